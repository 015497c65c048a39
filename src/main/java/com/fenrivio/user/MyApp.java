/*
 * Creates the preference and database helpers once per process and initialises the network client;
 * the rest of the app reaches both helpers through these static fields.
 */
package com.fenrivio.user;

import android.app.Application;

import com.fenrivio.user.fox_jek.database.DBHelper;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.SharedPrefUtill;

public class MyApp extends Application {

    public static SharedPrefUtill prefUtill;
    public static DBHelper dbHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        prefUtill = new SharedPrefUtill(this);
        dbHelper = new DBHelper(this);
        RetrofitClient.init(this);
    }
}
