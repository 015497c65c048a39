/*
 * onCreate shows a zero balance and then asks the server for the real one. setWalletBalance is the
 * only place that writes walletBalance, and it updates the text at the same time. The add-money
 * tap checks the typed amount before starting AddMoneyToWalletActivity for a result.
 * onActivityResult then takes the new balance from the returned intent. The transactions tap
 * passes along the balance last shown.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.WalletModel;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.Constant;
import com.fenrivio.user.rider.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wallet: shows the balance, tops it up by the typed amount through AddMoneyToWalletActivity,
 * which returns the new balance, and opens the transaction history.
 */
public class WalletActivity extends AppCompatActivity {

    /**
     * Request code that ties the add-money result back to this screen in onActivityResult.
     */
    private static final int REQ_ADD_MONEY = 1301;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_wallet_balance_main)
    TextView tvWalletBalanceMain;
    @BindView(R.id.edt_add_money_amount)
    EditText edtAddMoneyAmount;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    /**
     * The last balance shown. It is sent to TransactionsActivity and is the fallback when a
     * returned intent has no balance extra.
     */
    private double walletBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.wallet));
        // The formatted zero stays on screen if the request below fails.
        setWalletBalance(0);
        getWalletBalance();
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_wallet_add_money_main, R.id.tv_wallet_transactions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_wallet_add_money_main:
                openAddMoney();
                break;
            case R.id.tv_wallet_transactions:
                Intent intent = new Intent(this, TransactionsActivity.class);
                intent.putExtra(Constant.WALLET_BALANCE, walletBalance);
                startActivity(intent);
                break;
        }
    }

    private void openAddMoney() {
        String amountText = AppUtil.getText(edtAddMoneyAmount, getString(R.string.enter_amount), true);
        if (TextUtils.isEmpty(amountText)) return;
        double amount;
        try {
            // Text that does not parse, such as 12a, becomes 0 and is refused below along with 0
            // and negative amounts. An amount that rounding brings to zero is refused as well.
            amount = CommonUtill.round(Double.parseDouble(amountText));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            edtAddMoneyAmount.setError(getString(R.string.enter_amount));
            edtAddMoneyAmount.requestFocus();
            return;
        }
        Intent intent = new Intent(this, AddMoneyToWalletActivity.class);
        intent.putExtra(Constant.MONEY, amount);
        // The rounded amount goes to AddMoneyToWalletActivity. The balance changes here only when
        // that screen returns RESULT_OK with data.
        startActivityForResult(intent, REQ_ADD_MONEY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result leaves both the balance and the typed amount as they
        // were.
        if (requestCode == REQ_ADD_MONEY && resultCode == RESULT_OK && data != null) {
            setWalletBalance(data.getDoubleExtra(Constant.WALLET_BALANCE, walletBalance));
            // The amount field is emptied only after a successful top-up.
            edtAddMoneyAmount.setText("");
        }
    }

    private void getWalletBalance() {
        loadingVisibility(true);
        RetrofitClient.getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken())
                .enqueue(new Callback<WalletModel>() {
                    @Override
                    public void onResponse(@NonNull Call<WalletModel> call, @NonNull Response<WalletModel> response) {
                        // The overlay is hidden first in both callbacks, so every outcome clears
                        // it.
                        loadingVisibility(false);
                        WalletModel body = response.body();
                        if (response.isSuccessful() && body != null) {
                            String apiMsg = CommonUtill.getApiMsg(getApplicationContext(), body.getMessageCode());
                            // Only a passing status updates the balance; otherwise the mapped
                            // message is shown and the old balance stays.
                            if (CommonUtill.isApiStatus(WalletActivity.this, body.getStatus(), apiMsg, true)) {
                                setWalletBalance(body.getWalletBalance());
                            } else {
                                showToast(apiMsg);
                            }
                        } else {
                            // HTTP errors and empty bodies show the HTTP reason text.
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<WalletModel> call, @NonNull Throwable t) {
                        loadingVisibility(false);
                        showToast(getString(R.string.api_fail_msg));
                    }
                });
    }

    private void setWalletBalance(double balance) {
        walletBalance = balance;
        tvWalletBalanceMain.setText(CommonUtill.getAmountWithCurrency(balance));
    }

    private void loadingVisibility(boolean isVisible) {
        rlProgressbarFull.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showToast(String message) {
        // Snackbar messages on this screen use the balance text as their anchor view.
        CommonUtill.snackbarToast(tvWalletBalanceMain, message);
    }
}
