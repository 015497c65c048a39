package com.fenrivio.user.delivery_service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.activity.HomeActivity;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

/**
 * Shown once checkout has placed an order (extras dsKeyOrderId, dsKeyOrderNo). Its button opens
 * the tracking screen for that order; back returns to the app's home, since the cart is already
 * empty and checkout has nothing left to do.
 */
public class Ds_OrderPlacedActivity extends AppCompatActivity {

    @BindView(R.id.ds_tv_order_no_OP)
    TextView tvOrderNo;

    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_order_placed);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        orderId = intent.getIntExtra("dsKeyOrderId", 0);
        String orderNo = intent.getStringExtra("dsKeyOrderNo");
        tvOrderNo.setText(getString(R.string.orderCAP) + orderNo);
    }

    @OnClick(R.id.ds_tv_track_order_OP)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ds_tv_track_order_OP) {
            // dsKeyIsFromPlacedOrder makes the tracking screen's back return to the home screen.
            startActivity(new Intent(this, Ds_TrackOrderActivity.class)
                    .putExtra("dsKeyOrderId", orderId)
                    .putExtra("dsKeyIsFromPlacedOrder", true));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
    }
}
