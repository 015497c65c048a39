/*
 * Reads the stored referral code once in onCreate and shows it. On a share tap, builds a
 * plain-text send intent whose subject is the app name and whose body is a formatted string
 * holding the app name and the code.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;

/**
 * Shows the user's referral code and shares it with friends through any app that sends text.
 */
public class InviteFriendActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_referral_code_invite)
    TextView tvReferralCodeInvite;

    /**
     * Cached at creation and reused by the share intent, so a code changed while this screen is
     * open is not picked up until the screen is recreated.
     */
    private String referralCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.invite_friend));
        referralCode = MyApp.prefUtill.getReferralCode();
        tvReferralCodeInvite.setText(referralCode);
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_share_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_share_invite:
                String appName = getString(R.string.app_name);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, appName);
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_share_text, appName, referralCode));
                // Wrapping the intent in a chooser asks the user to pick an app on every share,
                // under the invite title.
                startActivity(Intent.createChooser(intent, getString(R.string.invite_friend)));
                break;
        }
    }
}
