/*
 * Fills a RecyclerView with one row per provider, showing photo, gender icon, rating, name,
 * distance, completed-order count and up to three packages. onCreateViewHolder inflates a row, and
 * its holder binds the views and wires the row click. onBindViewHolder then writes one
 * ProviderListItem into those views each time a row is shown or reused. The list is held by
 * reference, so the caller must notify the adapter after changing it. Clicks go to the supplied
 * RvClickListener with the row's position.
 */
package com.fenrivio.user.service_provider.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.interfaces.RvClickListener;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.service_provider.pojo.providerList.PackageListItem;
import com.fenrivio.user.service_provider.pojo.providerList.ProviderListItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class sp_AdapterAvailableProviders extends RecyclerView.Adapter<sp_AdapterAvailableProviders.ViewHolder> {
    /**
     * Used as the context for inflating rows and for reading strings, colors and resources while
     * binding.
     */
    private Activity activity;
    private List<ProviderListItem> listProvider;

    private RvClickListener rvClickListener;

    public sp_AdapterAvailableProviders(Activity activity, List<ProviderListItem> listProvider, RvClickListener rvClickListener) {
        this.activity = activity;
        this.listProvider = listProvider;
        this.rvClickListener = rvClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.sp_custom_available_providers, parent, false);


        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ProviderListItem providerListItem = listProvider.get(position);

        List<PackageListItem> listPackage = providerListItem.getPackageList();

        // A non-empty image URL is loaded asynchronously by Picasso. With an empty one, any load
        // still pending from the holder's previous row is cancelled first, so it cannot replace
        // the default picture once that is set.
        if (!CommonUtill.isStringEmpty(providerListItem.getProviderProfileImage())) {
            Picasso.get()
                    .load(providerListItem.getProviderProfileImage())
                    .into(holder.ivProviderProfileImg);
        } else {
            Picasso.get().cancelRequest(holder.ivProviderProfileImg);
            holder.ivProviderProfileImg.setImageResource(R.drawable.sp_img_provider_default_image);
        }

        // Gender code 1 shows the male icon; every other value, including 0, shows the female
        // icon.
        if (providerListItem.getProviderGender() == 1) {
            holder.ivProviderGender.setImageResource(R.drawable.ic_male);
        } else {
            holder.ivProviderGender.setImageResource(R.drawable.ic_female);
        }

        holder.providerRating.setRating(providerListItem.getAverageRating());

        holder.tvProviderName.setText(providerListItem.getProviderName());
        // The count is wrapped in parentheses, so 12 ratings displays as (12).
        holder.tvNumOfRating.setText("(" + providerListItem.getNumOfRating() + ")");
        holder.tvDistance.setText(providerListItem.getDistance());
        holder.tvCompletedOrder.setText(String.valueOf(providerListItem.getTotalCompletedOrder()));

        // Every package view is hidden at the start of each bind, because a reused holder may
        // still show the packages of a provider that had more of them. The loop below reveals only
        // the slots this provider fills.
        holder.tvPkg1Name.setVisibility(View.GONE);
        holder.tvPkg1Price.setVisibility(View.GONE);
        holder.tvPkg2Name.setVisibility(View.GONE);
        holder.tvPkg2Price.setVisibility(View.GONE);
        holder.tvPkg3Name.setVisibility(View.GONE);
        holder.tvPkg3Price.setVisibility(View.GONE);
        holder.tvMorePkg.setVisibility(View.GONE);
        // Index i picks the slot. Indexes 0 to 2 fill the three name and price pairs, index 3 only
        // shows the all-packages link, and indexes of 4 or more match no case. Example: five
        // packages show slots 1 to 3 plus the link, while two packages show slots 1 and 2 and no
        // link.
        for (int i = 0; i < listPackage.size(); i++) {

            PackageListItem packageListItem = listPackage.get(i);

            String packageName = packageListItem.getPackageName();
            // The price passes through CommonUtill.getAmountWithCurrency before display, so the
            // raw value is never shown on its own.
            String packagePrice = CommonUtill.getAmountWithCurrency(packageListItem.getPackagePrice());

            switch (i) {
                case 0:
                    holder.tvPkg1Name.setVisibility(View.VISIBLE);
                    holder.tvPkg1Price.setVisibility(View.VISIBLE);
                    holder.tvPkg1Name.setText(packageName);
                    holder.tvPkg1Price.setText(packagePrice);

                    if (listPackage.size()==1){
                        holder.tvPkg2Name.setVisibility(View.GONE);
                        holder.tvPkg2Name.setText(activity.getResources().getString(R.string.all_packages));
                        holder.tvPkg2Name.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                    }

                    break;

                case 1:
                    holder.tvPkg2Name.setVisibility(View.VISIBLE);
                    holder.tvPkg2Price.setVisibility(View.VISIBLE);
                    holder.tvPkg2Name.setText(packageName);
                    holder.tvPkg2Price.setText(packagePrice);

                    if (listPackage.size()==1){
                        holder.tvPkg3Name.setVisibility(View.VISIBLE);
                        holder.tvPkg3Name.setText(activity.getResources().getString(R.string.all_packages));
                        holder.tvPkg3Name.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                    }
                    break;

                case 2:
                    holder.tvPkg3Name.setVisibility(View.VISIBLE);
                    holder.tvPkg3Price.setVisibility(View.VISIBLE);
                    holder.tvPkg3Name.setText(packageName);
                    holder.tvPkg3Price.setText(packagePrice);

                    // With exactly three packages there is no index 3, so the link is shown here;
                    // with four or more packages, case 3 shows it instead.
                    if (listPackage.size() == 3) {
                        holder.tvMorePkg.setVisibility(View.VISIBLE);
                        holder.tvMorePkg.setText(activity.getString(R.string.all_packages));
                    }
                    break;

                case 3:
                    holder.tvMorePkg.setVisibility(View.VISIBLE);
                    holder.tvMorePkg.setText(activity.getString(R.string.all_packages));
                    break;


            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size at the moment RecyclerView asks for it.
        return listProvider.size();
    }

    /**
     * The class is inner rather than static so that its click listener can reach the adapter's
     * rvClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sp_iv_provider_profile_img_AP)
        ImageView ivProviderProfileImg;
        @BindView(R.id.sp_iv_provider_gender_AP)
        ImageView ivProviderGender;
        @BindView(R.id.sp_tv_provider_name_SP)
        TextView tvProviderName;
        @BindView(R.id.sp_tv_num_of_rating_AP)
        TextView tvNumOfRating;
        @BindView(R.id.sp_tv_distance_AP)
        TextView tvDistance;
        @BindView(R.id.sp_tv_completed_order_AP)
        TextView tvCompletedOrder;

        @BindView(R.id.sp_tv_pkg_1_name_AP)
        TextView tvPkg1Name;
        @BindView(R.id.sp_tv_pkg_1_price_AP)
        TextView tvPkg1Price;
        @BindView(R.id.sp_tv_pkg_2_name_AP)
        TextView tvPkg2Name;
        @BindView(R.id.sp_tv_pkg_2_price_AP)
        TextView tvPkg2Price;
        @BindView(R.id.sp_tv_pkg_3_name_AP)
        TextView tvPkg3Name;
        @BindView(R.id.sp_tv_pkg_3_price_AP)
        TextView tvPkg3Price;
        @BindView(R.id.sp_tv_more_pkg_AP)
        TextView tvMorePkg;

        @BindView(R.id.sp_rl_main_available_provider)
        RelativeLayout rlMain;

        @BindView(R.id.sp_provider_rating_AP)
        RatingBar providerRating;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding must come before the listener is set up, because rlMain stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);

            // getAdapterPosition is read when the row is clicked, so the index follows the row's
            // current place in the list rather than where the holder was first bound. The second
            // argument is always an empty string.
            rlMain.setOnClickListener(view -> rvClickListener.onClickListener(getAdapterPosition(), ""));

        }

    }

}
