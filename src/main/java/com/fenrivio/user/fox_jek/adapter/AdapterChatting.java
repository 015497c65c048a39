/*
 * Shows a chat conversation as a list in which each message row holds two bubbles, one for the
 * current user and one for the other party, and only one of them is visible per row.
 * onBindViewHolder compares each message's sender_id with the userId given to the constructor to
 * pick the bubble, fills it with the message text and sets its margins by position. The list is
 * held by reference in the public listChat field, so code that changes it must notify the adapter
 * itself.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.model.chat_model.ModelChatting;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.List;

public class AdapterChatting extends RecyclerView.Adapter<AdapterChatting.ViewHolder> {

    private static final String TAG = "===adapterChatting";
    private Activity activity;
    public List<ModelChatting> listChat;
    private String userId;
    private Resources resources;

    public AdapterChatting(Activity activity, List<ModelChatting> listChat, String userId) {
        this.activity = activity;
        this.resources = activity.getResources();
        this.listChat = listChat;
        this.userId = userId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(activity).inflate(R.layout.custom_main_chatting,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ModelChatting modelChatting = listChat.get(position);


        //Messages sent by this user are shown as 'user' chat, all others as 'chat with'
        Log.d(TAG, "onBindViewHolder:driver id "+userId);
        Log.d(TAG, "onBindViewHolder:sender id "+modelChatting.sender_id);
        // userId must not be null because equals is called on it; a null sender_id falls through
        // to the 'chat with' branch.
        if (userId.equals(modelChatting.sender_id)){
            // Row 0 gets a top offset of the _10sdp dimension and no other margin, while every
            // other row is given the holder's saved defaultMargins, so a holder recycled from row
            // 0 does not carry the extra top offset into another position.
            if (position==0)
                CommonUtill.setMargins(viewHolder.tvUserChat,0,resources.getDimensionPixelOffset(R.dimen._10sdp),0,0);
            else
                CommonUtill.setMargins(viewHolder.tvUserChat, viewHolder.defaultMargins);
            // Both visibilities are set on every bind because a recycled holder may still be
            // showing the other bubble from its previous message.
            viewHolder.tvUserChat.setVisibility(View.VISIBLE);
            viewHolder.tvChatWith.setVisibility(View.GONE);
            viewHolder.tvUserChat.setText(modelChatting.message);
        }else {
            // Mirrors the branch above for messages from anyone else.
            if (position==0)
                CommonUtill.setMargins(viewHolder.tvChatWith,0,resources.getDimensionPixelOffset(R.dimen._10sdp),0,0);
            else
                CommonUtill.setMargins(viewHolder.tvChatWith, viewHolder.defaultMargins);
            viewHolder.tvChatWith.setVisibility(View.VISIBLE);
            viewHolder.tvUserChat.setVisibility(View.GONE);
            viewHolder.tvChatWith.setText(modelChatting.message);
        }

    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount: size==="+listChat.size());
        return listChat.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_chat_with)
        TextView tvChatWith;
        @BindView(R.id.tv_user_chat)
        TextView tvUserChat;
        /**
         * Copy of tvUserChat's layout params taken when the holder is built, before any bind
         * changes margins, so later binds can restore the original values.
         */
        ViewGroup.MarginLayoutParams defaultMargins;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Both bubbles are inflated with the same margins.
            defaultMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) tvUserChat.getLayoutParams());
        }
    }
}
