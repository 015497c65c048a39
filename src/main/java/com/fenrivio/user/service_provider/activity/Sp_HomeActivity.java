/*
 * Shows the categories available under the service category the user selected, fetched from the
 * server. onCreate inflates the layout and binds the view fields. intiUI then sets the collapsing
 * toolbar title and back-button tinting, adds a bottom margin to the scroll view, and starts the
 * request. The request sends the user id, access token and selected category id read from
 * MyApp.prefUtill. Its callback either fills the RecyclerView or shows a message, and
 * loadingVisibility switches between the shimmer placeholder and the list.
 */
package com.fenrivio.user.service_provider.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.service_provider.adapter.sp_AdapterHomeCategory;
import com.fenrivio.user.service_provider.pojo.categoryList.CategoryListItem;
import com.fenrivio.user.service_provider.pojo.categoryList.SpCategoryListPojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sp_HomeActivity extends AppCompatActivity {
    /**
     * Log tag for every message this screen writes.
     */
    private static final String TAG = "===spHome";

    @BindView(R.id.sp_toolbar_home)
    Toolbar toolbar;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.sp_collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.sp_appbar_home)
    AppBarLayout spAppbarHome;
    @BindView(R.id.sp_rv_cate_home)
    RecyclerView rvCateHome;
    @BindView(R.id.sp_nested_home_cate)
    NestedScrollView spNestedHomeCate;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_home);
        // This must follow setContentView so the bound ids exist, and precede intiUI, which uses
        // the bound fields.
        ButterKnife.bind(this);

        intiUI();

        Log.d(TAG, "onCreate: ");
    }

    /**
     * Only the back button is wired to this method, so the switch has a single case, which behaves
     * like the system back key.
     */
    @OnClick({R.id.btn_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

        }
    }

    private void intiUI() {
        setCollapsingToolbarData();
        setScrollViewMargin();
        callCategoryListApi();

    }

    private void callCategoryListApi() {
        Log.d(TAG, "callCategoryListApi: uId===" + MyApp.prefUtill.getUserId()
                + " sId===" + MyApp.prefUtill.getSelectedServiceCateId());
        // The shimmer is shown before the request so the list stays hidden until a response or a
        // failure arrives.
        loadingVisibility(true, "");
        int uid = MyApp.prefUtill.getUserId();
        String token = MyApp.prefUtill.getAccessToken();
        int serviceCateId = MyApp.prefUtill.getSelectedServiceCateId();
        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they may touch views directly.
        RetrofitClient.getApiInterface()
                .callSpCategoryListApi(uid, token, serviceCateId).enqueue(new Callback<SpCategoryListPojo>() {
            @Override
            public void onResponse(Call<SpCategoryListPojo> call, Response<SpCategoryListPojo> response) {
                // message starts as the generic failure text and changes along the way. An HTTP
                // error or empty body keeps it. A body whose status check fails swaps in the text
                // mapped from its message code. A passing body fills the list and sets message to
                // empty, so loadingVisibility shows nothing extra.
                String message = getString(R.string.api_fail_msg);
                if (response.isSuccessful() && response.body() != null) {
                    SpCategoryListPojo res = response.body();
                    message = CommonUtill.getApiMsg(getApplicationContext(), res.getMessageCode());
                    if (CommonUtill.isApiStatus(Sp_HomeActivity.this, res.getStatus(), message, true)) {
                        List<CategoryListItem> categoryListItems = res.getCategoryList();
                        setCateRv(categoryListItems);
                        message = "";
                    }
                }
                loadingVisibility(false, message);
            }

            @Override
            public void onFailure(Call<SpCategoryListPojo> call, Throwable t) {
                // Network errors and responses that cannot be parsed end here and show the generic
                // failure text.
                loadingVisibility(false, getString(R.string.api_fail_msg));
                Log.d(TAG, "onFailure: ===" + t.getMessage());
            }
        });
    }

    /**
     * With loading true, the shimmer runs and the list is hidden. With false, the shimmer is
     * hidden and the list shown. A non-empty message also fills the no-data panel and shows a
     * snackbar, while an empty message changes nothing else.
     */
    private void loadingVisibility(boolean loading, String message) {
        if (loading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            rvCateHome.setVisibility(View.GONE);
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
            rvCateHome.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(message)) {
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(message);
                CommonUtill.snackbarToast(tvNotDataMessage, message);
            }
        }
    }

    private void setScrollViewMargin() {
        // The _40sdp dimension, converted to pixels, is applied as bottom margin only when
        // CommonUtill.isCheckApiVer(23) returns true. Otherwise the layout's own margins stay.
        if (CommonUtill.isCheckApiVer(23)) {
            int bottom = getResources().getDimensionPixelSize(R.dimen._40sdp);
            CommonUtill.setMargins(spNestedHomeCate, 0, 0, 0, bottom);
        }
    }

    private void setCateRv(List<CategoryListItem> categoryList) {
        // A fresh layout manager and adapter are set on every call, replacing any earlier list.
        rvCateHome.setLayoutManager(new LinearLayoutManager(this));
        rvCateHome.setAdapter(new sp_AdapterHomeCategory(this, categoryList));
    }

    private void setCollapsingToolbarData() {
        collapsingToolbar.setTitle(MyApp.prefUtill.getSelectedServiceCateName());
        // Both colours are resolved once here and captured by the listener, so each offset change
        // only applies a tint.
        int colorText = getResources().getColor(R.color.colorTextCommon);
        int colorWhite = getResources().getColor(R.color.colorWhite);

        spAppbarHome.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses.
                // The back arrow therefore uses the text colour only at full expansion and turns
                // white as soon as the bar moves, for example at -1.
                if (verticalOffset == 0) {
                    btnToolbarBack.setColorFilter(colorText);
                } else {
                    btnToolbarBack.setColorFilter(colorWhite);
                }
                Log.d(TAG, "onOffsetChanged: " + verticalOffset);
            }
        });

    }
}
