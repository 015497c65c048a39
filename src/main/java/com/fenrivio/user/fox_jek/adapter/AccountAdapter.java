/*
 * Binds each AccountModel of a caller-supplied list to a tile holding a name and an icon. The list
 * is held by reference, not copied, so changes the caller makes to it appear only after the caller
 * notifies the adapter. The listener is optional and is read at tap time, so it can be set before
 * or after the tiles are bound.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.model.AccountModel;

import java.util.ArrayList;

/**
 * Settings grid of the account screen. Each tile shows a name and its icon, and a tap reports the
 * tile's name to the listener.
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {

    /**
     * A null list is shown as empty rather than failing in getItemCount.
     */
    private ArrayList<AccountModel> accountModelList;
    /**
     * May stay null; taps then do nothing.
     */
    private SettingClickListener settingClickListener;

    public AccountAdapter(ArrayList<AccountModel> accountModelList) {
        this.accountModelList = accountModelList;
    }

    public void setSettingClickListener(SettingClickListener settingClickListener) {
        this.settingClickListener = settingClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_custom_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountModel accountModel = accountModelList.get(position);
        holder.tvAccountItemName.setText(accountModel.getServiceName());
        // getServiceImg is used as a drawable resource id.
        holder.ivAccountItemIcon.setImageResource(accountModel.getServiceImg());
        // The listener is set again on every bind, so a recycled tile reports the name of the row
        // it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (settingClickListener != null) {
                // Only the name is passed on, so two tiles with the same name cannot be told apart
                // by the listener.
                settingClickListener.onSettingClick(accountModel.getServiceName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return accountModelList != null ? accountModelList.size() : 0;
    }

    public interface SettingClickListener {
        void onSettingClick(String settingName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAccountItemIcon;
        TextView tvAccountItemName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAccountItemIcon = itemView.findViewById(R.id.iv_account_item_icon);
            tvAccountItemName = itemView.findViewById(R.id.tv_account_item_name);
        }
    }
}
