/*
 * Lets the user pay an amount by cash, wallet balance or a saved card, and returns RESULT_OK to
 * the caller when payment succeeds. On start it reads the amount, request id and destination from
 * the intent, sets up the card list and loads the wallet balance. The saved cards load again on
 * every onResume. The two radio buttons and the adapter's card selection clear one another so one
 * method is chosen at a time. Pay now picks the chosen method and pay() routes it by paymentTo to
 * a ride payment, a service-provider payment, or a plain result carrying the card id.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.SelectCardAdapter;
import com.fenrivio.user.fox_jek.pojo.BaseModel;
import com.fenrivio.user.fox_jek.pojo.WalletModel;
import com.fenrivio.user.fox_jek.pojo.cardPojo.CardListItem;
import com.fenrivio.user.fox_jek.pojo.cardPojo.CardModel;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPaymentMethodActivity extends AppCompatActivity {

    private static final String TAG = "SelectPaymentMethodActi";
    /**
     * Request code for opening CardActivity; new cards show up because onResume reloads the list
     * when this screen returns.
     */
    private static final int ADD_CARD = 1215;
    @BindView(R.id.tv_toolbar_title)
    TextView tvHeaderLayout;

    @BindView(R.id.radioBtn_payByCashSelect)
    RadioButton radioBtnPayByCashSelect;
    @BindView(R.id.radioBtn_payByWalletSelect)
    RadioButton radioBtnPayByWalletSelect;
    @BindView(R.id.rv_selectCard)
    RecyclerView rvSelectCard;

    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.tv_payByWalletAmount)
    TextView tvPayByWalletAmount;
    @BindView(R.id.card_payByWallet)
    CardView cardPayByWallet;
    @BindView(R.id.cv_select_cash)
    CardView cvSelectCash;

    SelectCardAdapter selectCardAdapter;
    /**
     * Set from the latest successful card response and indexed by adapter position in
     * selectPayment; null until the first success.
     */
    private List<CardListItem> cardList;
    /**
     * Total from the "keyTotalPayment" extra, compared with walletAmount before a wallet payment
     * is allowed.
     */
    private double amount;
    private int ridID;
    /**
     * Stays 0 until the balance request succeeds, so a wallet payment of any positive amount is
     * refused until then.
     */
    private double walletAmount;
    /**
     * Chooses the route in pay(): "rides", "onDemand" or "deliveries"; null if the extra is
     * missing.
     */
    private String paymentTo ="";
    private int paymentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_payment_method);
        ButterKnife.bind(this);
        getIntentData();
        initialization();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so a fresh start requests the card list twice; after
        // returning from CardActivity it picks up new cards.
        getCardList();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave amount 0, request id 0 and payment type -1.
            amount = intent.getDoubleExtra("keyTotalPayment", 0);
            ridID = intent.getIntExtra("keyScheduleReqId", 0);
            paymentType = intent.getIntExtra("keyPaymentType", -1);
            paymentTo = intent.getStringExtra("paymentTo");
            intent.getBooleanExtra("isTrue", false);
            Log.d(TAG, "getIntentData: " + ridID);
        }
    }

    private void initialization() {
        prepareCardList();
        getWalletBalance();
    }

    private void prepareCardList() {

        selectCardAdapter = new SelectCardAdapter();
        rvSelectCard.setLayoutManager(new LinearLayoutManager(this));
        rvSelectCard.setAdapter(selectCardAdapter);
        // Picking a card clears both radio buttons so only the card counts as selected.
        selectCardAdapter.setSelectCardListener(new SelectCardAdapter.SelectCardInterface() {
            @Override
            public void onSelect() {
                Log.d(TAG, "prepareCardList: ");
                radioBtnPayByCashSelect.setChecked(false);
                radioBtnPayByWalletSelect.setChecked(false);
            }
        });
        // Checking cash clears the card selection and the wallet radio; the wallet listener below
        // does the mirror, which together keeps the three choices exclusive.
        radioBtnPayByCashSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (selectCardAdapter != null)
                    selectCardAdapter.setSelectedRemove();
                radioBtnPayByWalletSelect.setChecked(false);
            }
        });
        radioBtnPayByWalletSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (selectCardAdapter != null)
                    selectCardAdapter.setSelectedRemove();
                radioBtnPayByCashSelect.setChecked(false);
            }
        });

        getCardList();

    }

    @OnClick({R.id.btn_payNow, R.id.btn_selectPaymentAddCard, R.id.btn_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_payNow:
                selectPayment(view);
                break;
            case R.id.btn_selectPaymentAddCard:
                openPaymentCarActivity();
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    private void selectPayment(View view) {
        // Checked in order cash, wallet, card; the codes sent are 1 for cash, 3 for wallet and 2
        // for card, with card id 0 for the first two.
        if (radioBtnPayByCashSelect.isChecked()) {
            pay(0, ridID, 1, view);
        } else if (radioBtnPayByWalletSelect.isChecked()) {
            Log.d(TAG, "selectPayment: " + amount + "<=" + walletAmount);
            // Wallet pays only if the balance covers the total; for example, amount 12.5 with
            // balance 10.0 shows the insufficient-balance message.
            if (amount <= walletAmount) {
                pay(0, ridID, 3, view);
            } else {
                showToast(getString(R.string.insufficient_wallet_balance));
            }
        } else {

            if (selectCardAdapter != null && selectCardAdapter.getSelectedPosition() != -1) {
                int pos = selectCardAdapter.getSelectedPosition();
                // The adapter position indexes cardList, which paymentCardResponse set from the
                // same list given to the adapter.
                pay(cardList.get(pos).getCardId(), ridID, 2, view);
            } else {
                showToast(getString(R.string.select_payment_method));
            }
        }
    }

    private void openPaymentCarActivity() {
        startActivityForResult(new Intent(this, CardActivity.class), ADD_CARD);
    }

    private void getCardList() {
        // The overlay is hidden on every callback path, either directly or through
        // paymentCardResponse.
        showProgress(true, null);
        int userId = MyApp.prefUtill.getUserId();
        String token = MyApp.prefUtill.getAccessToken();
        RetrofitClient.getApiInterface().getCardList(userId, token).
                enqueue(new Callback<CardModel>() {
                    @Override
                    public void onResponse(Call<CardModel> call, Response<CardModel> response) {
                        if (response.isSuccessful()) {
                            final CardModel body = response.body();
                            if (body != null) {
                                paymentCardResponse(body);
                            } else {
                                showProgress(false, getResources().getString(R.string.api_fail_msg));
                            }
                        } else {
                            showProgress(false, getResources().getString(R.string.api_fail_msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<CardModel> call, Throwable t) {
                        showProgress(false, getResources().getString(R.string.api_fail_msg));
                    }
                });

    }

    /**
     * Unlike the language screen, msg is shown for either flag value when it is non-empty; null or
     * empty shows nothing.
     */
    private void showProgress(boolean flag, String msg) {
        rlProgressbarFull.setVisibility(flag ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    private void showToast(String msg) {
        CommonUtill.snackbarToast(tvHeaderLayout, msg);
    }

    private void paymentCardResponse(CardModel body) {
        int status = body.getStatus();
        // The message is resolved from the server's code before the status check so it can be
        // passed to isApiStatus and shown on failure.
        String msg = CommonUtill.getApiMsg(SelectPaymentMethodActivity.this, body.getMessageCode());
        if (CommonUtill.isApiStatus(SelectPaymentMethodActivity.this, status, msg, true)) {
            cardList = body.getCardList();
            selectCardAdapter.update(cardList);
        } else {
            showProgress(false, msg);
        }
        // Always hides the overlay last, including after the failure branch has already shown its
        // message.
        showProgress(false, null);
    }

    private void pay(int cardId, int rideId, int paymentType, View view) {

        // When paymentTo is null, empty or another value, no branch runs and nothing happens. For
        // "deliveries" no request is made: the card id is added to the original intent, returned
        // as the result and the screen closes.
        if (!TextUtils.isEmpty(paymentTo))
            if(paymentTo.equals("rides"))
        payForRide(cardId, rideId, paymentType, view);
    else if(paymentTo.equals("onDemand"))
        payTOServiceProvider(cardId,rideId,paymentType,view);
    else if(paymentTo.equals("deliveries")) {
// return data
    Intent intent = getIntent();
    intent.putExtra("cardId",cardId);
    setResult(RESULT_OK,intent);
    finish();

        }




    }

    private void payForRide(int cardId, int rideId, int paymentType, View view){
        // The pay button is disabled for the duration of the request to block repeat taps, and
        // every callback path enables it again.
        view.setEnabled(false);
        Log.d(TAG, "pay:  cardId " + cardId + " rideId " + rideId);
        showProgress(true, null);
        final String token = MyApp.prefUtill.getAccessToken();
        final int userId = MyApp.prefUtill.getUserId();
        Call<BaseModel> call = RetrofitClient.getApiInterface()
                .cardPaymentTransaction(userId, token, rideId, cardId, paymentType);
        call.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    BaseModel model = response.body();
                    if (model != null) {
                        Log.d(TAG, "onResponse: " + model.toString());
                        final int status = model.getStatus();
                        String msg = CommonUtill.getApiMsg(SelectPaymentMethodActivity.this,
                                model.getMessageCode());

                        if (CommonUtill.isApiStatus(SelectPaymentMethodActivity.this, status, msg, true)) {
                            paid();
                        } else {
                            showProgress(false, msg);
                        }
                    } else {
                        showProgress(false, getResources().getString(R.string.api_fail_msg));
                    }
                } else {
                    showProgress(false, getResources().getString(R.string.api_fail_msg));
                }
                view.setEnabled(true);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                showProgress(false, getResources().getString(R.string.api_fail_msg));
                view.setEnabled(true);
            }
        });
    }
    private void payTOServiceProvider(int cardId, int rideId, int paymentType, View view) {
        view.setEnabled(false);
        showProgress(true, null);
        final String token = MyApp.prefUtill.getAccessToken();
        final int userId = MyApp.prefUtill.getUserId();
        Call<BaseModel> call = RetrofitClient.getApiInterface()
                .SPPaymentTransaction(userId, token, paymentType, rideId, cardId);
        call.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                // Starts as the generic failure text and is replaced by the server's message
                // whenever a body arrives, so it is shown after success too.
                String msg = getString(R.string.api_fail_msg);

                if (response.isSuccessful()) {
                    BaseModel model = response.body();
                    if (model != null) {
                        final int status = model.getStatus();
                        msg = CommonUtill.getApiMsg(SelectPaymentMethodActivity.this, model.getMessageCode());
                        if (CommonUtill.isApiStatus(SelectPaymentMethodActivity.this, status, msg, true)) {
                            paid();
                        }
                    }
                }
                showProgress(false, msg);
                view.setEnabled(true);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                view.setEnabled(true);
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }
    private void getWalletBalance() {
        if (CommonUtill.isInternetConnected(this)) {
            showProgress(true, null);
            Call<WalletModel> call = RetrofitClient.getApiInterface().getWalletBalance(
                    MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken()
            );
            call.enqueue(new Callback<WalletModel>() {
                @Override
                public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                    String msg = getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {
                        final WalletModel body = response.body();
                        if (body != null) {
                            msg = CommonUtill.getApiMsg(SelectPaymentMethodActivity.this,
                                    body.getMessageCode());
                            if (CommonUtill.isApiStatus(SelectPaymentMethodActivity.this,
                                    body.getStatus(), msg, true)) {
                                // Clearing msg means a successful load hides the overlay without a
                                // snackbar; the balance is shown formatted with the currency.
                                msg = null;
                                walletAmount = body.getWalletBalance();
                                String walletAmount1 = CommonUtill.getAmountWithCurrency(walletAmount);
                                tvPayByWalletAmount.setText(walletAmount1);
                            }
                        }
                    }
                    showProgress(false, msg);
                }

                @Override
                public void onFailure(Call<WalletModel> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    showProgress(false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            // Without a connection no request is made, so walletAmount stays 0.
            showToast(getString(R.string.internet_conn_lost_title));
        }
    }

    private void paid() {
        // Returns the intent this screen was started with, so the caller gets its own extras back
        // with RESULT_OK.
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
