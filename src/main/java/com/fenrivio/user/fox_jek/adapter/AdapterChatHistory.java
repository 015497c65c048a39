/*
 * Fills each chat history row from a ModelChatList entry: name, service, last message, time and a
 * profile picture. The picture is loaded with Picasso, or falls back to a bundled avatar when
 * there is no picture URL. A tap opens ChattingActivity through the stored activity, and the
 * entry's fields go along as intent extras. listUsers is public, so other code may change the rows
 * directly, and then the adapter must be notified.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.activity.ChattingActivity;
import com.fenrivio.user.fox_jek.model.chat_model.ModelChatList;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows of the chat history: the other side's picture, name and service, the last message and its
 * time. A tap opens that conversation.
 */
public class AdapterChatHistory extends RecyclerView.Adapter<AdapterChatHistory.ViewHolder> {

    /**
     * Used as the context of the intent and to start ChattingActivity.
     */
    private Activity activity;
    /**
     * Read on every bind and count; null is shown as an empty list.
     */
    public List<ModelChatList> listUsers;

    public AdapterChatHistory(Activity activity, List<ModelChatList> listUsers) {
        this.activity = activity;
        this.listUsers = listUsers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_custom_chat_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelChatList user = listUsers.get(position);
        holder.tvChatHistoryName.setText(user.userName);
        holder.tvChatHistoryServices.setText(user.userServicesName);
        holder.tvChatHistoryLastMsg.setText(user.lastMsg);
        holder.tvChatHistoryTime.setText(user.lastMsgTime);
        // A null or empty URL takes the local avatar branch below.
        if (!TextUtils.isEmpty(user.userProfile)) {
            // resize(150, 0) scales the picture to 150 px wide, and the height follows from its
            // aspect ratio; the avatar shows while the load is running.
            Picasso.get().load(user.userProfile).placeholder(R.drawable.avatar_user_img)
                    .resize(150, 0).into(holder.ivChatHistoryProfile);
        } else {
            // A recycled holder may still have a load pending for an earlier row; cancelling it
            // stops that picture from later replacing the avatar.
            Picasso.get().cancelRequest(holder.ivChatHistoryProfile);
            holder.ivChatHistoryProfile.setImageResource(R.drawable.avatar_user_img);
        }

        holder.itemView.setOnClickListener(v -> {
            // The id is already prefixed ("p_<id>"), so it goes as a String.
            Intent intent = new Intent(activity, ChattingActivity.class);
            // Tells ChattingActivity that it was opened from the chat history list.
            intent.putExtra("keyIsFromChatHistory", true);
            intent.putExtra("keyChatWithId", user.userId);
            intent.putExtra("keyChatWithName", user.userName);
            intent.putExtra("keyChatWithImage", user.userProfile);
            intent.putExtra("keyChatWithServicesName", user.userServicesName);
            // When the token is null or empty the extra is left out altogether, so the receiver
            // finds no such key rather than an empty value.
            if (!TextUtils.isEmpty(user.userFCMToken)) {
                intent.putExtra("keyChatWithFCMToken", user.userFCMToken);
            }
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Null counts as zero rows.
        return listUsers != null ? listUsers.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivChatHistoryProfile;
        TextView tvChatHistoryName;
        TextView tvChatHistoryServices;
        TextView tvChatHistoryLastMsg;
        TextView tvChatHistoryTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivChatHistoryProfile = itemView.findViewById(R.id.iv_chat_history_profile);
            tvChatHistoryName = itemView.findViewById(R.id.tv_chat_history_name);
            tvChatHistoryServices = itemView.findViewById(R.id.tv_chat_history_services);
            tvChatHistoryLastMsg = itemView.findViewById(R.id.tv_chat_history_last_msg);
            tvChatHistoryTime = itemView.findViewById(R.id.tv_chat_history_time);
        }
    }
}
