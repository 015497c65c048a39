package com.fenrivio.user.fox_jek.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.interfaces.ApiInterface;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The three clients of the app: backend, Maps web services and push. Their base URLs are string
 * resources, read once by init, which MyApp calls.
 */
public class RetrofitClient {

    private static ApiInterface apiInterface;
    private static ApiInterface mapApiInterface;
    private static ApiInterface firebaseInterface;

    public static void init(Context context) {
        OkHttpClient client = new OkHttpClient();
        apiInterface = create(context.getString(R.string.base_url), client);
        mapApiInterface = create(context.getString(R.string.map_base_url), client);
        firebaseInterface = create(context.getString(R.string.push_base_url), client);
    }

    /**
     * Callbacks run on the main thread, as Retrofit does by default on a device.
     */
    private static ApiInterface create(String baseUrl, OkHttpClient client) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    public static ApiInterface getApiInterface() {
        return apiInterface;
    }

    public static ApiInterface getMapApiInterface() {
        return mapApiInterface;
    }

    public static ApiInterface getFirebaseInterface() {
        return firebaseInterface;
    }
}
