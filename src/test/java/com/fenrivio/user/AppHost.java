package com.fenrivio.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.FacebookInitProvider;
import com.fenrivio.user.fox_jek.pojo.login.LoginPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Calendar;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.AccountApi;
import stubserver.StandInServer;

/** Plays the host's part for the start and the tests: the stand-in server, the screens the app opens, the main looper. */
public class AppHost {

    /** Starts the stand-in server and creates the content providers that a device creates at start. */
    public static void boot() throws Exception {
        StandInServer.start();
        // ButterKnife ignores taps until the main looper runs the task its last tap posted; the looper's reset between
        // tests drops that task, which on a device would have run at once.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.fenrivio.user.FacebookInitProvider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenrivio.user.com.squareup.picasso");
    }

    /** Registers a new verified account in Bengaluru on the stand-in server and stores it as the app does after log in. */
    public static LoginPojo signIn() throws Exception {
        String phone = String.format("98765%05d", AccountApi.users.size() + 1);
        String email = "user" + phone + "@example.com";
        int id = RetrofitClient.getApiInterface().callRegisterApi("Asha", "Rao", email, "secret12", phone, "token", 1,
                "en", "IN", "INR", 1, 1, null).execute().body().getUserId();
        AccountApi.User user = AccountApi.users.get(id);
        RetrofitClient.getApiInterface().callVerifyOtpApi(id, user.accessToken, AccountApi.outbox.get(phone)).execute();
        LoginPojo login = RetrofitClient.getApiInterface().callLoginApi("email", "token", email, "secret12", null, null, 1,
                null, "en", "IN", "INR").execute().body();
        MyApp.prefUtill.setUserId(login.getUserId());
        MyApp.prefUtill.setAccessToken(login.getAccessToken());
        MyApp.prefUtill.setFirstName(login.getFirstName());
        MyApp.prefUtill.setLastName(login.getLastName());
        MyApp.prefUtill.setEmail(login.getEmail());
        MyApp.prefUtill.setContactNum(login.getContactNumber());
        MyApp.prefUtill.setReferralCode(login.getReferralCode());
        MyApp.prefUtill.setLoginType(login.getLoginType());
        MyApp.prefUtill.setLanguageCode(login.getSelectLanguage());
        MyApp.prefUtill.setSelectedCurrency(login.getSelectCurrency());
        MyApp.prefUtill.setInt("cityId", login.getCityId());
        MyApp.prefUtill.setString("CityName", login.getCityName());
        return login;
    }

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife takes taps again only then). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets the main looper run on for 50 ms: ButterKnife takes no second click before that. */
    public static void tap(View view) throws InterruptedException {
        view.performClick();
        settle(50);
    }

    /** Taps the view that opens the date picker, then sets and confirms the date and the time in the dialogs that follow. */
    public static void pickDateTime(View opener, Calendar when) throws InterruptedException {
        click(opener);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
    }

    /** The error an EditText of the activity shows, or null. */
    public static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Lays the list out 1080 pixels wide and gives the view of the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under the root whose text is this. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the main looper run (timers and server replies included) for up to the given time. */
    public static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            // The clock moves on only once the stand-in server has answered, however slow this machine is at the time.
            for (int i = 0; i < 500 && callsInFlight() > 0; i++) Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The app's calls whose replies its client has not yet handed to the main looper. */
    private static int callsInFlight() {
        if (RetrofitClient.getApiInterface() == null) return 0;
        try {
            Object handler = Proxy.getInvocationHandler(RetrofitClient.getApiInterface());
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            return ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds and shows the screen that the app asked the host to start last, or null if it asked for none. */
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the snackbars shown in this view's tree, one a line. */
    public static String snackbars(View view) {
        if (view.getId() == R.id.snackbar_text) return ((TextView) view).getText() + "\n";
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(snackbars(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The text of the snackbars shown on the activity's screen, one a line. */
    public static String snackbars(Activity activity) {
        return snackbars(activity.getWindow().getDecorView());
    }

    /** The text a person sees on the activity's screen, one view a line. */
    public static String screenText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    /** The text a person sees on the screen, one view a line. */
    public static String visibleText(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
