/*
 * Wires Ds_CheckOutActivity to its checkout views through ButterKnife helpers. The two-argument
 * constructor looks up every required id under source and stores most of the results in the
 * activity's fields. For nine controls it also installs a debounced listener that forwards the
 * clicked view to target.onViewClicked. Seven of those controls are stored as typed fields, while
 * the promo-code card and the schedule-confirm button are kept only here. The one-argument
 * constructor uses the window's decor view as source, and unbind undoes both halves and may run
 * only once per instance.
 */
package com.fenrivio.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.fenrivio.user.R;

public class Ds_CheckOutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
   * call and throw.
   */
  private Ds_CheckOutActivity target;

  /**
   * Each of these View fields keeps the exact instance that received a listener, so unbind can
   * detach it after the activity's fields are nulled, or when the activity has no field for it.
   */
  private View dsTvChangePrescriptionUploadView;

  private View dsTvConfirmOrderECView;

  private View dsTvChangeAddressBtnView;

  private View dsTvAddAddressBtnView;

  private View radioGroupPaymentTypeView;

  private View tvEditCartBtnView;

  private View btnToolbarBackView;

  private View dsCardApplyPromoCodeView;

  private View dsTvScheduleConfirmOrderECView;

  @UiThread
  public Ds_CheckOutActivity_ViewBinding(Ds_CheckOutActivity target) {
    // The decor view spans the whole window, so both content and toolbar ids resolve; the
    // activity's content must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ds_CheckOutActivity_ViewBinding(final Ds_CheckOutActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different class, throws IllegalStateException naming the quoted
    // field, so an id dropped from the layout stops the screen at bind time.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.dsIvServiceCateCO = Utils.findRequiredViewAsType(source, R.id.ds_iv_service_cate_CO, "field 'dsIvServiceCateCO'", ImageView.class);
    target.dsTvServiceCateNameCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_service_cate_name_CO, "field 'dsTvServiceCateNameCO'", TextView.class);
    target.dsIvStoreImgCO = Utils.findRequiredViewAsType(source, R.id.ds_iv_store_img_CO, "field 'dsIvStoreImgCO'", ImageView.class);
    target.dsTvStoreNameCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_CO, "field 'dsTvStoreNameCO'", TextView.class);
    target.dsTvRatingCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_rating_CO, "field 'dsTvRatingCO'", TextView.class);
    // Only the reference is assigned; binding attaches no adapter or layout manager to this
    // RecyclerView.
    target.dsRvCartItemCO = Utils.findRequiredViewAsType(source, R.id.ds_rv_cart_item_CO, "field 'dsRvCartItemCO'", RecyclerView.class);
    target.dsTvItemTotalAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_item_total_amount_CO, "field 'dsTvItemTotalAmountCO'", TextView.class);
    target.dsTvDeliveryChargesAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_charges_amount_CO, "field 'dsTvDeliveryChargesAmountCO'", TextView.class);
    target.dsTvPackingChargesAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_packing_charges_amount_CO, "field 'dsTvPackingChargesAmountCO'", TextView.class);
    target.tvPackingCharges = Utils.findRequiredViewAsType(source, R.id.ds_tv_pac_charges_CO, "field 'tvPackingCharges'", TextView.class);
    target.tvOfferDiscount = Utils.findRequiredViewAsType(source, R.id.ds_tv_offer_discount_CO, "field 'tvOfferDiscount'", TextView.class);
    target.dsTvOfferDiscountAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_offer_discount_amount_CO, "field 'dsTvOfferDiscountAmountCO'", TextView.class);
    target.tvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.tv_delivery_charge, "field 'tvDeliveryCharge'", TextView.class);
    target.cardDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.card_delivery_charge, "field 'cardDeliveryCharge'", MaterialCardView.class);
    target.dsCardDeliveryPrescription = Utils.findRequiredViewAsType(source, R.id.ds_card_delivery_prescription, "field 'dsCardDeliveryPrescription'", CardView.class);
    target.dsIvPrescription = Utils.findRequiredViewAsType(source, R.id.ds_iv_prescription, "field 'dsIvPrescription'", ImageView.class);
    // Views that are both a field and a click target are found once and then cast with castView,
    // so the same instance goes to the activity field and to the listener holder below.
    view = Utils.findRequiredView(source, R.id.ds_tv_change_prescription_upload, "field 'dsTvChangePrescriptionUpload' and method 'onViewClicked'");
    target.dsTvChangePrescriptionUpload = Utils.castView(view, R.id.ds_tv_change_prescription_upload, "field 'dsTvChangePrescriptionUpload'", TextView.class);
    dsTvChangePrescriptionUploadView = view;
    // The anonymous listener captures target, so this view keeps a reference to the activity until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dsTvPromoCodeApplyCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_promo_code_apply_CO, "field 'dsTvPromoCodeApplyCO'", TextView.class);
    target.dsTvPromoCodeApplyAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_promo_code_apply_amount_CO, "field 'dsTvPromoCodeApplyAmountCO'", TextView.class);
    target.dsTvTaxAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_tax_amount_CO, "field 'dsTvTaxAmountCO'", TextView.class);
    target.dsTvTotalPayAmountCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_total_pay_amount_CO, "field 'dsTvTotalPayAmountCO'", TextView.class);
    target.dsTvAddressCO = Utils.findRequiredViewAsType(source, R.id.ds_tv_address_CO, "field 'dsTvAddressCO'", TextView.class);
    target.tvAdditionalReq = Utils.findRequiredViewAsType(source, R.id.tv_additional_req, "field 'tvAdditionalReq'", TextView.class);
    // Confirm order and the schedule-confirm button further down share the handler, and the
    // debouncer ignores a rapid second tap until its posted reset has run on the main thread.
    view = Utils.findRequiredView(source, R.id.ds_tv_confirm_order_EC, "field 'dsTvConfirmOrderEC' and method 'onViewClicked'");
    target.dsTvConfirmOrderEC = Utils.castView(view, R.id.ds_tv_confirm_order_EC, "field 'dsTvConfirmOrderEC'", TextView.class);
    dsTvConfirmOrderECView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_charges_CO, "field 'tvDeliveryCharges'", TextView.class);
    // Field and id names differ here: tvChangeAddressBtn is bound to ds_tv_change_address_btn_CO,
    // and its listener holder is dsTvChangeAddressBtnView, so trace views by id.
    view = Utils.findRequiredView(source, R.id.ds_tv_change_address_btn_CO, "field 'tvChangeAddressBtn' and method 'onViewClicked'");
    target.tvChangeAddressBtn = Utils.castView(view, R.id.ds_tv_change_address_btn_CO, "field 'tvChangeAddressBtn'", TextView.class);
    dsTvChangeAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Change-address and add-address are separate views with the same handler, so onViewClicked
    // must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ds_tv_add_address_btn_CO, "field 'tvAddAddressBtn' and method 'onViewClicked'");
    target.tvAddAddressBtn = Utils.castView(view, R.id.ds_tv_add_address_btn_CO, "field 'tvAddAddressBtn'", TextView.class);
    dsTvAddAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three payment radio buttons are bound as plain fields with no listeners; only their
    // group, looked up next, gets a click listener.
    target.dsRadioCashCO = Utils.findRequiredViewAsType(source, R.id.ds_radio_cash_CO, "field 'dsRadioCashCO'", RadioButton.class);
    target.dsRadioCardCO = Utils.findRequiredViewAsType(source, R.id.ds_radio_card_CO, "field 'dsRadioCardCO'", RadioButton.class);
    target.dsRadioWalletCO = Utils.findRequiredViewAsType(source, R.id.ds_radio_wallet_CO, "field 'dsRadioWalletCO'", RadioButton.class);
    // The cast to RadioGroup makes a layout that gives this id to another view class fail here, at
    // bind time.
    view = Utils.findRequiredView(source, R.id.ds_radio_group_payment_type_CO, "field 'radioGroupPaymentType' and method 'onViewClicked'");
    target.radioGroupPaymentType = Utils.castView(view, R.id.ds_radio_group_payment_type_CO, "field 'radioGroupPaymentType'", RadioGroup.class);
    radioGroupPaymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clMainLayout = Utils.findRequiredViewAsType(source, R.id.ds_cl_main_layout_CO, "field 'clMainLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ds_tv_edit_cart_btn_CO, "field 'tvEditCartBtn' and method 'onViewClicked'");
    target.tvEditCartBtn = Utils.castView(view, R.id.ds_tv_edit_cart_btn_CO, "field 'tvEditCartBtn'", TextView.class);
    tvEditCartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dsNsFullContentCO = Utils.findRequiredViewAsType(source, R.id.ds_ns_full_content_CO, "field 'dsNsFullContentCO'", NestedScrollView.class);
    // The full-screen progress container is bound like any other view; binding does not change its
    // visibility.
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // The toolbar back button is stored on the activity as the ImageView ibBackBtn, while its
    // listener holder uses the id-based name btnToolbarBackView; both refer to one instance.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'ibBackBtn' and method 'onViewClicked'");
    target.ibBackBtn = Utils.castView(view, R.id.btn_toolbar_back, "field 'ibBackBtn'", ImageView.class);
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The promo-code card has no activity field; dsCardApplyPromoCodeView is the only reference to
    // it and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ds_card_apply_promo_code_CO, "method 'onViewClicked'");
    dsCardApplyPromoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The schedule-confirm view is likewise held only by the binding, so its listener can be
    // cleared only through this field.
    view = Utils.findRequiredView(source, R.id.ds_tv_schedule_confirm_order_EC, "method 'onViewClicked'");
    dsTvScheduleConfirmOrderECView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before any clearing makes a repeat call throw at
    // the check rather than run the clearing twice.
    Ds_CheckOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a binding added in one place needs a
    // matching line in the other, or a stale view reference outlives unbind.
    target.tvToolbarTitle = null;
    target.dsIvServiceCateCO = null;
    target.dsTvServiceCateNameCO = null;
    target.dsIvStoreImgCO = null;
    target.dsTvStoreNameCO = null;
    target.dsTvRatingCO = null;
    target.dsRvCartItemCO = null;
    target.dsTvItemTotalAmountCO = null;
    target.dsTvDeliveryChargesAmountCO = null;
    target.dsTvPackingChargesAmountCO = null;
    target.tvPackingCharges = null;
    target.tvOfferDiscount = null;
    target.dsTvOfferDiscountAmountCO = null;
    target.tvDeliveryCharge = null;
    target.cardDeliveryCharge = null;
    target.dsCardDeliveryPrescription = null;
    target.dsIvPrescription = null;
    target.dsTvChangePrescriptionUpload = null;
    target.dsTvPromoCodeApplyCO = null;
    target.dsTvPromoCodeApplyAmountCO = null;
    target.dsTvTaxAmountCO = null;
    target.dsTvTotalPayAmountCO = null;
    target.dsTvAddressCO = null;
    target.tvAdditionalReq = null;
    target.dsTvConfirmOrderEC = null;
    target.tvDeliveryCharges = null;
    target.tvChangeAddressBtn = null;
    target.tvAddAddressBtn = null;
    target.dsRadioCashCO = null;
    target.dsRadioCardCO = null;
    target.dsRadioWalletCO = null;
    target.radioGroupPaymentType = null;
    target.clMainLayout = null;
    target.tvEditCartBtn = null;
    target.dsNsFullContentCO = null;
    target.rlProgressbarFull = null;
    target.ibBackBtn = null;

    // Listeners are removed through the stored View references, not through the activity fields
    // just nulled, which releases the activity each anonymous listener captured.
    dsTvChangePrescriptionUploadView.setOnClickListener(null);
    dsTvChangePrescriptionUploadView = null;
    dsTvConfirmOrderECView.setOnClickListener(null);
    dsTvConfirmOrderECView = null;
    dsTvChangeAddressBtnView.setOnClickListener(null);
    dsTvChangeAddressBtnView = null;
    dsTvAddAddressBtnView.setOnClickListener(null);
    dsTvAddAddressBtnView = null;
    radioGroupPaymentTypeView.setOnClickListener(null);
    radioGroupPaymentTypeView = null;
    tvEditCartBtnView.setOnClickListener(null);
    tvEditCartBtnView = null;
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    dsCardApplyPromoCodeView.setOnClickListener(null);
    dsCardApplyPromoCodeView = null;
    // After this last of the nine listener views is cleared, the instance holds no view or
    // activity reference.
    dsTvScheduleConfirmOrderECView.setOnClickListener(null);
    dsTvScheduleConfirmOrderECView = null;
  }
}
