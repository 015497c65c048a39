/*
 * Screen that inflates its layout, binds the toolbar title through ButterKnife and sets it to the
 * add-delivery-location text. It has no other behaviour.
 */
package com.fenrivio.user.service_provider.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;

public class Sp_AddDeliveryLocationActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_add_delivery_location);
        // Must run after setContentView so the views exist, and before initUI, which writes to
        // tvToolbarTitle.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        setToolbarData();
    }



    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.add_delivery_location));
    }
}
