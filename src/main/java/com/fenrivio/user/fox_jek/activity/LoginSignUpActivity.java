/*
 * Shows the entry screen with sign-up and login links. A tap hands the matching activity to
 * CommonUtill.openActivity, and ButterKnife routes both clicks to onViewClicked.
 */
package com.fenrivio.user.fox_jek.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

public class LoginSignUpActivity extends AppCompatActivity {

  private static final String TAG = "LoginSignUpActivity";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_signup);
    ButterKnife.bind(this);

  }

  @OnClick({ R.id.tv_signup_foxjek, R.id.tv_login_foxjek })
  public void onViewClicked(View view) {
    // Chooses by the tapped view's id; any other id falls through without opening anything.
    switch (view.getId()) {
      case R.id.tv_signup_foxjek:
        CommonUtill.openActivity(this, new SignUpActivity(), new Bundle(), "");
        break;
      case R.id.tv_login_foxjek:
        CommonUtill.openActivity(this, new LoginActivity(), new Bundle(), "");
        break;
    }
  }
}
