/*
 * Builds a dialog that the user cannot cancel by back press or outside touch, listing promo codes
 * for one service category and applying a chosen code against a fixed amount. The constructor
 * inflates the layout, creates the AlertDialog and starts the list request right away, so the
 * request runs whether or not the dialog is ever shown. Both network requests show the progress
 * bar while pending and, when done, hide it with an optional snackbar message through one shared
 * helper. Tapping a list item sends the apply request. On success the dialog closes and the
 * registered listener gets the server result, so setPromoCodeListener should be called before the
 * user can tap an item.
 */
package com.fenrivio.user.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.pojo.apply_promo_code.ApplyPromoCodeModel;
import com.fenrivio.user.fox_jek.adapter.AdapterPromoCodeList;
import com.fenrivio.user.fox_jek.pojo.promocode.PromoCodeList;
import com.fenrivio.user.fox_jek.pojo.promocode.PromoCodeModel;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoCodeDialog {
    private static final String TAG = "PromoCodeDialog";
    private final Activity activity;
    private AlertDialog dialogPromoCodeList;
    private View view;
    private ImageView ivCancel;
    private RecyclerView rvPromoCode;
    private ProgressBar pbPromoCode;
    private TextView tvErrorMsgPromoCode;
    /**
     * Sent unchanged with both the list request and the apply request.
     */
    private final int serviceCatId;
    /**
     * Passed unchanged as the payable amount in the apply request.
     */
    private final double amount;
    /**
     * Stays null until setPromoCodeListener is called; a successful apply dismisses the dialog
     * only when this is set.
     */
    private PromoCodeApplyListener appliedPromoCodeListener;

    public PromoCodeDialog(Activity activity, int serviceCatId, double totalCharges) {
        this.activity = activity;
        this.serviceCatId = serviceCatId;
        this.amount = totalCharges;
        initialization();
    }

    private void initialization() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_promo_code, null);

        ivCancel = (ImageView) view.findViewById(R.id.iv_cancel_promo_dialog);
        rvPromoCode = view.findViewById(R.id.rv_promo_code);
        pbPromoCode = view.findViewById(R.id.pb_promo_code);
        tvErrorMsgPromoCode = view.findViewById(R.id.tv_error_msg_promo_code);


        // The lambda reads dialogPromoCodeList only when clicked, after it is assigned below.
        // setCancelable(false) blocks back press and outside touch, so this button, a successful
        // apply and showDialog(false) are the ways the dialog closes.
        ivCancel.setOnClickListener(view -> dialogPromoCodeList.dismiss());


        builder.setView(view);
        dialogPromoCodeList = builder.create();
        dialogPromoCodeList.setCancelable(false);
        Window window = dialogPromoCodeList.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Started only after every view field is bound, because promoLoadingVisibility touches
        // pbPromoCode and view.
        callPromoCodeApi();

    }


    /**
     * Sends user id, access token and category id. A body whose status passes
     * CommonUtill.isApiStatus fills the list and hides the bar. A failing status shows its
     * resolved message, and an HTTP error or transport failure shows the generic api_fail_msg
     * string.
     */
    private void callPromoCodeApi() {
        promoLoadingVisibility(true, "");
        RetrofitClient.getApiInterface().getPromoCodeList(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), serviceCatId).enqueue(new Callback<PromoCodeModel>() {
            @Override
            public void onResponse(Call<PromoCodeModel> call, Response<PromoCodeModel> response) {
                if (response.isSuccessful()) {
                    PromoCodeModel promoCodeModel = response.body();
                    if (promoCodeModel != null) {
                        Log.d(TAG, "onResponse: promo===" + promoCodeModel.toString());
                        // Resolved before the status check so the same text can be shown in the
                        // failure branch.
                        String apiMsg = CommonUtill.getApiMsg(activity, promoCodeModel.getMessageCode());
                        if (CommonUtill.isApiStatus(activity, promoCodeModel.getStatus(),
                                apiMsg, true)) {
                            setPromoCodeList(promoCodeModel.getPromocodeList());
                            promoLoadingVisibility(false, "");
                        } else {
                            promoLoadingVisibility(false, apiMsg);
                        }
                    }
                } else {
                    promoLoadingVisibility(false, activity.getString(R.string.api_fail_msg));

                }
            }

            @Override
            public void onFailure(Call<PromoCodeModel> call, Throwable t) {
                Log.d(TAG, "onFailure: promo::" + t.getMessage());
                promoLoadingVisibility(false, activity.getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * With show true only the bar appears and msg is ignored. With show false the bar hides and
     * msg is shown as a snackbar unless empty, so (false, "") hides silently.
     */
    private void promoLoadingVisibility(boolean show, String msg) {
        if (show) {
            pbPromoCode.setVisibility(View.VISIBLE);
        } else {
            pbPromoCode.setVisibility(View.GONE);
            if (msg != null && !TextUtils.isEmpty(msg)) {
                CommonUtill.snackbarToast(view, msg);
            }
        }
    }

    /**
     * Creates a new layout manager and adapter on each call. The click handler looks up the promo
     * id in this same list at the clicked position, so the list must not change while the adapter
     * shows it.
     */
    private void setPromoCodeList(List<PromoCodeList> promoCodeList) {
        Log.d(TAG, "setPromoCodeList: " + promoCodeList.size());
        rvPromoCode.setLayoutManager(new LinearLayoutManager(activity));
        AdapterPromoCodeList adapter = new AdapterPromoCodeList(activity, promoCodeList);
        rvPromoCode.setAdapter(adapter);

        adapter.setOnApplyListener((position, id) -> {
            Log.d(TAG, "onClickListener: promo pos::" + position);
            callApplyPromoCodeApi(promoCodeList.get(position).getPromocodeId());
        });
    }


    /**
     * Works like callPromoCodeApi but also sends the promo id and amount, and on success hands the
     * whole ApplyPromoCodeModel to the listener rather than reading the discount here.
     */
    private void callApplyPromoCodeApi(int promoCodeId) {
        Log.d(TAG, "callApplyPromoCodeApi: apply::uID::" + MyApp.prefUtill.getUserId() +
                " pId::" + promoCodeId + " tPay::" + amount);
        promoLoadingVisibility(true, "");
        RetrofitClient.getApiInterface().applyPromoCode(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), serviceCatId, promoCodeId, amount)
                .enqueue(new Callback<ApplyPromoCodeModel>() {
                    @Override
                    public void onResponse(Call<ApplyPromoCodeModel> call, Response<ApplyPromoCodeModel> response) {
                        if (response.isSuccessful()) {
                            ApplyPromoCodeModel applyPromoCodeModel = response.body();
                            if (applyPromoCodeModel != null) {
                                String apiMsg = CommonUtill.getApiMsg(activity, applyPromoCodeModel.getMessageCode());
                                if (CommonUtill.isApiStatus(activity, applyPromoCodeModel.getStatus(), apiMsg, true)) {
                                    Log.d(TAG, "onResponse: dAmount::" + applyPromoCodeModel.getDiscountAmount());
                                    promoLoadingVisibility(false, "");
                                    if (appliedPromoCodeListener != null) {
                                        // Dismissed before the callback, so the listener already
                                        // sees the dialog closed.
                                        dialogPromoCodeList.dismiss();
                                        appliedPromoCodeListener.promoCodeApplied(true, applyPromoCodeModel);
                                    }


                                } else {
                                    promoLoadingVisibility(false, apiMsg);
                                }
                            }
                        } else {
                            promoLoadingVisibility(false, activity.getString(R.string.api_fail_msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<ApplyPromoCodeModel> call, Throwable t) {
                        Log.d(TAG, "onFailure: apply promo::" + t.getMessage());
                        promoLoadingVisibility(false, activity.getString(R.string.api_fail_msg));
                    }
                });
    }

    public void setPromoCodeListener(PromoCodeApplyListener applyListener) {
        this.appliedPromoCodeListener = applyListener;
    }

    /**
     * Callback for a successfully applied code; in this class check is always passed as true.
     */
    public interface PromoCodeApplyListener {
        void promoCodeApplied(boolean check, ApplyPromoCodeModel promoCodeModel);
    }

    /**
     * The empty-state text is decided at show time. A null adapter, meaning the list has not
     * arrived or failed, or an adapter with 0 items, shows the message. A list that arrives after
     * this call does not hide the message again.
     */
    public void showDialog(boolean check) {
        if (check) {
            if (rvPromoCode.getAdapter() == null || rvPromoCode.getAdapter().getItemCount() == 0) {
                tvErrorMsgPromoCode.setVisibility(View.VISIBLE);
            } else {
                tvErrorMsgPromoCode.setVisibility(View.GONE);
            }
            dialogPromoCodeList.show();
        } else {
            dialogPromoCodeList.dismiss();
        }
    }

}
