/*
 * Builds the whole screen in onCreate. The toolbar title is the service category name stored in
 * the preferences, and a vertical RecyclerView gets a new AdapterDeals. The empty check runs once,
 * right after the adapter is attached, and the back button is the only click target.
 */
package com.fenrivio.user.fox_jek.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.AdapterDeals;

/**
 * Coupon deals of the service category picked on home (category 3). The deals list has no data
 * source, so an empty list shows the no-data message.
 */
public class CouponDealsActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_coupon_deals)
    RecyclerView rvCouponDeals;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_deals);
        // bind needs the content view set just above, and it fills every view field used below.
        ButterKnife.bind(this);
        tvToolbarTitle.setText(MyApp.prefUtill.getSelectedServiceCateName());

        AdapterDeals adapterDeals = new AdapterDeals();
        rvCouponDeals.setLayoutManager(new LinearLayoutManager(this));
        rvCouponDeals.setAdapter(adapterDeals);
        // GONE takes the list out of the layout so the no-data block occupies its space.
        if (adapterDeals.getItemCount() == 0) {
            rvCouponDeals.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            tvNotDataMessage.setText(getString(R.string.record_not_found));
        }
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back button is bound to this method, so one case is enough.
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }
}
