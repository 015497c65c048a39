/*
 * Lists the signed-in user's saved cards, lets the user remove one after a confirmation, and can
 * return a tapped card to the caller. The list is fetched with an async Retrofit call in onCreate
 * and again on every resume. paymentCardResponse stores it in cardList and pushes it to the
 * adapter, and the adapter's remove callback reads cardList by position. Removal therefore depends
 * on a list having loaded. A removal request reloads the list whenever the server replies with a
 * body. Both requests send the user id and access token from MyApp.prefUtill, and showProgress
 * shows a full-screen overlay while each is pending.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.ManageCardAdapter;
import com.fenrivio.user.fox_jek.pojo.cardPojo.CardListItem;
import com.fenrivio.user.fox_jek.pojo.cardPojo.CardModel;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageCardActivity extends AppCompatActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.rv_manageCardView)
    RecyclerView rvManageCardView;
    @BindView(R.id.btn_AddCard)
    Button btnAddCard;

    private ManageCardAdapter manageCardAdapter;

    /**
     * Read once from the selectCardId extra in onCreate. When it is true, tapping a card ends the
     * activity with a result instead of doing nothing.
     */
    private boolean selectCard;
    /**
     * simpleDialog is used for showing remove Card Confirmation
     */
    SimpleDialogUtil simpleDialog;

    /**
     * The last list received from the server, null until the first accepted load. The same list is
     * passed to manageCardAdapter.update, and onRemove looks up card ids in it by adapter
     * position.
     */
    private List<CardListItem> cardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managecard);
        ButterKnife.bind(this);
        selectCard = getIntent().getBooleanExtra("selectCardId", false);
        initialization();
        getCardList();
    }

    private void initialization() {
        simpleDialog = new SimpleDialogUtil(this);
        tvToolbarTitle.setText(getString(R.string.manage_card));
        manageCardAdapter = new ManageCardAdapter();
        rvManageCardView.setLayoutManager(new LinearLayoutManager(this));
        rvManageCardView.setAdapter(manageCardAdapter);
        manageCardAdapter.setManageCardListener(new ManageCardAdapter.ManageCardInterface() {
            @Override
            public void onEdit(int position) {
            }

            @Override
            public void onRemove(int position) {
                // Translates the row position into the server's card id, which the remove request
                // needs.
                int cardId = cardList.get(position).getCardId();
                removeConfirmation(cardId);
            }

            @Override
            public void onClickCard(int position) {
                // Outside selection mode the tap is ignored. In selection mode the row position,
                // not the card id, is put under the extra cardId on the launching intent and
                // returned with RESULT_OK.
                if (selectCard) {
                    Intent intent = getIntent();
                    intent.putExtra("cardId", position);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * method to show confirmation before removing a card
     */

    private void removeConfirmation(int cardId) {
        simpleDialog.setText(getString(R.string.sure_to_remove))
                .setTitle(getString(R.string.remove))
                .setRightBtn(true, getString(R.string.remove))
                .setButtonStyle(true)
                .setOnDialogConnListener((buttonClick, mDialog) -> {
                    // buttonClick is true for the right-hand Remove button. Without a connection
                    // the request is not sent and a snackbar says the connection is lost. The
                    // dialog is dismissed in every case, including Cancel.
                    if (buttonClick) {
                        if (CommonUtill.isInternetConnected(this)) {
                            removeCard(cardId);
                        } else {
                            showToast(getString(R.string.internet_conn_lost_title));
                        }
                    }
                    mDialog.dismiss();
                })
                .setLeftBtn(true, getString(R.string.cancel))
                .show();
    }

    private void removeCard(int cardId) {
        showProgress(true, null);
        Call<CardModel> call = RetrofitClient.getApiInterface().removeCard(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), cardId);
        call.enqueue(new Callback<CardModel>() {
            @Override
            public void onResponse(Call<CardModel> call, Response<CardModel> response) {
                // Starts as the generic failure text, so an unsuccessful HTTP code and an empty
                // body both end with that message.
                String errorMsg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    CardModel cardModel = response.body();
                    if (cardModel != null) {
                        errorMsg = CommonUtill.getApiMsg(ManageCardActivity.this, cardModel.getMessageCode());
                        // A status that isApiStatus accepts clears the message, so no error is
                        // shown. The list is reloaded whatever the status, as long as a body
                        // arrived.
                        if (CommonUtill.isApiStatus(ManageCardActivity.this, cardModel.getStatus(), errorMsg, true)) {
                            errorMsg = "";
                        }
                        getCardList();
                    }
                }
                showProgress(false, errorMsg);
            }

            @Override
            public void onFailure(Call<CardModel> call, Throwable t) {
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }

    @OnClick({R.id.btn_toolbar_back, R.id.btn_AddCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

            case R.id.btn_AddCard:
                openPaymentCarActivity();
                break;
        }
    }

    /**
     * Every call forwards errorMsg to the snackbar helper, including null and empty strings. How
     * those are shown is left to CommonUtill.snackbarToast.
     */
    private void showProgress(boolean status, String errorMsg) {
        rlProgressbarFull.setVisibility(status ? View.VISIBLE : View.GONE);
        showToast(errorMsg);
    }

    private void showToast(String msg) {
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }

    private void openPaymentCarActivity() {
        startActivity(new Intent(this, CardActivity.class));
    }

    /**
     * after response getting get cards list
     */

    private void paymentCardResponse(CardModel cardModel) {
        int status = cardModel.getStatus();
        String errorMsg = CommonUtill.getApiMsg(this, cardModel.getMessageCode());
        // On an accepted status the list is stored and shown. A null or empty list brings up the
        // no-data panel: for example, a body with zero cards shows no_card_available.
        if (CommonUtill.isApiStatus(this, status, errorMsg, true)) {
            cardList = cardModel.getCardList();
            manageCardAdapter.update(cardList);
            if (cardList != null && cardList.size() != 0) {
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(getString(R.string.no_card_available));
            }
        } else {
            // The rejected-status message is shown here, and the call below then hides the overlay
            // again with no message.
            showProgress(false, errorMsg);
        }
        showProgress(false, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the activity comes to the foreground, including the return
        // from CardActivity, which the Add Card button opens.
        getCardList();
    }

    /**
     * used to call get card Api Interface
     */

    private void getCardList() {
        showProgress(true, null);
        Call<CardModel> call = RetrofitClient.getApiInterface().getCardList(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken());
        call.enqueue(new Callback<CardModel>() {
            @Override
            public void onResponse(Call<CardModel> call, Response<CardModel> response) {
                // Only a successful response with a body reaches paymentCardResponse and clears
                // errorMsg. Otherwise the generic failure text is shown.
                String errorMsg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    CardModel cardResponse = response.body();
                    if (cardResponse != null) {
                        paymentCardResponse(cardResponse);
                        errorMsg = "";
                    }
                }
                showProgress(false, errorMsg);
            }

            @Override
            public void onFailure(Call<CardModel> call, Throwable t) {
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }
}
