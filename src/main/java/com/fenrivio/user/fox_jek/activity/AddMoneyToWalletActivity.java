/*
 * Shows the amount to be added to the wallet, lets the user pick one of their saved cards, and
 * charges that card to top up the wallet. onCreate reads the amount from the launching intent and
 * sets up an empty card adapter. Every onResume reloads the card list from the server. Tapping add
 * money looks up the chosen card's id in cardList and posts the top-up; on success the new balance
 * goes back to the caller through setResult and the screen closes.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.SelectCardAdapter;
import com.fenrivio.user.fox_jek.pojo.WalletModel;
import com.fenrivio.user.fox_jek.pojo.cardPojo.CardListItem;
import com.fenrivio.user.fox_jek.pojo.cardPojo.CardModel;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMoneyToWalletActivity extends AppCompatActivity {

    private static final String TAG = "AddMoneyToWalletActivit";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_wallet_balance)
    TextView tvWalletBalance;
    @BindView(R.id.rv_wallet_cardList)
    RecyclerView rvWalletCardList;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    SelectCardAdapter selectCardAdapter;
    /**
     * Read from the intent extra "moneyToAdd", shown once, and later sent unchanged as the top-up
     * amount.
     */
    private double amountToAdd;
    /**
     * Card list from the last accepted card response; the adapter's selected position is used as
     * an index into this same list.
     */
    private List<CardListItem> cardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_to_wallet);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing.
        amountToAdd = getIntent().getDoubleExtra("moneyToAdd", 0);
        setTotalAmount(amountToAdd);
        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.add_money_to_wallet));
        selectCardAdapter = new SelectCardAdapter();
        rvWalletCardList.setLayoutManager(new LinearLayoutManager(this));
        rvWalletCardList.setAdapter(selectCardAdapter);
    }

    @OnClick({R.id.tv_wallet_addMoney, R.id.tv_wallet_addMoney_addCard, R.id.btn_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wallet_addMoney:
                // A negative position means no card is selected. For example, position 1 sends the
                // card id of the second entry in cardList.
                int i = selectCardAdapter.getSelectedPosition();
                if (i < 0) {
                    showToast(getString(R.string.first_select_card));
                } else {
                    int cardId = cardList.get(i).getCardId();
                    addMoneyToWallet(view, cardId, amountToAdd);
                }
                break;
            case R.id.tv_wallet_addMoney_addCard:
                openPaymentCarActivity();
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    private void openPaymentCarActivity() {
        Intent intent = new Intent(this, CardActivity.class);
        startActivity(intent);
    }

    private void getCardList() {
        // The progress overlay stays up until one of the two callbacks hides it.
        showProgress(true, null);
        Call<CardModel> call =
                RetrofitClient.getApiInterface().getCardList(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken());
        call.enqueue(new Callback<CardModel>() {
            @Override
            public void onResponse(@NonNull Call<CardModel> call, @NonNull Response<CardModel> response) {
                // Starts as the generic failure message and is cleared only when a body arrives,
                // so an unsuccessful HTTP code or an empty body still shows an error.
                String errMsg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    CardModel cardResponse = response.body();
                    if (cardResponse != null) {
                        errMsg = null;
                        paymentCardResponse(cardResponse);
                    }
                }
                showProgress(false, errMsg);
            }

            @Override
            public void onFailure(@NonNull Call<CardModel> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                showProgress(false, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only in onCreate, refreshes the cards after the user
        // returns from CardActivity.
        getCardList();
    }

    private void addMoneyToWallet(final View view, int cardId, double amount) {
        // Without a connection no request is made and only a notice is shown.
        if (CommonUtill.isInternetConnected(this)) {
            // The tapped view stays disabled while the request is in flight, so the same top-up
            // cannot be sent twice.
            view.setEnabled(false);
            showProgress(true, null);
            Call<WalletModel> call = RetrofitClient.getApiInterface()
                    .addWalletBalance(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), amount, cardId);
            call.enqueue(new Callback<WalletModel>() {
                @Override
                public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                    String errMsg = getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {
                        WalletModel walletResponse = response.body();
                        if (walletResponse != null) {
                            // The message shown is mapped from the response's message code.
                            errMsg = CommonUtill.getApiMsg(AddMoneyToWalletActivity.this, walletResponse.getMessageCode());
                            if (CommonUtill.isApiStatus(AddMoneyToWalletActivity.this, walletResponse.getStatus(), errMsg, true)) {
                                double walletBalance = walletResponse.getWalletBalance();
                                // The new balance is added to the intent that started this screen
                                // and returned as result data with RESULT_OK.
                                Intent intent = getIntent().putExtra("walletBalance", walletBalance);
                                setResult(RESULT_OK, intent);
                                errMsg = null;
                                finish();
                            }
                        }
                    }
                    showProgress(false, errMsg);
                    // Re-enabled after every response, including an API status error, so the user
                    // can retry.
                    view.setEnabled(true);
                }

                @Override
                public void onFailure(Call<WalletModel> call, Throwable t) {
                        // A network failure hides the progress bar and shows the failure message.
                        Log.d(TAG, "onFailure: " + t.getMessage());
                        showProgress(false, getString(R.string.api_fail_msg));
                     // Also re-enabled after a network failure so the tap can be retried.
                     view.setEnabled(true);
                }
            });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }

    }

    private void setTotalAmount(double amount) {
        String amountWithCurrency = CommonUtill.getAmountWithCurrency(amount);
        tvWalletBalance.setText(amountWithCurrency);
    }

    /**
     * Only an accepted status replaces cardList and refreshes the adapter. Otherwise the list
     * stays as it was and the server message is shown.
     */
    private void paymentCardResponse(CardModel carResponse) {
        int status = carResponse.getStatus();
        String message = carResponse.getMessage();
        if (CommonUtill.isApiStatus(this, status, message, true)) {
            cardList = carResponse.getCardList();
            selectCardAdapter.update(cardList);
        } else {
            showToast(message);
        }
    }

    /**
     * Shows or hides the full-screen overlay and passes the message to showToast in both cases.
     */
    private void showProgress(boolean isShow, String error) {
        rlProgressbarFull.setVisibility(isShow ? View.VISIBLE : View.GONE);
        showToast(error);
    }

    private void showToast(String error) {
        CommonUtill.snackbarToast(tvToolbarTitle, error);
    }
}
