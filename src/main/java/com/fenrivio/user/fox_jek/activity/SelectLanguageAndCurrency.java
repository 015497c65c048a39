/*
 * Lets the user choose the app language and, when opened from inside the app, save that choice to
 * the server before restarting on the home screen. onCreate reads the "isTrue" extra; a logged-in
 * user arriving without it skips straight to SplashActivity. Otherwise the spinner is filled and
 * preselected from the stored language code. The button runs updateSetting, which maps the spinner
 * position to a code. When isTrue is set, the code goes to the server through
 * updateCountryAndLanguage and only a confirmed response calls setLocale. Otherwise setLocale runs
 * at once. setLocale applies and stores the code, then opens HomeActivity or SplashActivity
 * depending on the same flag.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.BaseModel;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectLanguageAndCurrency extends AppCompatActivity {

    private static final String TAG = "SelectLanguageAndCurren";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.spn_selectCountry)
    AppCompatSpinner spnSelectCountry;
    @BindView(R.id.spn_selectLanguage)
    AppCompatSpinner spnSelectLanguage;
    @BindView(R.id.btn_selectLanAndCountry)
    Button btnSelectLanAndCountry;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    /**
     * Display names for the spinner, replaced with localized strings in onCreate; the order must
     * match language_code because both are read by the same index.
     */
    private String[] language = new String[]{"Spanish", "English"};
    /**
     * Set from the "isTrue" extra and read throughout: true means the update flow (server call,
     * back button, Home restart); false means the first-run flow ending at SplashActivity.
     */
    private boolean isTrue;
    @BindView(R.id.spn_selectCurrency)
    AppCompatSpinner spnSelectCurrency;
    /**
     * Parallel to language: spinner position i maps to code i, so position 0 gives "es" and
     * position 1 gives "en".
     */
    private String[] language_code = new String[]{"es", "en"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        ButterKnife.bind(this);
        // Same order as the defaults, so position 0 is still Spanish and matches language_code[0].
        language = new String[]{
                getString(R.string.spanish),
                getString(R.string.english),
        };
        isTrue = getIntent().getBooleanExtra("isTrue", false);

        // A logged-in user reaching this screen without the flag has already chosen, so the screen
        // is skipped and never drawn.
        if (!isTrue && MyApp.prefUtill.isUserLogin()) {
            openSplashActivity();
        } else {
            initialization();
        }
    }

    private void setLanguages(String[] language) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.
                simple_spinner_dropdown_item, language);
        spnSelectLanguage.setAdapter(adapter);
        String languageCode = MyApp.prefUtill.getLanguageCode();
        Log.d(TAG, "setLanguages: " + languageCode);
        // Preselects the stored language by looking up its index in language_code; if the stored
        // code matches none, the spinner keeps its default selection.
        for (int i = 0; i < language_code.length; i++) {
            if (language_code[i].equals(languageCode)) {
                spnSelectLanguage.setSelection(i);
                break;
            }
        }
    }

    private void initialization() {
        setLanguages(language);
        tvToolbarTitle.setText(getString(R.string.preferences));
        // First-run mode: the back button is made INVISIBLE, so it still takes its space, the
        // title is centered and the button reads "next".
        if (!isTrue) {
            btnToolbarBack.setVisibility(View.INVISIBLE);
            tvToolbarTitle.setGravity(Gravity.CENTER);
            btnSelectLanAndCountry.setText(getString(R.string.next));
        } else {
            btnSelectLanAndCountry.setText(getString(R.string.update));
        }
    }

    @OnClick({R.id.btn_selectLanAndCountry, R.id.btn_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_selectLanAndCountry:
                updateSetting();
                break;

            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    /**
     * The locale is changed only after the server confirms the status; any failure leaves the
     * current language and shows a message through showProgress. updateSetting always passes "0"
     * as the country id.
     */
    private void updateCountryAndLanguage(String languageCode, String countryId, String currencyCode) {
        if (CommonUtill.isInternetConnected(this)) {
            showProgress(true, "");
            Call<BaseModel> call = RetrofitClient.getApiInterface().updateCountryAndCurrency(
                    MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(),
                    languageCode,
                    countryId,
                    currencyCode
            );
            call.enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                    // Stays empty when the body is null, so showProgress then hides the overlay
                    // without a message.
                    String msg = "";
                    if (response.isSuccessful()) {
                        final BaseModel body = response.body();
                        if (body != null) {
                            if (CommonUtill.isApiStatus(SelectLanguageAndCurrency.this, body.getStatus(), body.getMessage(), true)) {
                                msg = getString(R.string.update_preferences);
                                Toast.makeText(SelectLanguageAndCurrency.this, msg, Toast.LENGTH_SHORT).show();
                                setLocale(languageCode);
                            } else {
                                msg = CommonUtill.getApiMsg(SelectLanguageAndCurrency.this, body.getMessageCode());
                            }
                        }
                    } else {
                        msg = getString(R.string.api_fail_msg);
                    }
                    showProgress(false, msg);
                }

                @Override
                public void onFailure(Call<BaseModel> call, Throwable t) {
                    showProgress(false, getString(R.string.api_fail_msg));

                }
            });
        } else {
            // Without a connection no request is made and only the lost-connection snackbar
            // appears.
            showToast(getString(R.string.internet_conn_lost_title));
        }
    }

    private void updateSetting() {
        int languageID = spnSelectLanguage.getSelectedItemPosition();
        spnSelectCurrency.getSelectedItemPosition();
        // The currency is fixed to "$" and stored before any network call, whatever the currency
        // spinner shows.
        String currencyCode =  "$";
        MyApp.prefUtill.setSelectedCurrency(currencyCode);
        // Falls back to the first code and replaces it only when the position is inside the array;
        // for example, position 1 gives "en".
        String lang = language_code[0];
        if (language_code.length > languageID) {
            lang = language_code[languageID];
        }
        // The update flow waits for the server before applying the locale; first-run applies it
        // locally with no request.
        if (isTrue)
            updateCountryAndLanguage(lang, "0", currencyCode);
        else
            setLocale(lang);


    }

    public void setLocale(String lang) {
        Log.d(TAG, "setLocale: " + lang);
        // Built from the language code alone, with no country part.
        Locale myLocale = new Locale(lang);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Changes the activity's resource configuration so later getString calls use the new
        // language; the saved code is what setLanguages preselects next time.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        MyApp.prefUtill.setLanguageCode(lang);

        if (isTrue) {
            Toast.makeText(SelectLanguageAndCurrency.this, "" + getString(R.string.update_preferences), Toast.LENGTH_SHORT).show();
            Intent refresh = new Intent(this, HomeActivity.class);
            // Clearing the task restarts the app at HomeActivity, so screens already open are
            // rebuilt with the new language.
            refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(refresh);
            finish();
        } else {
            openSplashActivity();

        }
    }

    private void openSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        // finish() removes this screen, so back from the splash does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * A true flag shows the overlay and ignores msg; a false flag hides it and shows msg only when
     * it is non-empty.
     */
    private void showProgress(boolean flag, String msg) {
        if (flag) {
            rlProgressbarFull.setVisibility(View.VISIBLE);
        } else {
            rlProgressbarFull.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
        }
    }

    /**
     * Shown as a snackbar anchored on the toolbar title view.
     */
    private void showToast(String msg) {
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }
}
