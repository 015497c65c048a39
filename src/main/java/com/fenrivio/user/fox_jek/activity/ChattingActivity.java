/*
 * Runs a one-to-one live chat screen backed by the Firebase Realtime Database. On creation it
 * reads the signed-in user and the chat partner from preferences and the launching intent, builds
 * references under chat/messages and chat/users, loads the stored history once, and then appends
 * later messages through a child listener gated by a flag. Sending writes the message to both
 * directions' message nodes, refreshes each side's conversation entry under chat/users, and posts
 * a push notification addressed with the partner's FCM token, which a value listener on
 * chat/fcm_token keeps current. The static isInChattingScreen flag follows the screen's lifecycle,
 * and onDestroy detaches the two long-lived listeners.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.AdapterChatting;
import com.fenrivio.user.fox_jek.model.chat_model.ModelChatting;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChattingActivity extends AppCompatActivity {
    @BindView(R.id.iv_chattingUserProfile)
    ImageView ivChattingUserProfile;
    @BindView(R.id.tv_chat_with_name_chatting)
    TextView tvChatWithName;
    @BindView(R.id.tv_chat_with_services_name)
    TextView tvChatWithServicesName;
    @BindView(R.id.rv_main_chatting)
    RecyclerView rvMainChatting;
    @BindView(R.id.edt_msg_chatting)
    EditText edtMsg;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    /**
     * Public and static so it can be read without an instance; it is set true in initialize and
     * onResume and false in onPause and onBackPressed.
     */
    public static boolean isInChattingScreen;
    private static final String TAG = "===chatting";
    private AdapterChatting adapterChatting;
    /**
     * Backing list for adapterChatting: it is handed to the adapter's constructor and reassigned
     * to the adapter after the history read, so appends here are what notifyItemInserted reports.
     */
    private List<ModelChatting> listChat;
    /**
     * userId and chatWithId are the prefixed ids ("u_" for the signed-in user, "p_" when the
     * partner id arrives as an int) that name every database path; msg keeps the last sent text
     * for checkAndSetUser and getNotificationData, which run after the edit box is cleared.
     */
    private String userName, userId, chatWithId, msg, chatWithName, chatWithImage, chatWithServicesName, chatWithFCMToken;
    private FirebaseDatabase database;
    private DatabaseReference refUserToChatWith, refChatWithToUser, referenceUser, referenceChatWith;
    /**
     * Scratch reference reused by both message listeners; each message gets a fresh instance
     * before it is added, so list entries are not shared.
     */
    private ModelChatting modelChatting;
    /**
     * isGetAllMessages turns true only after the one-time history read succeeds, and the child
     * listener ignores everything before that.
     */
    private boolean isFromChatNotification, isGetAllMessages;
    private DatabaseReference refLastMsgOfMe;
    private DatabaseReference refLastMsgOfChatWith;
    /**
     * Kept so onDestroy can detach it; tokenRef remembers which node tokenListener is on so a
     * later call to getChatWithFCMToken can remove the old listener first.
     */
    private ChildEventListener chatListener;
    private DatabaseReference tokenRef;
    private ValueEventListener tokenListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting);
        ButterKnife.bind(this);

        // Order matters here: getIntentData sets userId and chatWithId, which initialize needs for
        // the adapter and createDataBaseRef needs for every path, and setChatList attaches the
        // adapter that initialize built.
        initUI();
    }

    private void initUI() {
        getIntentData();
        initialize();
        CommonUtill.clearSelectedNotification(getApplicationContext(), 0);
        setToolbarData();
        createDataBaseRef();
        setDriverData();
        setChatList();
    }

    private void createDataBaseRef() {
        // Shows the spinner until the history read below ends; it is hidden again in both its
        // onDataChange and its onCancelled.
        loadingVisibility(true, "");
        database = FirebaseDatabase.getInstance();
        // Each conversation is stored twice, once per direction: for u_12 talking to p_7 the nodes
        // are messages/u_12_p_7 and messages/p_7_u_12. This screen reads only its own direction,
        // while sendMsg writes to both.
        refUserToChatWith = database.getReference().child("chat").child("messages").child(userId + "_" + chatWithId);
        refChatWithToUser = database.getReference().child("chat").child("messages").child(chatWithId + "_" + userId);

        refLastMsgOfMe = database.getReference().child("chat").child("messages").child("lastMsgOfChatting").child(userId + "_" + chatWithId);
        refLastMsgOfChatWith = database.getReference().child("chat").child("messages").child("lastMsgOfChatting").child(chatWithId + "_" + userId);

        // Per-user conversation lists: each child under users/<id> is one pushed entry describing
        // a partner, maintained by checkAndSetUser.
        referenceUser = database.getReference().child("chat").child("users").child(userId);
        referenceChatWith = database.getReference().child("chat").child("users").child(chatWithId);

        /*===========listening for new messages================*/
        refUserToChatWith.addChildEventListener(chatListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // Firebase also replays every existing child to a newly added child listener, so
                // without the isGetAllMessages check the history would be added once here and
                // again by the single-value read below.
                Log.d(TAG, "onChildAdded: ==============" + dataSnapshot.getValue().toString());
                // only append once the initial history load has finished
                if (isGetAllMessages) {
                    // Maps the snapshot onto ModelChatting by field name, then passes the stored
                    // date through CommonUtill.getCurrentTime, as the history loop does, so both
                    // kinds of row show the same date form.
                    modelChatting = dataSnapshot.getValue(ModelChatting.class);
                    modelChatting.date = CommonUtill.getCurrentTime(modelChatting.date);
                    listChat.add(modelChatting);

                    // With one item, just added to an empty list, the adapter is refreshed whole;
                    // from the second item on, only the new last position is announced (size 5
                    // inserts position 4) and the list scrolls toward the end.
                    if (listChat.size() > 1) {
                        Log.d(TAG, "onDataChange: listSize===insert:::" + listChat.size());
                        adapterChatting.notifyItemInserted(listChat.size() - 1);
                        rvMainChatting.smoothScrollToPosition(listChat.size());
                    } else {
                        Log.d(TAG, "onDataChange: listSize===notify added:::" + listChat.size());
                        adapterChatting.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                Log.d(TAG, "onChildChanged: " + dataSnapshot.toString());
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                Log.d(TAG, "onChildRemoved: ");
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                Log.d(TAG, "onChildMoved: ");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d(TAG, "onCancelled: ");
            }
        });

        // One-time read of the stored history; Firebase detaches a single-value listener after it
        // fires, so onDestroy has nothing to remove for it.
        refUserToChatWith.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Log.d(TAG, "onDataChange: ==============" + dataSnapshot.getRef());

                for (DataSnapshot s : dataSnapshot.getChildren()) {

                    // Each stored message must carry date, sender_id, message and sender_name,
                    // because every value is converted with toString directly.
                    String date = s.child("date").getValue().toString();

                    modelChatting = new ModelChatting();
                    modelChatting.sender_id = s.child("sender_id").getValue().toString();
                    modelChatting.message = s.child("message").getValue().toString();
                    modelChatting.sender_name = s.child("sender_name").getValue().toString();
                    modelChatting.date = CommonUtill.getCurrentTime(date);

                    listChat.add(modelChatting);
                }

                // Points the adapter at listChat before the full refresh, so the notify below
                // covers every message added in the loop.
                adapterChatting.listChat = listChat;

                Log.d(TAG, "onDataChange: listSize===notify::" + listChat.size());
                adapterChatting.notifyDataSetChanged();
                rvMainChatting.smoothScrollToPosition(listChat.size());

                loadingVisibility(false, "");
                // Set last, so onChildAdded starts appending only messages that arrive after the
                // history is already in the list.
                isGetAllMessages = true;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d(TAG, "onCancelled: ===" + error.getMessage());
                // On failure the error text goes into the no-data panel and isGetAllMessages stays
                // false, so later children are not appended.
                loadingVisibility(false, error.getMessage());
            }
        });
    }

    /**
     * Keeps both sides' conversation lists in step after a send. In the user's list it looks for
     * entries whose receiver_id equals chatWithId, stamps created_at and last_message on each
     * match, and pushes a new entry with the partner's name, picture and service only when the
     * list is empty or nothing matched. The partner's list is handled the same way, with this
     * user's details and the customer label.
     */
    private void checkAndSetUser() {
        Log.d(TAG, "checkAndSetUser: userToken::" + MyApp.prefUtill.getFirebaseDeviceToken() + " driverToken::" + chatWithFCMToken);

        referenceUser.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getChildrenCount() == 0) {
                    Log.d(TAG, "setUser: ======if::");
                    Map<String, String> map = new HashMap<>();
                    map.put("receiver_id", chatWithId);
                    map.put("receiver_name", chatWithName);
                    map.put("profile_picture", chatWithImage);
                    map.put("services", chatWithServicesName);
                    map.put("created_at", getCurrentDateAnsTime());
                    map.put("last_message", msg);

                    referenceUser.push().setValue(map);
                } else {
                    boolean flag = false; //not found
                    Log.d(TAG, "setUser: ======");
                    for (DataSnapshot s : dataSnapshot.getChildren()) {
                        Object receiver_id = s.child("receiver_id").getValue();
                        // A missing receiver_id is read as an empty string, so the comparison
                        // below can run on every entry.
                        receiver_id = receiver_id == null ? "" : receiver_id.toString();

                        if (receiver_id.equals(chatWithId)) { //found
                            flag = true;
                            // Every matching entry is updated, so duplicate entries for the same
                            // partner all get the new time and text.
                            s.getRef().child("created_at").setValue(getCurrentDateAnsTime());
                            s.getRef().child("last_message").setValue(msg);
                        }
                    }

                    Map<String, String> map = new HashMap<>();
                    if (!flag) {
                        map.put("receiver_id", chatWithId);
                        map.put("receiver_name", chatWithName);
                        map.put("profile_picture", chatWithImage);
                        map.put("services", chatWithServicesName);
                        map.put("created_at", getCurrentDateAnsTime());
                        map.put("last_message", msg);
                        referenceUser.push().setValue(map);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Mirror of the read above on the partner's list, with this user as the receiver.
        referenceChatWith.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Log.d(TAG, "onDataChange: users=======" + dataSnapshot.toString());
                if (dataSnapshot.getChildrenCount() == 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("receiver_id", userId);
                    map.put("receiver_name", userName);
                    map.put("profile_picture", MyApp.prefUtill.getProfileImg());
                    map.put("services", getString(R.string.customer));
                    map.put("created_at", getCurrentDateAnsTime());
                    map.put("last_message", msg);

                    referenceChatWith.push().setValue(map);
                } else {
                    boolean flag = false; //not found
                    for (DataSnapshot s : dataSnapshot.getChildren()) {
                        // Every entry in the partner's list must have a receiver_id here, since
                        // its value is converted with toString directly.
                        if (s.child("receiver_id").getValue().toString().equals(userId)) { //found
                            flag = true;
                            s.getRef().child("created_at").setValue(getCurrentDateAnsTime());
                            s.getRef().child("last_message").setValue(msg);
                        }
                    }

                    if (!flag) {
                        Map<String, String> map = new HashMap<>();
                        map.put("receiver_id", userId);
                        map.put("receiver_name", userName);
                        map.put("profile_picture", MyApp.prefUtill.getProfileImg());
                        map.put("services", getString(R.string.customer));
                        map.put("created_at", getCurrentDateAnsTime());
                        map.put("last_message", msg);
                        referenceChatWith.push().setValue(map);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void initialize() {
        isInChattingScreen = true;
        listChat = new ArrayList<>();
        // Needs userId already set, because the adapter receives it at construction.
        adapterChatting = new AdapterChatting(this, listChat, userId);
    }

    private void setChatList() {
        rvMainChatting.setLayoutManager(new LinearLayoutManager(this));
        rvMainChatting.setAdapter(adapterChatting);
    }

    private void setDriverData() {
        // The picture is loaded only when a URL is given; otherwise the layout's own image stays.
        if (!TextUtils.isEmpty(chatWithImage)) {
            Picasso.get().
                    load(chatWithImage).
                    into(ivChattingUserProfile);
        }
        tvChatWithName.setText(chatWithName);
        tvChatWithServicesName.setText(chatWithServicesName);
    }

    /**
     * Works out who the partner is. The signed-in user becomes "u_" plus the stored id. From a
     * chat notification or the chat history, the partner id arrives as a ready string; otherwise
     * it arrives as an int and is prefixed with "p_", so a missing extra yields "p_0".
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            isFromChatNotification = intent.getBooleanExtra("keyIsFromChatNotification", false);
            boolean isFromChatHistory = intent.getBooleanExtra("keyIsFromChatHistory", false);

            userId = "u_" + MyApp.prefUtill.getUserId();
            userName = MyApp.prefUtill.getFirstName() + " " + MyApp.prefUtill.getLastName();

            if (isFromChatNotification)
                chatWithId = intent.getStringExtra("keyChatWithId");
            else if (isFromChatHistory) {
                chatWithId = intent.getStringExtra("keyChatWithId");
                getChatWithFCMToken();
            } else {
                Log.d(TAG, "getIntentData: chatWithID:::" + intent.getIntExtra("keyChatWithId", 0));
                chatWithId = "p_" + intent.getIntExtra("keyChatWithId", 0);
            }

            // Starts watching the partner's token node. The token read from the intent a few lines
            // down is only the starting value, and the listener may replace it whenever the node
            // reports data.
            getChatWithFCMToken();


            chatWithName = intent.getStringExtra("keyChatWithName");
            chatWithImage = intent.getStringExtra("keyChatWithImage");
            chatWithServicesName = intent.getStringExtra("keyChatWithServicesName");
            chatWithFCMToken = intent.getStringExtra("keyChatWithFCMToken");

            Log.d(TAG, "getIntentData: fcmToken===" + chatWithFCMToken);
        }
    }

    /**
     * Keeps chatWithFCMToken current from chat/fcm_token/<chatWithId>. The node may hold several
     * children; each is read as a string in turn, so the last one wins (children a and b leave b's
     * token). Any earlier listener is removed first, so only one stays attached.
     */
    private void getChatWithFCMToken() {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference()
                .child("chat")
                .child("fcm_token")
                .child(chatWithId);

        Log.d(TAG, "getChatWithFCMToken:userrr " + reference.toString());

        // tokenRef is non-null whenever tokenListener is, because both are assigned together
        // below.
        if (tokenListener != null)
            tokenRef.removeEventListener(tokenListener);
        tokenRef = reference;
        reference.addValueEventListener(tokenListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    for (DataSnapshot s : dataSnapshot.getChildren()) {

                        if (s != null)
                            chatWithFCMToken = s.getValue(String.class);

                        Log.d(TAG, "onDataChange: token===" + chatWithFCMToken);

                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.live_chat));
    }

    /**
     * Bound by ButterKnife to the toolbar back button and the send icon; the clicked view's id
     * picks the action.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.iv_send_msg_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();

                break;
            case R.id.iv_send_msg_btn:
                sendMsg();

                break;
        }
    }

    /**
     * Blank input is ignored. The text is saved in msg before the box is cleared, because
     * checkAndSetUser and the notification read msg rather than the edit box.
     */
    private void sendMsg() {
        msg = edtMsg.getText().toString();
        if (!TextUtils.isEmpty(msg)) {
            edtMsg.getText().clear();

            Map<String, String> map = new HashMap<>();
            map.put("sender_id", userId);
            map.put("message", msg);
            map.put("sender_name", userName);
            map.put("date", getCurrentDateAnsTime());

            // The same map is pushed under both direction nodes, so each side's child listener
            // sees the message with the same date string.
            refUserToChatWith.push().setValue(map);
            refChatWithToUser.push().setValue(map);

            // Runs after the writes are queued; the conversation entries and the notification both
            // use msg from this send.
            checkAndSetUser();

            callNotificationApi();

            Log.d(TAG, "sendMsg: click======");
        }
    }

    private void setUser() {
        DatabaseReference myRef = database.getReference().child("chat").child("users").child(userId);
        DatabaseReference chatWithRef = database.getReference().child("chat").child("users").child(chatWithId);

        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot s : dataSnapshot.getChildren()) {

                    String receiver_id = s.child("receiver_id").getValue().toString();

                    if (receiver_id.equals(chatWithId)) {
                        String uId = s.child("receiver_id").getValue().toString();
                        String uName = s.child("receiver_name").getValue().toString();
                        String uProfile = s.child("profile_picture").getValue().toString();
                        String uSerName = s.child("services").getValue().toString();

                        Log.d(TAG, "onDataChange: uId::" + uId + " uName::" + uName + " uProfile::" + uProfile + " uSerName::" + uSerName);

                        String keyRef = s.getKey();
                        DatabaseReference reference = database.getReference().child("chat").child("users").child(receiver_id).child(keyRef);

                        Map<String, String> map = new HashMap<>();
                        map.put("receiver_id", uId);
                        map.put("receiver_name", uName);
                        map.put("profile_picture", uProfile);
                        map.put("services", uSerName);

                        myRef.push().setValue(map);
                        reference.getRef().removeValue();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        chatWithRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot s : dataSnapshot.getChildren()) {

                    String receiver_id = s.child("receiver_id").getValue().toString();

                    if (receiver_id.equals(receiver_id)) {
                        String uId = s.child("receiver_id").getValue().toString();
                        String uName = s.child("receiver_name").getValue().toString();
                        String uProfile = s.child("profile_picture").getValue().toString();
                        String uSerName = s.child("services").getValue().toString();

                        Log.d(TAG, "onDataChange: uId::" + uId + " uName::" + uName + " uProfile::" + uProfile + " uSerName::" + uSerName);

                        String keyRef = s.getKey();
                        DatabaseReference reference = database.getReference().child("chat").child("users").child(receiver_id).child(keyRef);

                        Map<String, String> map = new HashMap<>();
                        map.put("receiver_id", uId);
                        map.put("receiver_name", uName);
                        map.put("profile_picture", uProfile);
                        map.put("services", uSerName);

                        chatWithRef.push().setValue(map);
                        reference.getRef().removeValue();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Posts the JSON from getNotificationData as a text/plain body through the Retrofit Firebase
     * interface; the response and any failure are only logged, and nothing is retried.
     */
    private void callNotificationApi() {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), getNotificationData());
        RetrofitClient.getFirebaseInterface()
                .callSendNotificationToChatWithUser(body)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            Log.d(TAG, "onResponse: ===sendNoti===" + response);
                        } catch (Exception e) {
                            Log.d(TAG, "onResponse: ===" + e.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.d(TAG, "onFailure: sendNoti===" + t.getMessage());
                    }
                });
    }

    /**
     * Builds a message addressed by "to" with the partner's token as it stands at send time, which
     * is still the intent value if the token listener has not reported yet. The same inner object
     * goes under both data and notification and carries the sender's id, name, picture, customer
     * label and own device token. If a put throws, the object built so far is still returned.
     */
    private String getNotificationData() {

        JSONObject jsonRootObject = new JSONObject();
        Log.d(TAG, "getNotificationData: fcmToken===" + chatWithFCMToken + " uId::" + userId);

        try {
            jsonRootObject.put("to", chatWithFCMToken);

            JSONObject jsonNotObject = new JSONObject();
            jsonNotObject.put("user_id", userId);  //u_userId
            jsonNotObject.put("title", userName);

            jsonNotObject.put("desc", msg);
            jsonNotObject.put("body", msg);
            jsonNotObject.put("sound", "default");
            jsonNotObject.put("user_img", MyApp.prefUtill.getProfileImg());
            jsonNotObject.put("user_service_name", getString(R.string.customer));
            jsonNotObject.put("user_fcm_token", MyApp.prefUtill.getFirebaseDeviceToken());

            jsonRootObject.put("data", jsonNotObject);
            jsonRootObject.put("notification", jsonNotObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "callNotificationApi: body=======" + jsonRootObject.toString());
        return jsonRootObject.toString();
    }

    /**
     * An empty msg only hides the spinner; a non-empty one also shows the no-data panel with that
     * text, as the history read does on a database error.
     */
    private void loadingVisibility(boolean isLoading, String msg) {
        if (isLoading)
            progressBar.setVisibility(View.VISIBLE);
        else {
            progressBar.setVisibility(View.GONE);

            /*if message has any value then show message*/
            if (!TextUtils.isEmpty(msg)) {
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(msg);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; when the screen was opened from a chat notification,
        // HomeActivity is then opened with the earlier activities cleared.
        super.onBackPressed();

        if (isFromChatNotification) {
            /*if activity opens from notification then redirect to HomeActivity*/
            CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
        }
        isInChattingScreen = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This flag is cleared on pause and set back to true in onResume.
        isInChattingScreen = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInChattingScreen = true;
    }

    @Override
    protected void onDestroy() {
        // Removes the child and token listeners so they stop calling back into this activity; the
        // null checks cover a destroy before createDataBaseRef or getChatWithFCMToken ran.
        if (chatListener != null)
            refUserToChatWith.removeEventListener(chatListener);
        if (tokenListener != null)
            tokenRef.removeEventListener(tokenListener);
        super.onDestroy();
    }

    private String getCurrentDateAnsTime() {
        // Local time as yyyy-MM-dd HH:mm:ss on a 24-hour clock, so 9:05:07 in the evening becomes
        // 21:05:07. Locale.US keeps digits and separators fixed whatever the device language; it
        // is used for message dates and created_at stamps.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime());
        return date;
    }
}
