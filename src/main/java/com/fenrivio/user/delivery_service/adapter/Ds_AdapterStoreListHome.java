/*
 * Shows stores in a RecyclerView, one card per store, and opens the store's details screen when a
 * card is tapped. The stores come from either the home store list or the search result list. The
 * constructor used decides which list is read and sets isFromHomeActivity, which both
 * onBindViewHolder and the click handler check; the other list stays null. onCreateViewHolder
 * inflates a row and MyViewHolder binds its views through ButterKnife. onBindViewHolder then
 * copies one store's fields into those views, setting each part again on every call because rows
 * are reused.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.activity.Ds_SearchStoreActivity;
import com.fenrivio.user.delivery_service.activity.Ds_StoreDetailsActivity;
import com.fenrivio.user.delivery_service.pojo.homeStoreList.StoreListItem;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Ds_AdapterStoreListHome extends RecyclerView.Adapter<Ds_AdapterStoreListHome.MyViewHolder> {

    /**
     * Used for inflation, resources and strings, and as the context that starts the details
     * screen.
     */
    private Activity activity;
    /**
     * Read only when isFromHomeActivity is true. It is null for an adapter built from search
     * results.
     */
    public List<StoreListItem> listHomeStores;
    public List<com.fenrivio.user.delivery_service.pojo.searchStore.StoreListItem> listSearchStores;
    /**
     * Item count, taken once in the constructor. getItemCount returns this value rather than the
     * list's current size, so items added to or removed from a list are not counted until this
     * field is updated.
     */
    public int listSize;
    /**
     * Set by the constructor and never changed. It selects which list is read during binding and
     * on click.
     */
    private boolean isFromHomeActivity;


    private static final String TAG = "===dsApstoreListHome";

    public Ds_AdapterStoreListHome(Activity activity, List<StoreListItem> listHomeStores) {
        this.activity = activity;
        this.listHomeStores = listHomeStores;
        isFromHomeActivity = true;
        // The list must not be null, since its size is read here.
        listSize = listHomeStores.size();
    }


    /**
     * Takes the search screen and its result list, which uses a different item type. The home-list
     * field stays null.
     */
    public Ds_AdapterStoreListHome(Ds_SearchStoreActivity activity, List<com.fenrivio.user.delivery_service.pojo.searchStore.StoreListItem> listSearchStores) {
        this.activity = activity;
        this.listSearchStores = listSearchStores;
        isFromHomeActivity = false;
        listSize = listSearchStores.size();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated with the RecyclerView as parent but not attached, so its layout
        // parameters come from the parent while RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_store_list_home, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        int deliveryChargeType;
        double deliveryPrice;
        String imageUrl;
        String storeCategory;
        int storeStatus;
        String offer;
        String resName;
        double averageRatings;
        double orderMinAmount;
        String orderDeliveryTime;

        // Both item types offer the same getters, so each branch fills the same local variables
        // and the code after it does not depend on which list was read.
        if (isFromHomeActivity) {
            StoreListItem homeStoreListItem = listHomeStores.get(position);
            imageUrl = homeStoreListItem.getStoreBanner();
            storeStatus = homeStoreListItem.getStoreStatus();
            deliveryChargeType = homeStoreListItem.getDeliveryChargeType();
            deliveryPrice = homeStoreListItem.getMinDeliveryAmount();
            storeCategory = homeStoreListItem.getStoreProducts();
            offer = homeStoreListItem.getOffer();
            resName = homeStoreListItem.getStoreName();
            averageRatings = homeStoreListItem.getAverageRatings();
            orderMinAmount = homeStoreListItem.getOrderMinAmount();
            orderDeliveryTime = homeStoreListItem.getOrderDeliveryTime();
        } else {
            com.fenrivio.user.delivery_service.pojo.searchStore.StoreListItem searchStoreListItem = listSearchStores.get(position);
            deliveryChargeType = searchStoreListItem.getDeliveryChargeType();
            deliveryPrice = searchStoreListItem.getMinDeliveryAmount();
            imageUrl = searchStoreListItem.getStoreBanner();
            storeStatus = searchStoreListItem.getStoreStatus();
            storeCategory = searchStoreListItem.getStoreProducts();
            offer = searchStoreListItem.getOffer();
            resName = searchStoreListItem.getStoreName();
            averageRatings = searchStoreListItem.getAverageRatings();
            orderMinAmount = searchStoreListItem.getOrderMinAmount();
            orderDeliveryTime = searchStoreListItem.getOrderDeliveryTime();
        }


        // The banner URL is loaded into the store image. If CommonUtill reports the URL as empty,
        // the bundled default store picture is loaded instead, so a reused row gets a new image
        // request either way.
        if (!CommonUtill.isStringEmpty(imageUrl))
            Picasso.get().load(imageUrl).into(myViewHolder.ivStoreProfile);
        else
            Picasso.get().load(R.drawable.img_store_default).into(myViewHolder.ivStoreProfile);

        // A status of exactly 1 counts as open. Every other value, including 0 or a negative
        // number, shows the red dot and the closed label.
        if (storeStatus == 1) {
            myViewHolder.ivStoreStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle_green));
            myViewHolder.tvStoreStatus.setText(activity.getString(R.string.open_now));
            myViewHolder.tvStoreStatus.setAllCaps(true);
            myViewHolder.tvStoreStatus.setTextColor(activity.getResources().getColor(R.color.colorGreen));

        } else {
            myViewHolder.ivStoreStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_circle_red));
            myViewHolder.tvStoreStatus.setText(activity.getString(R.string.closed));
            myViewHolder.tvStoreStatus.setAllCaps(true);
            myViewHolder.tvStoreStatus.setTextColor(activity.getResources().getColor(R.color.colorRed));
        }

        // The store's products arrive as one comma-separated string. For example,
        // "Pizza,Pasta,Salad,Drinks" splits into four entries, and only the first three fill the
        // three category views. An empty string splits into a single empty entry, so the first
        // view is shown with no text. The string must not be null. Views left without a category
        // are hidden, since a reused row still shows an earlier store's.
        String[] storeCategoryList = storeCategory.split(",");

        // Only the first three categories are shown
        for (int i = 0; i < storeCategoryList.length; i++) {
            switch (i) {
                case 0:
                    myViewHolder.tvStoreCat1.setVisibility(View.VISIBLE);
                    myViewHolder.tvStoreCat1.setText(storeCategoryList[i]);
                    break;
                case 1:
                    myViewHolder.tvStoreCat2.setVisibility(View.VISIBLE);
                    myViewHolder.tvStoreCat2.setText(storeCategoryList[i]);
                    break;
                case 2:
                    myViewHolder.tvStoreCat3.setVisibility(View.VISIBLE);
                    myViewHolder.tvStoreCat3.setText(storeCategoryList[i]);
                    break;
            }
        }
        // For example, "Pizza" yields one entry and hides the second and third views, while
        // "Pizza,Pasta" hides only the third.
        if (storeCategoryList.length < 2) myViewHolder.tvStoreCat2.setVisibility(View.GONE);
        if (storeCategoryList.length < 3) myViewHolder.tvStoreCat3.setVisibility(View.GONE);

        // The offer text is shown in its card only when it is neither null nor empty. Otherwise
        // the whole card is hidden.
        if (!TextUtils.isEmpty(offer)) {
            myViewHolder.tvOfferHome.setText(offer);
            myViewHolder.tvOfferHome.setTextColor(activity.getResources().getColor(R.color.colorTextCommon));
            myViewHolder.cardOfferHome.setVisibility(View.VISIBLE);
        } else
            myViewHolder.cardOfferHome.setVisibility(View.GONE);


        // Delivery-charge type 2 shows the free-delivery label. Any higher value shows the minimum
        // delivery amount with currency; for example, type 3 with an amount of 25.0 passes 25.0 to
        // getAmountWithCurrency. Types 1, 0 and below hide the charge card.
        if (deliveryChargeType > 1) {
            myViewHolder.cardDeliveryCharge.setVisibility(View.VISIBLE);
            String deliveryText = deliveryChargeType == 2 ?
                    activity.getResources().getString(R.string.store_delivery_free) :
                    CommonUtill.getAmountWithCurrency(deliveryPrice);

            myViewHolder.tvDeliveryCharge.setText(deliveryText);
        } else
            myViewHolder.cardDeliveryCharge.setVisibility(View.GONE);


        myViewHolder.tvStoreNameHome.setText(resName);
        // The rating is printed as a Java double, so 4 shows as "4.0" and 4.25 as "4.25".
        myViewHolder.tvStoreRatingHome.setText(String.valueOf(averageRatings));
        // The text is the formatted amount, a space, then the localized min-order word. The
        // delivery time on the next line is joined to its unit the same way.
        myViewHolder.tvMinOrderAmount.setText(CommonUtill.getAmountWithCurrency(orderMinAmount) + " " + activity.getString(R.string.min_order));
        myViewHolder.tvResDeliveryTimeHome.setText(orderDeliveryTime + " " + activity.getString(R.string.min));
    }


    @Override
    public int getItemCount() {
        return listSize;
    }

    /**
     * This class is inner, not static, so the click handler can read the adapter's activity, its
     * lists and isFromHomeActivity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ds_tv_store_status)
        TextView tvStoreStatus;

        @BindView(R.id.ds_tv_offer_home)
        TextView tvOfferHome;

        @BindView(R.id.ds_tv_store_name_home)
        TextView tvStoreNameHome;

        @BindView(R.id.ds_tv_store_cat1)
        TextView tvStoreCat1;

        @BindView(R.id.ds_tv_store_cat2)
        TextView tvStoreCat2;

        @BindView(R.id.ds_tv_store_cat3)
        TextView tvStoreCat3;

        @BindView(R.id.ds_tv_store_rating_home)
        TextView tvStoreRatingHome;

        @BindView(R.id.ds_tv_min_order_amount_home)
        TextView tvMinOrderAmount;

        @BindView(R.id.ds_tv_res_delivery_time_home)
        TextView tvResDeliveryTimeHome;

        @BindView(R.id.ds_iv_store_status)
        ImageView ivStoreStatus;

        @BindView(R.id.ds_tv_delivery_charge)
        TextView tvDeliveryCharge;

        @BindView(R.id.ds_iv_percentage_offer_home)
        ImageView ivPercentageOfferHome;

        @BindView(R.id.card_offer_home)
        MaterialCardView cardOfferHome;

        @BindView(R.id.card_delivery_charge)
        MaterialCardView cardDeliveryCharge;

        @BindView(R.id.ds_card_store_list_home)
        CardView cardStoreListHome;

        @BindView(R.id.ds_iv_store_profile)
        ImageView ivStoreProfile;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching _ViewBinding class. The card must be
            // bound here, before the next line sets its listener.
            ButterKnife.bind(this, itemView);
            // One listener is set per holder, once, at creation. It looks up the store at click
            // time, so it follows the holder to whatever position the holder is later bound to.
            cardStoreListHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is no longer tied to an item, for example while it
                    // is being removed, so the click is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;

                    int storeId = 0;
                    // The id is read from the list chosen by the constructor, at the holder's
                    // current adapter position.
                    if (isFromHomeActivity)
                        storeId = listHomeStores.get(getAdapterPosition()).getStoreId();
                    else
                        storeId = listSearchStores.get(getAdapterPosition()).getStoreId();

                    Intent intent = new Intent(activity, Ds_StoreDetailsActivity.class);
                    // The store id is sent as an int extra under this key, so the details screen
                    // must read it with the same key.
                    intent.putExtra("dsKeyStoreId", storeId);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
