/*
 * Runs the sign-up screen. It validates the entered profile, asks the user to confirm the phone
 * number, then posts a registration request and routes to the home or OTP screen based on the
 * reply. Countries load once when the screen opens, and choosing a real country fetches its
 * cities; only the newest city request may update the city spinner. The full-screen progress
 * overlay is shown around each network call. A successful registration stores the returned profile
 * in MyApp.prefUtill before navigating. Google and Facebook sign-in are handed to helper objects,
 * which also receive activity results.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.widget.LoginButton;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.country_model.CityItem;
import com.fenrivio.user.fox_jek.pojo.country_model.CountryCityModel;
import com.fenrivio.user.fox_jek.pojo.country_model.CountryItem;
import com.fenrivio.user.fox_jek.pojo.register.RegisterPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.SimpleDialogUtil;
import com.fenrivio.user.fox_jek.utill.authentication.FacebookAuthUtill;
import com.fenrivio.user.fox_jek.utill.authentication.GoogleSignInUtill;
import com.fenrivio.user.rider.util.AppUtil;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends AppCompatActivity {

    @BindView(R.id.btn_toolbar_back)
    ImageView btnHeaderBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvHeaderLayout;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_contact_num)
    EditText edtContactNum;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;
    @BindView(R.id.checkbox_terms_condi_sign_up)
    CheckBox checkboxTermsCondiSignUp;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.btn_fb_login_sign_up)
    LoginButton btnFbLoginSignUp;
    @BindView(R.id.edt_confirm_pass)
    EditText edtConfirmPass;
    @BindView(R.id.tv_terms_condi_sign_up)
    TextView tvTermsCondiSignUp;
    @BindView(R.id.ccp_signup)
    CountryCodePicker ccpSignUp;
    @BindView(R.id.spn_country)
    AppCompatSpinner spnCountry;
    @BindView(R.id.spn_city)
    AppCompatSpinner spnCity;
    private static final String TAG = "===signUp";
    private GoogleSignInUtill googleSignInUtill;
    private FacebookAuthUtill fbAuthUtill;
    /**
     * Index 0 of each list is a placeholder item with id 0 prompting a choice, so spinner
     * positions map straight to list indexes and position 0 means nothing chosen.
     */
    private ArrayList<CountryItem> countryList;
    private ArrayList<CityItem> cityList;
    /**
     * The most recent city request; callbacks from any other call are ignored, so if the country
     * changes twice quickly the older reply cannot overwrite the newer city list.
     */
    private Call<CountryCityModel> cityCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Binding must come before initUI, which reads the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    //===================Init===========================================================

    private void initUI() {
        setToolbarData();
        initialize();
    }

    private void initialize() {
        // Both lists are created before the listener and the country request, whose callbacks add
        // to and read from them.
        cityList = new ArrayList<>();
        countryList = new ArrayList<>();
        spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (countryList != null) {
                    CountryItem countryItem = countryList.get(position);
                    // A positive id is a real country and triggers a city fetch; the placeholder
                    // (id 0) empties the city list and hides the city spinner, so no stale city
                    // can be submitted.
                    if (countryItem.getCountryId() > 0) {
                        getCityList(countryItem.getCountryId());
                    } else {
                        cityList.clear();
                        spnCity.setVisibility(View.GONE);
                    }
                    Log.d(TAG, "onItemSelected: " + countryItem.getCountryName());
                }
                Log.d(TAG, "onItemSelected: " + position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        getCountryList();
        // Both helpers get the activity and the progress overlay; onActivityResult later forwards
        // results to them.
        googleSignInUtill = new GoogleSignInUtill(this, rlProgressbarFull);
        fbAuthUtill = new FacebookAuthUtill(this, btnFbLoginSignUp, rlProgressbarFull);
        // Lets links inside the terms text respond to taps.
        tvTermsCondiSignUp.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setToolbarData() {
        tvHeaderLayout.setText(getString(R.string.sign_up));
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_sign_up, R.id.tv_login_here_signup, R.id.ll_google_login_sign_up, R.id.rl_fb_btn_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_sign_up:
                signUpProcess();
                break;
            case R.id.tv_login_here_signup:
                CommonUtill.openActivity(this, new LoginActivity(), new Bundle(), "");
                break;
            case R.id.ll_google_login_sign_up:
                // Social sign-in starts only when a connection is available; otherwise a message
                // is shown and nothing else happens.
                if (CommonUtill.isInternetConnected(this))
                    googleSignInUtill.googleSignInClick(this);
                else
                    showToast(getString(R.string.internet_conn_lost_title));
                break;
            case R.id.rl_fb_btn_sign_up:
                if (CommonUtill.isInternetConnected(this))
                    fbAuthUtill.facebookAuthSetup();
                else
                    showToast(getString(R.string.internet_conn_lost_title));
                break;
        }
    }

    /**
     * Method to sign-up step 1
     */
    private void signUpProcess() {
        String firstName = edtFirstName.getText().toString();
        String lastName = edtLastName.getText().toString();
        String email = edtEmail.getText().toString();
        String password = edtPassword.getText().toString();
        String contactNum = edtContactNum.getText().toString();
        String referralCode = edtReferralCode.getText().toString();
        // The raw values are read before validation but used only when every check passes.
        if (isAllFieldComplete()) {
            String countryCodeWithPlus = ccpSignUp.getSelectedCountryCodeWithPlus();
            // The number passed on joins the dialling prefix with the typed digits, e.g. "+1" and
            // "5550100123" give "+15550100123"; it travels in the countryCode argument while the
            // prefix alone goes in countryCodeWithPlus.
            showContactConfirmation(firstName, lastName, email, password, countryCodeWithPlus,
                    countryCodeWithPlus + contactNum, referralCode);
        }
    }

    /**
     * Method to call register api
     */
    private void callRegisterApi(String firstName, String lastName, String email, String password,
                                 String countryCodeWithPlus, String countryCode, String referralCode) {
        loadingVisibility(true);
        String langCode = MyApp.prefUtill.getLanguageCode();
        String selectedCurrency = MyApp.prefUtill.getSelectedCurrency();
        // Ids default to 0 when a list is empty; validation has already required both spinner
        // positions to be above 0 before this runs.
        int countryId = 0;
        if (countryList != null && countryList.size() > 0) {
            int countryPosition = spnCountry.getSelectedItemPosition();
            countryId = countryList.get(countryPosition).getCountryId();
        }
        int cityId = 0;
        if (cityList != null && cityList.size() > 0) {
            int cityPosition = spnCity.getSelectedItemPosition();
            cityId = cityList.get(cityPosition).getCityId();
        }
        // The Firebase device token from preferences is sent with the registration, together with
        // language, currency, the location ids and the referral code.
        Call<RegisterPojo> registerPojoCall = RetrofitClient.getApiInterface()
                .callRegisterApi(firstName, lastName, email, password, countryCode, MyApp.prefUtill.getFirebaseDeviceToken(),
                        1, langCode, countryCodeWithPlus, selectedCurrency, countryId, cityId, referralCode);
        registerPojoCall.enqueue(new Callback<RegisterPojo>() {
            @Override
            public void onResponse(@NonNull Call<RegisterPojo> call, @NonNull Response<RegisterPojo> responseData) {
                if (responseData.isSuccessful()) {
                    RegisterPojo body = responseData.body();
                    if (body != null) {
                        String message = CommonUtill.getApiMsg(getApplicationContext(), body.getMessageCode());
                        // When isApiStatus rejects the body's status, the message mapped from the
                        // body's message code is shown and the overlay hidden.
                        if (CommonUtill.isApiStatus(SignUpActivity.this, body.getStatus(), message, true)) {
                            int userVerified = body.getUserVerified();
                            // Profile data is saved before either navigation; a userVerified of 1
                            // opens the home screen with earlier activities cleared, and any other
                            // value leads to OTP verification.
                            setDataInPref(body);
                            if (userVerified == 1) {
                                loadingVisibility(false);
                                CommonUtill.openActivityWithClearPreviousActivity(SignUpActivity.this, new HomeActivity());
                            } else {
                                // The overlay is left visible on this path as the OTP screen takes
                                // over.
                                CommonUtill.goToOTPActivity(SignUpActivity.this);
                            }
                        } else {
                            loadingVisibility(false);
                            showToast(message);
                        }
                    }
                } else {
                    // HTTP error: the response's status message is shown.
                    loadingVisibility(false);
                    showToast(responseData.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegisterPojo> call, @NonNull Throwable t) {
                // A network or conversion failure hides the overlay and shows a generic failure
                // text.
                loadingVisibility(false);
                showToast(getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Method to set data
     */
    private void setDataInPref(RegisterPojo registerPojo) {
        MyApp.prefUtill.setUserId(registerPojo.getUserId());
        MyApp.prefUtill.setAccessToken(registerPojo.getAccessToken());
        MyApp.prefUtill.setFirstName(registerPojo.getFirstName());
        MyApp.prefUtill.setLastName(registerPojo.getLastName());
        MyApp.prefUtill.setEmail(registerPojo.getEmail());
        MyApp.prefUtill.setLoginType(registerPojo.getLoginType());
        MyApp.prefUtill.setProfileImg(registerPojo.getProfileImage());
        MyApp.prefUtill.setContactNum(registerPojo.getContactNumber());
        MyApp.prefUtill.setReferralCode(registerPojo.getReferralCode());
        MyApp.prefUtill.setCountryCode(registerPojo.getSelectCountryCode());
        MyApp.prefUtill.setSelectedCurrency(registerPojo.getSelectCurrency());
        MyApp.prefUtill.setLanguageCode(registerPojo.getSelectLanguage());
        // City and country values go through the generic keyed setters under the keys "cityId",
        // "countryId", "CityName" and "countryName"; readers must use the same spelling, including
        // the capital C in CityName.
        MyApp.prefUtill.setInt("cityId", registerPojo.getCityId());
        MyApp.prefUtill.setInt("countryId", registerPojo.getCountryId());
        MyApp.prefUtill.setString("CityName", registerPojo.getCityName());
        MyApp.prefUtill.setString("countryName", registerPojo.getCountryName());
    }

    //======================Local method==================================================
    private void loadingVisibility(boolean flag) {
        // GONE rather than INVISIBLE, so the overlay takes no layout space when hidden.
        rlProgressbarFull.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Method to check all field complete or not
     *
     * @return boolean value : true or false
     */
    private boolean isAllFieldComplete() {
        // Checks run in screen order and stop at the first failure, so only one problem is
        // reported per tap; an empty string from AppUtil.getText ends the check with no further
        // message here.
        String firstName = AppUtil.getText(edtFirstName, getString(R.string.enter_first_name), true);
        if (TextUtils.isEmpty(firstName))
            return false;
        String lastName = AppUtil.getText(edtLastName, getString(R.string.enter_last_name), true);
        if (TextUtils.isEmpty(lastName))
            return false;
        String email = AppUtil.getText(edtEmail, getString(R.string.enter_email), true);
        if (TextUtils.isEmpty(email))
            return false;
        else if (!CommonUtill.isValidEmail(email)) {
            edtEmail.setError(getString(R.string.email_not_valid));
            return false;
        }
        String password = AppUtil.getText(edtPassword, getString(R.string.enter_pass), true);
        if (TextUtils.isEmpty(password))
            return false;
        else if (password.length() < 6) {
            edtPassword.setError(getString(R.string.pass_short_msg));
            return false;
        }
        String confPass = AppUtil.getText(edtConfirmPass, getString(R.string.enter_conf_pass), true);
        if (TextUtils.isEmpty(confPass)) {
            return false;
        } else if (confPass.length() == 0) {
            edtConfirmPass.setError(getString(R.string.enter_conf_pass));
            return false;
        } else if (!confPass.equals(password)) {
            edtConfirmPass.setError(getString(R.string.conf_pass_not_match));
            return false;
        }
        String contactNum = AppUtil.getText(edtContactNum, getString(R.string.enter_phone_num), true);
        if (TextUtils.isEmpty(contactNum)) {
            return false;
        } else if (contactNum.length() < 10) {
            edtContactNum.setError(getString(R.string.invalidContactNumber));
            edtContactNum.requestFocus();
            return false;
        }
        int countryPos = spnCountry.getSelectedItemPosition();
        // Position 0 is the placeholder, and -1 means the spinner has no selection or no adapter,
        // so both are rejected.
        if (countryPos <= 0) {
            showToast(getString(R.string.select_country));
            return false;
        }
        // The city spinner loses its adapter while cities load, so a tap during loading fails
        // here.
        int cityPos = spnCity.getSelectedItemPosition();
        if (cityPos <= 0) {
            showToast(getString(R.string.select_city));
            return false;
        }
        if (!checkboxTermsCondiSignUp.isChecked()) {
            showToast(getString(R.string.accept_terms_condi_msg));
            return false;
        }
        return true;
    }

    //================Api initialization===============================================

    /**
     * Api to get country list
     */
    private void getCountryList() {
        loadingVisibility(true);
        Call<CountryCityModel> countryModelCall = RetrofitClient.getApiInterface().getCountry();
        countryModelCall.enqueue(new Callback<CountryCityModel>() {
            @Override
            public void onResponse(@NonNull Call<CountryCityModel> call, @NonNull Response<CountryCityModel> response) {
                if (response.isSuccessful()) {
                    CountryCityModel countryCityModel = response.body();
                    // Only a status of 1 fills the spinner; any other reply leaves it unchanged,
                    // but the overlay is hidden either way.
                    if (countryCityModel != null && countryCityModel.getStatus() == 1) {
                        // The placeholder is inserted before the server countries, so it sits at
                        // index 0 and is the initial selection.
                        CountryItem item = new CountryItem();
                        item.setCountryId(0);
                        item.setCountryName(getString(R.string.select_country));
                        countryList.add(item);
                        spnCountry.setVisibility(View.VISIBLE);
                        countryList.addAll(countryCityModel.getCountryList());
                        ArrayAdapter<CountryItem> adapter = new ArrayAdapter<CountryItem>(SignUpActivity.this,
                                android.R.layout.simple_spinner_item,
                                countryList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnCountry.setAdapter(adapter);
                    }
                }
                loadingVisibility(false);
            }

            @Override
            public void onFailure(@NonNull Call<CountryCityModel> call, @NonNull Throwable t) {
                loadingVisibility(false);
            }
        });
    }

    /**
     * Method to get City list
     *
     * @param id : Id of country
     */
    private void getCityList(int id) {
        loadingVisibility(true);
        // The old cities and adapter are removed and the spinner hidden before the request, so no
        // city from the previous country can be chosen while waiting.
        cityList.clear();
        spnCity.setAdapter(null);
        spnCity.setVisibility(View.GONE);
        Call<CountryCityModel> countryModelCall = RetrofitClient.getApiInterface().getCity(id);
        // Recording the call before enqueue lets both callbacks compare against the latest
        // request.
        cityCall = countryModelCall;
        countryModelCall.enqueue(new Callback<CountryCityModel>() {
            @Override
            public void onResponse(@NonNull Call<CountryCityModel> call, @NonNull Response<CountryCityModel> response) {
                // A superseded reply returns before touching the overlay; the newer call's own
                // callback hides it.
                if (call != cityCall)
                    return;
                if (response.isSuccessful()) {
                    CountryCityModel countryCityModel = response.body();
                    if (countryCityModel != null && countryCityModel.getStatus() == 1) {
                        cityList.clear();
                        spnCity.setVisibility(View.VISIBLE);
                        // The placeholder goes in first so city positions match list indexes, as
                        // with countries.
                        CityItem cityItem = new CityItem();
                        cityItem.setCityId(0);
                        cityItem.setCityName(getString(R.string.select_city));
                        cityList.add(cityItem);
                        cityList.addAll(countryCityModel.getCityList());
                        ArrayAdapter<CityItem> adapter = new ArrayAdapter<CityItem>(SignUpActivity.this,
                                android.R.layout.simple_spinner_item,
                                cityList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnCity.setAdapter(adapter);
                    }
                }
                loadingVisibility(false);
            }

            @Override
            public void onFailure(@NonNull Call<CountryCityModel> call, @NonNull Throwable t) {
                if (call != cityCall)
                    return;
                loadingVisibility(false);
            }
        });
    }

    /**
     * Method to confirm number
     */
    private void showContactConfirmation(String firstName, String lastName, String email, String password,
                                         String countryCodeWithPlus, String countryCode, String referralCode) {
        // The confirmation text is built from the full number, so the user checks prefix and
        // digits together.
        String confirmContactMsg = getString(R.string.confirm_contact_msg, countryCode);
        SimpleDialogUtil simpleDialogUtil = new SimpleDialogUtil(SignUpActivity.this);
        simpleDialogUtil.setTitle(getString(R.string.confirm_contact)).setText(confirmContactMsg).setRightBtn(true, getString(R.string.confirm))
                .setLeftBtn(true, getString(R.string.cancel))
                .setCancelable(true).setOnDialogConnListener((isConfirmed, dialogInterface) -> {
            // Registration runs only on confirm; the dialog is dismissed for either button.
            if (isConfirmed)
                callRegisterApi(firstName, lastName, email, password, countryCodeWithPlus, countryCode, referralCode);
            dialogInterface.dismiss();
        });
        simpleDialogUtil.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode);
        // Request code 1001 goes to the Google helper; every other code is passed to the Facebook
        // helper.
        if (requestCode == 1001) {
            googleSignInUtill.onActivityResult(requestCode, resultCode, data);
        } else {
            fbAuthUtill.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showToast(String message) {
        // Messages go through CommonUtill.snackbarToast with the terms text view as the anchor
        // view.
        CommonUtill.snackbarToast(tvTermsCondiSignUp, message);
    }
}
