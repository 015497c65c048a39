/*
 * Builds the chat history screen: after binding views it shows a shimmer placeholder, gives an
 * adapter the still-empty list, then starts a one-time Firebase read. The listener turns each
 * child of the user's chat node into a ModelChatList, drops entries without a receiver id, orders
 * them, hands the list to the adapter and hides the placeholder, or shows a message when the list
 * is empty or the read fails. The adapter must exist before the read starts, because the callback
 * writes straight into it.
 */
package com.fenrivio.user.fox_jek.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.AdapterChatHistory;
import com.fenrivio.user.fox_jek.model.chat_model.ModelChatList;
import com.fenrivio.user.fox_jek.model.chat_model.ModelChatting;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the user's chats, read once from chat/users/<userId> in Firebase and shown newest first.
 */
public class ChatHistoryActivity extends AppCompatActivity {

    private FirebaseDatabase database;
    private static final String TAG = "===chatHistory";
    private DatabaseReference refMsgUserToChatWith, refUsers;
    private List<ModelChatList> listUsers;
    private AdapterChatHistory adapterChatHistory;
    private String  userId ;
    private ModelChatList modelChatList;
    private ModelChatting modelChatting;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.rv_chat_history)
    RecyclerView rvChatHistory;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_history);
        // Must come after setContentView, otherwise the annotated view fields and the back button
        // cannot be found in the layout.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Order matters: initialize creates listUsers and userId before setUserList hands the list to
     * the adapter and createFirebaseRef builds its path from userId.
     */
    private void initUI() {
        loadingVisibility(true,"");
        initialize();
        tvToolbarTitle.setText(getString(R.string.chat_history));
        setUserList();
        createFirebaseRef();
    }


    private void setUserList() {
        rvChatHistory.setLayoutManager(new LinearLayoutManager(this));
        adapterChatHistory = new AdapterChatHistory(this, listUsers);
        rvChatHistory.setAdapter(adapterChatHistory);
    }

    private void initialize() {
        listUsers = new ArrayList<>();
        database = FirebaseDatabase.getInstance();
        // Firebase keys are the id from MyApp.prefUtill with a "u_" prefix, so an id of 42 reads
        // chat/users/u_42.
        userId = "u_" + MyApp.prefUtill.getUserId();
    }

        private void createFirebaseRef() {
        refUsers = database.getReference().child("chat").child("users").child(userId);
        refUsers.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String msg = "";
                Log.d(TAG, "onDataChange: =========" + snapshot.getRef());
                // Each direct child of the user's node is one chat; its fields are read by name
                // and may be absent.
                for (DataSnapshot chatSnapshot : snapshot.getChildren()) {
                    String key = chatSnapshot.getKey();
                    Log.d(TAG, "onDataChange: key::" + key);

                    Object receiver_id = chatSnapshot.child("receiver_id").getValue();
                    Object name = chatSnapshot.child("receiver_name").getValue();
                    Object imageUrl = chatSnapshot.child("profile_picture").getValue();
                    Object services_name = chatSnapshot.child("services").getValue();
                    Object created_at = chatSnapshot.child("created_at").getValue();
                    Object lastMsg = chatSnapshot.child("last_message").getValue();

                    // Any missing field becomes "" instead of null, so the model never holds a
                    // null text and the id check below can rely on an empty string.
                    String id = receiver_id == null ? "" : receiver_id.toString();
                    String userName = name == null ? "" : name.toString();
                    String userProfile = imageUrl == null ? "" : imageUrl.toString();
                    String servicesName = services_name == null ? "" : services_name.toString();
                    String lastMsgTime = created_at == null ? "" : CommonUtill.getCurrentTime(created_at.toString());
                    String lastMessage = lastMsg == null ? "" : lastMsg.toString();

                    modelChatList = new ModelChatList();
                    modelChatList.userId = id;
                    modelChatList.userName = userName;
                    modelChatList.userProfile = userProfile;
                    modelChatList.userServicesName = servicesName;
                    // Sorting uses the raw created_at ("yyyy-MM-dd HH:mm:ss"), whose string order is
                    // its time order; the shown "h:mm a" form is not.
                    modelChatList.userDateTime = created_at == null ? "" : created_at.toString();
                    modelChatList.lastMsg = lastMessage;
                    modelChatList.lastMsgTime = lastMsgTime;
                    // A chat without receiver_id is skipped, so an entry with an empty id never
                    // reaches the adapter; the model built for it is discarded.
                    if (!TextUtils.isEmpty(id)) {
                        listUsers.add(modelChatList);
                    }
                    Log.d(TAG, "onDataChange: name::");

                }

                if(listUsers != null){
                    // Sorts ascending by userDateTime, then reverses, so the newest chat is first.
                    Collections.sort(listUsers,new CustomListDateTimeComparator());
                    Collections.reverse(listUsers);
                    // The list is empty here when the node has no children or none of them has a
                    // receiver id; that sets the message that loadingVisibility shows in the
                    // no-data panel.
                    if(listUsers.size()==0){
                        msg = getString(R.string.chat_history_empty);
                    }
                }

                // Assigns the same list the adapter received in setUserList, then redraws every
                // row at once.
                adapterChatHistory.listUsers = listUsers;
                adapterChatHistory.notifyDataSetChanged();

                // With a message the shimmer hides and the no-data panel appears; with "" only the
                // shimmer hides and the list is left showing.
                loadingVisibility(false,msg);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d(TAG, "onCancelled: ===" + error.getMessage());
                loadingVisibility(false,error.getMessage());
            }
        });

    }



    /**
     * Bound to the toolbar back button; any other view id falls to default and does nothing.
     */
    @OnClick({R.id.btn_toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
    /**
     * Plain string comparison of userDateTime; appending "" turns a null into "null", so compareTo
     * is never handed null. An entry with "" sorts before any timestamp and, after the reverse,
     * ends up last.
     */
    public class CustomListDateTimeComparator implements Comparator<ModelChatList> {
        @Override
        public int compare(ModelChatList o1, ModelChatList o2) {
            return (o1.userDateTime+"").compareTo(o2.userDateTime+"");
        }
    }


    /**
     * True shows and starts the shimmer; false hides it and, only for a non-empty msg, reveals
     * llNoData with that text. Nothing in this method hides llNoData again once it is shown.
     */
    private void loadingVisibility(boolean status,String msg) {
        if (status) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(msg)){
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(msg);
            }
        }
    }

}
