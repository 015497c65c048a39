/*
 * Runs off the main thread to publish this device's Firebase messaging token, read from
 * MyApp.prefUtill, to Realtime Database at chat/fcm_token/u_<userId>. The token is stored as a map
 * with the single key fcm_token.
 */
package com.fenrivio.user.fox_jek.utill;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.fenrivio.user.MyApp;

import java.util.HashMap;

public class FirebaseUpdateTokenUtil extends AsyncTask<Void, Void, Void> {


    private DatabaseReference refUsers;
    private FirebaseDatabase database;
    private static final String TAG = "===firebaseUpdate";

    @Override
    protected Void doInBackground(Void... arg0) {
        // The u_ prefix marks a user id, e.g. 42 becomes u_42.
        String userId = ChatConstant.USER_ID_CODE + MyApp.prefUtill.getUserId();

        database = FirebaseDatabase.getInstance();

        DatabaseReference myRef = database.getReference().child(ChatConstant.CHAT).child(ChatConstant.FCM_TOKEN).child(userId);

        HashMap<String, Object> userOneData = new HashMap<>();
        userOneData.put(ChatConstant.NEW_USER_FCM_TOKEN, MyApp.prefUtill.getFirebaseDeviceToken());

        // setValue replaces everything at this node and completes asynchronously; the task returns
        // without waiting for the write.
        myRef.setValue(userOneData);

        Log.d(TAG, "doInBackground: ============");


        return null;
    }
}
