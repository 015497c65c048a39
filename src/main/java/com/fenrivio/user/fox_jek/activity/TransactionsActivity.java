/*
 * Shows the wallet balance passed in by the caller and a list of wallet transactions fetched from
 * the server. intiUI sets up an empty list and its adapter, then starts the request. While the
 * request runs, a shimmer placeholder covers the list, and the response either hands the fetched
 * items to the adapter or reveals the no-data layout. showShimmer is the one switch between the
 * loading, list and empty states.
 */
package com.fenrivio.user.fox_jek.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.AdapterTransactions;
import com.fenrivio.user.fox_jek.pojo.walletTransaction.TransactionsItem;
import com.fenrivio.user.fox_jek.pojo.walletTransaction.WalletTransactionPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionsActivity extends AppCompatActivity {
    private static final String TAG = "TransactionsActivity";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_current_balance_wallet)
    TextView tvCurrentBalanceWallet;
    @BindView(R.id.rv_main_transactions)
    RecyclerView rvMainTransactions;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.smView)
    RelativeLayout smView;

    private AdapterTransactions adapterTransactions;
    /**
     * Starts as the list handed to the adapter, then is replaced by the server's list; the adapter
     * receives the new list through updateTransaction, not through this field.
     */
    private List<TransactionsItem> transactions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        ButterKnife.bind(this);

        intiUI();
    }

    private void intiUI() {
        transactions = new ArrayList<>();
        adapterTransactions = new AdapterTransactions(this, transactions);
        // A missing walletBalance extra shows as 0, formatted with the currency by
        // getAmountWithCurrency.
        double mDoubleWalletBalance = getIntent().getDoubleExtra("walletBalance", 0);
        Log.d(TAG, "intiUI: " + mDoubleWalletBalance);
        String retAmt = CommonUtill.getAmountWithCurrency(mDoubleWalletBalance);
        tvCurrentBalanceWallet.setText(retAmt);

        setToolbarData();
        // The adapter is attached before the request starts, so the list exists, empty, when the
        // response arrives.
        setTransactionDataInRv();
        getWalletTransactions();
    }

    private void setTransactionDataInRv() {
        rvMainTransactions.setLayoutManager(new LinearLayoutManager(this));
        rvMainTransactions.setAdapter(adapterTransactions);
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.transactions));
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    private void getWalletTransactions() {
        Call<WalletTransactionPojo> call = RetrofitClient.getApiInterface().getWalletTransactions(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken());
        // The shimmer is shown before enqueue so the placeholder is up for the whole wait.
        showShimmer(true, "");

        call.enqueue(new Callback<WalletTransactionPojo>() {
            @Override
            public void onResponse(@NonNull Call<WalletTransactionPojo> call, @NonNull Response<WalletTransactionPojo> response) {
                if (response.isSuccessful()) {
                    WalletTransactionPojo withdrawPojo = response.body();
                    if (withdrawPojo != null) {
                        Log.d(TAG, "onResponse: " + withdrawPojo.toString());
                        String apiMsg = CommonUtill.getApiMsg(getApplicationContext(), withdrawPojo.getMessageCode());
                        if (CommonUtill.isApiStatus(TransactionsActivity.this, withdrawPojo.getStatus(), apiMsg, true)) {
                            transactions = withdrawPojo.getTransactions();
                            // A null or empty list counts as no data and reveals the no-data
                            // layout, provided apiMsg is not empty.
                            if (transactions != null && transactions.size() > 0) {
                                // update transaction list
                                adapterTransactions.updateTransaction(transactions);
                            } else {
                                showShimmer(false, apiMsg);
                            }
                        } else {
                            // A rejected status shows the no-data layout and also toasts the
                            // message.
                            showShimmer(false, apiMsg);
                            Toast.makeText(TransactionsActivity.this, "" + apiMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // For an HTTP error the no-data layout appears only if no transactions have
                    // been loaded; on a first load transactions is still the empty list from
                    // intiUI, so it appears then unless the reply carries no message.
                    if ((transactions==null || transactions.size()<=0)){
                        showShimmer(false, response.message());
                    }
                    Log.d(TAG, "onResponse: " + response);
                }
                // Runs after every onResponse branch, so the shimmer is hidden even when a list
                // arrived; the empty message leaves the no-data layout untouched.
                showShimmer(false, "");
            }

            @Override
            public void onFailure(@NonNull Call<WalletTransactionPojo> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                // Network or conversion failures hide the shimmer and pass the api_fail_msg text,
                // which decides in showShimmer whether the no-data layout appears.
                showShimmer(false, getResources().getString(R.string.api_fail_msg));
            }
        });
    }


    /**
     * True starts the shimmer and shows its container; false hides both, and a non-empty message
     * then shows llNoData. The message only decides visibility: its text is not set on any view
     * here, and nothing in this class hides llNoData again.
     */
    private void showShimmer(boolean isVisibleTrue, String message) {
        if (isVisibleTrue) {
            shimmerView.startShimmer();
            shimmerView.startShimmer();
            shimmerView.setVisibility(View.VISIBLE);
            smView.setVisibility(View.VISIBLE);
        } else {
            smView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
            smView.setVisibility(View.GONE);
            if (!CommonUtill.isStringEmpty(message)) {
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
