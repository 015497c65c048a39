/*
 * Connects the views of one store row's layout to the fields of
 * Ds_AdapterStoreListHome.MyViewHolder, and later clears them. The constructor looks up each of
 * sixteen view ids in the row view and stores it, cast to its declared type, in the matching
 * holder field. unbind drops the same sixteen references and the link to the holder.
 * ButterKnife.bind in the holder's constructor creates this object, so every field is filled
 * before onBindViewHolder reads it.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.fenrivio.user.R;

public class Ds_AdapterStoreListHome$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which marks this binding as
   * cleared.
   */
  private Ds_AdapterStoreListHome.MyViewHolder target;

  @UiThread
  public Ds_AdapterStoreListHome$MyViewHolder_ViewBinding(Ds_AdapterStoreListHome.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from the row, or the view is not of the given
    // class, the call throws, and the quoted field name appears in the message. A layout edit that
    // drops or retypes one of these views therefore fails when the holder is created rather than
    // on first use.
    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_status, "field 'tvStoreStatus'", TextView.class);
    target.tvOfferHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_offer_home, "field 'tvOfferHome'", TextView.class);
    target.tvStoreNameHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_home, "field 'tvStoreNameHome'", TextView.class);
    target.tvStoreCat1 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_cat1, "field 'tvStoreCat1'", TextView.class);
    target.tvStoreCat2 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_cat2, "field 'tvStoreCat2'", TextView.class);
    target.tvStoreCat3 = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_cat3, "field 'tvStoreCat3'", TextView.class);
    target.tvStoreRatingHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_rating_home, "field 'tvStoreRatingHome'", TextView.class);
    target.tvMinOrderAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_min_order_amount_home, "field 'tvMinOrderAmount'", TextView.class);
    target.tvResDeliveryTimeHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_res_delivery_time_home, "field 'tvResDeliveryTimeHome'", TextView.class);
    target.ivStoreStatus = Utils.findRequiredViewAsType(source, R.id.ds_iv_store_status, "field 'ivStoreStatus'", ImageView.class);
    target.tvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_charge, "field 'tvDeliveryCharge'", TextView.class);
    target.ivPercentageOfferHome = Utils.findRequiredViewAsType(source, R.id.ds_iv_percentage_offer_home, "field 'ivPercentageOfferHome'", ImageView.class);
    // The offer and delivery-charge badges must be MaterialCardView, while the whole-row card two
    // lines below only has to be a CardView.
    target.cardOfferHome = Utils.findRequiredViewAsType(source, R.id.card_offer_home, "field 'cardOfferHome'", MaterialCardView.class);
    target.cardDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.card_delivery_charge, "field 'cardDeliveryCharge'", MaterialCardView.class);
    target.cardStoreListHome = Utils.findRequiredViewAsType(source, R.id.ds_card_store_list_home, "field 'cardStoreListHome'", CardView.class);
    target.ivStoreProfile = Utils.findRequiredViewAsType(source, R.id.ds_iv_store_profile, "field 'ivStoreProfile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterStoreListHome.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // itself is still referenced.
    target.tvStoreStatus = null;
    target.tvOfferHome = null;
    target.tvStoreNameHome = null;
    target.tvStoreCat1 = null;
    target.tvStoreCat2 = null;
    target.tvStoreCat3 = null;
    target.tvStoreRatingHome = null;
    target.tvMinOrderAmount = null;
    target.tvResDeliveryTimeHome = null;
    target.ivStoreStatus = null;
    target.tvDeliveryCharge = null;
    target.ivPercentageOfferHome = null;
    target.cardOfferHome = null;
    target.cardDeliveryCharge = null;
    target.cardStoreListHome = null;
    target.ivStoreProfile = null;
  }
}
