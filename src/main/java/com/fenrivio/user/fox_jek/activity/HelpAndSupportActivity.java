/*
 * Lists support pages fetched from the server and opens a detail screen for the page that is
 * tapped. initialization builds an adapter over an empty list and a fixed list of six localized
 * titles. It calls the API only when a connection is detected. A successful response with an
 * accepted status replaces pagesItems and passes both the pages and the titles to the adapter.
 * itemClick uses the position it receives as an index into pagesItems, and sends that page's name
 * and description to SupportDetailActivity as intent extras.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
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
import com.fenrivio.user.fox_jek.adapter.SupportAdapter;
import com.fenrivio.user.fox_jek.pojo.support.PagesItem;
import com.fenrivio.user.fox_jek.pojo.support.SupportPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.interfaces.RecyclerViewClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpAndSupportActivity extends AppCompatActivity implements RecyclerViewClick {
    private static final String TAG = "HelpAndSupportActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_support)
    RecyclerView rvSupport;
    @BindView(R.id.progress_support)
    ProgressBar progressSupport;
    private SupportAdapter supportAdapter;
    /**
     * This starts as an empty list and is later replaced by the server's list. itemClick reads
     * from it, so taps made before the response arrives are ignored.
     */
    private List<PagesItem> pagesItems;
    /**
     * Arrays.asList gives a fixed-size list of the six titles, in this order, which is handed to
     * the adapter with the pages.
     */
    private List<String> pagesTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_support);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.helpAndSupportActivity));
        pagesItems = new ArrayList<>();
        pagesTitles = Arrays.asList(getString(R.string.contact_us),
                getString(R.string.about_us),
                getString(R.string.faq),
                getString(R.string.terms),
                getString(R.string.privacy_policy),
                getString(R.string.privacy_return));

        rvSupport.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the same empty list, and this activity is passed as the
        // RecyclerViewClick so that taps come back to itemClick.
        supportAdapter = new SupportAdapter(pagesItems, this);
        rvSupport.setAdapter(supportAdapter);

        // With no connection, no request is made, the progress bar stays hidden and the list stays
        // empty; only a snackbar is shown.
        if (CommonUtill.isInternetConnected(this)){
            supportApiCall();
        } else CommonUtill.snackbarToast(tvToolbarTitle, getResources().getString(R.string.internet_conn_lost_title));
    }

    @OnClick({R.id.btn_toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    private void supportApiCall() {
        // The progress bar is shown before the request. Both onResponse and onFailure hide it, so
        // it is hidden whatever the outcome.
        progressSupport.setVisibility(View.VISIBLE);
        Call<SupportPojo> call = RetrofitClient.getApiInterface().callSupportPagesApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken());
        call.enqueue(new Callback<SupportPojo>() {
            @Override
            public void onResponse(@NonNull Call<SupportPojo> call, @NonNull Response<SupportPojo> response) {
                Log.d(TAG, "onResponse:SupportModel " + response);
                if (response.isSuccessful()) {
                    SupportPojo supportPojo = response.body();
                    if (supportPojo != null) {
                        // The message code is turned into text, and that text is passed with the
                        // status to CommonUtill.isApiStatus, which decides whether the pages are
                        // applied.
                        String message = CommonUtill.getApiMsg(HelpAndSupportActivity.this, supportPojo.getMessageCode());
                        int status = supportPojo.getStatus();
                        if (CommonUtill.isApiStatus(HelpAndSupportActivity.this, status, message, true)) {
                            // Reassigning the field means that itemClick now indexes into the
                            // server's list, not the initial empty one.
                            pagesItems = supportPojo.getPages();
                            supportAdapter.updateData(pagesItems, pagesTitles);
                        }
                    }
                }
                // This runs after HTTP errors, null bodies and rejected statuses as well, so no
                // response leaves the spinner visible.
                progressSupport.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<SupportPojo> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure:SupportModel " + t.toString());
                progressSupport.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void itemClick(int responseCode, View view, String value) {
        // Before any pages arrive the size is 0, so the tap is ignored.
        if (pagesItems != null && pagesItems.size() > 0) {
            Intent intent = new Intent(this, SupportDetailActivity.class);
            // responseCode is used as the index into pagesItems. For example, 2 selects the third
            // page returned by the server.
            String pageName = pagesItems.get(responseCode).getPageName();
            String pageDetail = pagesItems.get(responseCode).getDescription();
            intent.putExtra("pageName", pageName);
            intent.putExtra("pageDetail", pageDetail);
            startActivity(intent);
        }
    }
}
