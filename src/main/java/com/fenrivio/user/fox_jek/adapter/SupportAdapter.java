/*
 * Shows support page names in a RecyclerView and reports row taps to a RecyclerViewClick callback.
 * The list and callback come from the constructor. updateData replaces the list and redraws every
 * row, and onBindViewHolder logs and shows the page name at each position. SupportHolder finds its
 * text view by id and handles clicks on the whole row. When a callback is set, it passes the row's
 * layout position and the tapped view to it.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.support.PagesItem;
import com.fenrivio.user.rider.interfaces.RecyclerViewClick;

import java.util.List;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.SupportHolder> {
    private static final String TAG = "SupportAdapter";
    List<PagesItem> pagesItems;
    List<String> pagesTitles;
    RecyclerViewClick recyclerViewClick;


    public SupportAdapter(List<PagesItem> pagesItems, RecyclerViewClick recyclerViewClick) {
        this.pagesItems = pagesItems;
        this.recyclerViewClick = recyclerViewClick;

    }

    @NonNull
    @Override
    public SupportHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.support_item, viewGroup, false);

        return new SupportHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SupportHolder supportHolder, int position) {
        Log.d(TAG, "onBindViewHolder: "+pagesItems.get(position).getPageName());
        supportHolder.tvSupportItem.setText(pagesItems.get(position).getPageName());
    }

    @Override
    public int getItemCount() {
        // A null list, whether from the constructor or updateData, counts as empty.
        return pagesItems != null ? pagesItems.size() : 0;
    }

    public void updateData(List<PagesItem> pagesItems,List<String> pagesTiles) {
        this.pagesItems = pagesItems;
        this.pagesTitles=pagesTiles;
        notifyDataSetChanged();
    }

    public class SupportHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvSupportItem;

        public SupportHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is on the whole row view, so a tap anywhere in the row reports the same
            // position.
            itemView.setOnClickListener(this);

            tvSupportItem = (TextView) itemView.findViewById(R.id.tv_supportItem);

        }

        @Override
        public void onClick(View view) {
            // With no callback set, taps are ignored.
            if (SupportAdapter.this.recyclerViewClick != null) {
                SupportAdapter.this.recyclerViewClick.itemClick(getLayoutPosition(), view, "");
            }
        }
    }
}
