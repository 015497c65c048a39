/*
 * Shows the user's orders in three swipeable tabs (rides, deliveries and on-demand services)
 * backed by AdapterPagerOrders, and controls where Back leads. onCreate inflates the layout, binds
 * the views, then reads the intent flag before building the tabs. When the screen was opened from
 * a notification, Back calls CommonUtill.openActivityWithClearPreviousActivity with HomeActivity
 * instead of doing the default back action.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.AdapterPagerOrders;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

public class OrderActivity extends AppCompatActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tab_main_orders)
    TabLayout tabMainOrders;
    @BindView(R.id.pager_main_orders)
    ViewPager pagerMainOrders;

    /**
     * True only when the launching intent carried keyIsFromNotificationClick=true. It stays false
     * if that extra is missing.
     */
    private boolean isFromNotificationClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        getIntentData();
        setToolbarData();
        setUpTabs();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            isFromNotificationClick = intent.getBooleanExtra("keyIsFromNotificationClick", false);
        }
    }

    private void setUpTabs() {
        // Adding three tabs makes getTabCount return 3, and that value is passed to the adapter
        // below. TabLayout.setupWithViewPager later rebuilds the tabs from the adapter's page
        // titles.
        tabMainOrders.addTab(tabMainOrders.newTab().setText(R.string.rides));
        tabMainOrders.addTab(tabMainOrders.newTab().setText(R.string.deliveries));
        tabMainOrders.addTab(tabMainOrders.newTab().setText(R.string.on_demand_service));

        // The TabLayout's first child is its internal strip of tab views. Dividers are drawn only
        // when that strip is a LinearLayout.
        View root = tabMainOrders.getChildAt(0);
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.colorMainTabDividerColor));
            // The 5-pixel width sets the thickness of each divider between tabs. setDividerPadding
            // insets it by 32 pixels at both ends.
            drawable.setSize(5, 1);
            ((LinearLayout) root).setDividerPadding(32);
            ((LinearLayout) root).setDividerDrawable(drawable);
        }
        pagerMainOrders.setAdapter(new AdapterPagerOrders(getSupportFragmentManager(),
                tabMainOrders.getTabCount(), OrderActivity.this));
        // Linking must come after setAdapter so tab selection and paging follow the adapter's
        // pages.
        tabMainOrders.setupWithViewPager(pagerMainOrders);
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.orders));
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the toolbar back button is routed here. Other ids fall through without action.
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Chooses the notification path when the flag is set, so leaving the screen opens
        // HomeActivity through CommonUtill.
        if (isFromNotificationClick) {
            CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
        } else {
            super.onBackPressed();
        }
    }
}
