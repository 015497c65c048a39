/*
 * Shows coupon deals as rows of image, name and amount. The deals come from three private parallel
 * lists, one each for image resource ids, names and amounts, where the same index describes one
 * deal. Each holder binds its three views once when created, and onBindViewHolder only copies the
 * values at the row's position into them.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;

import java.util.ArrayList;

public class AdapterDeals extends RecyclerView.Adapter<AdapterDeals.DealHolder> {

    /**
     * Holds drawable resource ids, which are passed straight to setImageResource.
     */
    private ArrayList<Integer> listCouponDealsImg = new ArrayList<>();
    private ArrayList<String> listCouponDealsName = new ArrayList<>();
    private ArrayList<String> listCouponDealsPrice = new ArrayList<>();

    @NonNull
    @Override
    public DealHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_main_deals,parent,false);
        return new DealHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DealHolder holder, int position) {
        // All three lists are read at the same position, so the image and price lists need at
        // least as many entries as the names list, whose size sets the row count; a shorter list
        // throws IndexOutOfBoundsException here.
        holder.ivMainCouponDealImg.setImageResource(listCouponDealsImg.get(position));
        holder.tvCouponDealname.setText(listCouponDealsName.get(position));
        holder.tvCouponDealAmount.setText(listCouponDealsPrice.get(position));
    }

    @Override
    public int getItemCount() {
        return listCouponDealsName.size();
    }

    public class DealHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_main_coupon_deal_img)
        ImageView ivMainCouponDealImg;
        @BindView(R.id.tv_coupon_deal_name)
        TextView tvCouponDealname;
        @BindView(R.id.tv_coupon_deal_amount)
        TextView tvCouponDealAmount;

        public DealHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
