/*
 * Shows the account screen: a header with the saved user's name and picture, an app version label,
 * and a two-column grid of settings. The stored login type decides, for both the bound layout rows
 * and the grid, whether password change appears. Clicks reach other screens through
 * CommonUtill.openActivity, either from the bound rows via onClick or from the grid through the
 * adapter's listener. Both routes share logoutDialog, which checks connectivity before asking for
 * confirmation. The header is reloaded on every resume, while the grid and visibility rules are
 * set once in onCreate.
 */
package com.fenrivio.user.fox_jek.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.AccountAdapter;
import com.fenrivio.user.fox_jek.model.AccountModel;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AccountActivity extends AppCompatActivity implements View.OnClickListener {

    // TAG
    private static final String TAG = "===account";

    // Dialog
    private SimpleDialogUtil simpleDialog;

    // Views:
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.iv_main_accountProfilePic)
    ImageView ivMainAccountProfilePic;
    @BindView(R.id.tv_main_accountProfileName)
    TextView tvMainAccountProfileName;
    @BindView(R.id.tv_version_name_code)
    TextView tvVersionNameCode;
    @BindView(R.id.v_emg_cont_right)
    View vEmgContRight;

    @BindView(R.id.l_lay_accountChangePass)
     LinearLayout lLayAccountChangePass;
    @BindView(R.id.view_accountLogout)
    View viewAccountLogout;
    @BindView(R.id.v_manageCardTop)
    View vManageCardTop;

    @BindView(R.id.rv_account)
    RecyclerView rvAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after setContentView so the views exist, and before intiUI, which uses
        // the bound fields right away.
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        intiUI();
    }

    private void intiUI() {
        initialize();
        setToolbarData();
        setSettingList();
    }

    private void initialize() {
        // Created in onCreate before any click can arrive, so logoutDialog always has a dialog to
        // configure.
        simpleDialog = new SimpleDialogUtil(this);
        isSocialLogin();
        setVersionCode();

    }

    private void setVersionCode() {
        String []version_name_code=CommonUtill.getVersionCodeAndName(getApplicationContext());
        // Joins the first two entries of the returned array after a V, so entries x and y show as
        // "V x y"; the array needs at least two elements.
        tvVersionNameCode.setText("V "+version_name_code[0]+" "+version_name_code[1]);
    }

    private void isSocialLogin() {

        // Only the exact value email counts as an email login, and any other value, including an
        // empty one, takes the else branch. Because equals is called on the stored value, that
        // value must not be null.
        if (MyApp.prefUtill.getLoginType().equals("email")) {
            lLayAccountChangePass.setVisibility(View.VISIBLE);
            viewAccountLogout.setVisibility(View.GONE);
            vManageCardTop.setVisibility(View.VISIBLE);
            vEmgContRight.setVisibility(View.VISIBLE);


        } else {
            lLayAccountChangePass.setVisibility(View.GONE);
            viewAccountLogout.setVisibility(View.VISIBLE);
            vManageCardTop.setVisibility(View.GONE);
            // INVISIBLE keeps this view's space in the layout, unlike the GONE used for the
            // others, so the views around it keep their positions.
            vEmgContRight.setVisibility(View.INVISIBLE);
        }
    }


    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.account));
    }

    /**
     * ButterKnife routes taps on each listed id to this method, so a new row needs its id added
     * here as well as a case below.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.l_lay_accountEdtProfile, R.id.l_lay_accountPreferences,
            R.id.l_lay_accountManageCard, R.id.l_lay_accountChangePass, R.id.l_lay_accountEmergencyContact,
            R.id.l_lay_accountHelpAndSupport, R.id.l_lay_accountInviteFrd, R.id.l_lay_accountLogout, R.id.tv_version_name_code})
    @Override
    public void onClick(View view) {
        // A fresh Bundle is made for each tap, so the isTrue flag put for preferences never
        // carries into another screen's extras.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.l_lay_accountEdtProfile:
                CommonUtill.openActivity(this, new EditProfileActivity(), bundle);
                break;
            case R.id.l_lay_accountPreferences:
                 bundle.putBoolean("isTrue",true);
                CommonUtill.openActivity(this, new SelectLanguageAndCurrency(), bundle);
                break;
            case R.id.l_lay_accountManageCard:
                CommonUtill.openActivity(this, new ManageCardActivity(), bundle);
                break;
            case R.id.l_lay_accountChangePass:
                CommonUtill.openActivity(this, new ChangePasswordActivity(), bundle);
                break;
            case R.id.l_lay_accountEmergencyContact:
                CommonUtill.openActivity(this, new EmergencyContactActivity(), bundle);
                break;
            case R.id.l_lay_accountHelpAndSupport:
                CommonUtill.openActivity(this, new HelpAndSupportActivity(), bundle);
                break;
            case R.id.l_lay_accountInviteFrd:
                CommonUtill.openActivity(this, new InviteFriendActivity(), bundle);
                break;
            case R.id.l_lay_accountLogout:
                logoutDialog();
                break;
            case R.id.tv_version_name_code:
                  // The version label is clickable too and hands off to CommonUtill.openPayStore.
                  CommonUtill.openPayStore(this);
                break;
        }
    }

    private void logoutDialog() {
        // Connectivity is checked before the dialog is shown; when offline the user gets a toast
        // and nothing is logged out.
        if (CommonUtill.isInternetConnected(this)) {
            simpleDialog.setTitle(getString(R.string.log_out_dialog_title))
                    .setRightBtn(true, getString(R.string.cancel))
                    .setLeftBtn(true, getString(R.string.logout))
                    .setCancelable(true)
                    .setOnDialogConnListener((isCancel, dialog) -> {
                        // The dialog closes for either button, and CommonUtill.logout runs only
                        // when the listener reports isCancel as false.
                        simpleDialog.dismiss();
                        if (!isCancel) {
                            CommonUtill.logout(this);
                        }
                    })
                    .setButtonStyle(true)
                    .show();
        } else {
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the header in onResume rather than onCreate means a name or picture changed
        // while another screen was on top shows up on return.
        setProfilePic();
    }

    private void setProfilePic() {
        String img = MyApp.prefUtill.getProfileImg();
        String firstName=MyApp.prefUtill.getFirstName();
        String lastName=MyApp.prefUtill.getLastName();
        // A null first or last name would appear as the word null, and an empty one leaves a stray
        // space.
        tvMainAccountProfileName.setText(firstName+" "+lastName);

        // trim makes a blank or whitespace-only path fall back to the bundled avatar; img itself
        // must not be null.
        if (img.trim().length() > 0) {
            // A width of 500 with a height of 0 tells Picasso to scale the height to keep the
            // aspect ratio; the avatar shows while the remote image loads.
            Picasso.get().load(img).placeholder(R.drawable.avatar_user_img).resize(500, 0).into(ivMainAccountProfilePic);
        } else {
            Picasso.get().load(R.drawable.avatar_user_img).resize(500, 0).into(ivMainAccountProfilePic);
        }
    }

    private void setSettingList() {
        // One Bundle is shared by every grid click for the life of the activity, and the
        // preferences branch only ever writes the same isTrue value into it.
        Bundle bundle = new Bundle();
        ArrayList<AccountModel> accountModelList = new ArrayList<>();
        // resources
        String inviteFriend = getString(R.string.invite_friend);
        String changePassword = getString(R.string.change_password);
        String editProfile = getString(R.string.edit_profile);
        String manageCard = getString(R.string.manage_card);
        String helpSupport = getString(R.string.help_support);
        String preferences = getString(R.string.preferences);
        String emergencyContact = getString(R.string.emergency_con);
        String logout = getString(R.string.logout);

        // init and add item in list
        accountModelList.add(new AccountModel(editProfile, R.drawable.main_ic_edit_profile));
        // Only email logins get change password, added right after edit profile. List order is
        // grid order, filled row by row across two columns, so change password then shares the
        // first row with edit profile.
        if (MyApp.prefUtill.getLoginType().equals("email")) {
            accountModelList.add(new AccountModel(changePassword, R.drawable.main_ic_change_password));
        }
        accountModelList.add(new AccountModel(inviteFriend, R.drawable.main_ic_invite_friend));
        accountModelList.add(new AccountModel(helpSupport, R.drawable.main_ic_help_support));

        accountModelList.add(new AccountModel(preferences, R.drawable.ic_preference));
        accountModelList.add(new AccountModel(emergencyContact, R.drawable.ic_emergency_call));
        accountModelList.add(new AccountModel(logout, R.drawable.main_ic_logout));

        // set item in adapter
        AccountAdapter accountAdapter = new AccountAdapter(accountModelList);
        // Settings are told apart by their localized label text, so two labels with identical text
        // would both take the first matching branch.
        accountAdapter.setSettingClickListener(settingName -> {
            if (settingName.equals(editProfile)) {
                CommonUtill.openActivity(this, new EditProfileActivity());
            } else if (settingName.equals(inviteFriend)) {
                CommonUtill.openActivity(this, new InviteFriendActivity());
            } else if (settingName.equals(changePassword)) {
                CommonUtill.openActivity(this, new ChangePasswordActivity());
            } else if (settingName.equals(helpSupport)) {
                CommonUtill.openActivity(this, new HelpAndSupportActivity());
            } else if (settingName.equals(emergencyContact)) {
                CommonUtill.openActivity(this, new EmergencyContactActivity());
            } else if (settingName.equals(preferences)) {
                bundle.putBoolean("isTrue",true);
                CommonUtill.openActivity(this, new SelectLanguageAndCurrency(), bundle);
            } else if (settingName.equals(manageCard)) {
                CommonUtill.openActivity(this, new ManageCardActivity());
            } else if (settingName.equals(logout)) {
                logoutDialog();
            }

        });

        // Two columns, scrolling vertically, which is the default orientation for this
        // constructor.
        GridLayoutManager horizontalLayoutManager = new GridLayoutManager(AccountActivity.this, 2);
        rvAccount.setLayoutManager(horizontalLayoutManager);
        rvAccount.setAdapter(accountAdapter);
    }
}
