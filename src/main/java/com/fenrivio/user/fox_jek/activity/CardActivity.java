/*
 * Collects a payment card's holder name, number, expiry month and CVV, checks them locally and
 * sends them to the add-card endpoint. onCreate binds the views and attaches the number-formatting
 * watcher. Clicks arrive in onViewClicked, which either opens the month picker for the expiry
 * field or, for the add button, runs isValidCard and then addCardApiCall. The picker callback
 * stores the chosen Date in expDate, and both validation and the request depend on it, so a card
 * can only be submitted after a date is picked. The request result is shown through
 * showProgressbar, and a success accepted by CommonUtill.isApiStatus closes the screen.
 */
package com.fenrivio.user.fox_jek.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.AddCardPojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.util.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardActivity extends AppCompatActivity {

    private static final String TAG = "CardActivity";
    /**
     * Separator that the card-number watcher inserts after every four digits and removes when it
     * is left at the end of the text.
     */
    private static final char SPACE = ' ';
    private TextInputLayout textInputLayout;
    /**
     * Formatters for the expiry: yyyy-MM for the field text, plus a two-digit month and a
     * four-digit year for the request; all are fixed to English so the output does not follow the
     * device locale.
     */
    private SimpleDateFormat mFormatter, mFormatterMonth, mFormatterYear;
    /**
     * Set only by the picker callback; it stays null until a date is chosen, and isValidCard
     * treats that as no expiry.
     */
    private Date expDate;
    private int scheduleReqID;
    private boolean isUserFromHome;
    private boolean isShowMessage = false;
    private String totalPayment = null;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvHeaderLayout;
    @BindView(R.id.tiedt_cardHolderName)
    TextInputEditText tiedtCardHolderName;
    @BindView(R.id.tiedt_cardNumber)
    TextInputEditText tiedtCardNumber;
    @BindView(R.id.tiedt_cardExpireDate)
    TextInputEditText tiedtCardExpireDate;
    @BindView(R.id.tiedt_cardCVV)
    TextInputEditText tiedtCardCVV;
    @BindView(R.id.progress_payment)
    ProgressBar progressPayment;
    @BindView(R.id.btn_paymentAddCard)
    Button btnPaymentAddCard;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        // Binding must happen before initialization, which uses the bound views.
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        mFormatter = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        mFormatterMonth = new SimpleDateFormat("MM", Locale.ENGLISH);
        mFormatterYear = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        // listener() attaches the text watcher to tiedtCardNumber; it is separate from the
        // listener field, which is the picker callback.
        listener();
        tvHeaderLayout.setText(getString(R.string.add_new_card));
    }


    /**
     * Single handler for the three views wired as click targets; a click on the expiry field opens
     * the month picker rather than validating anything.
     */
    @OnClick({R.id.btn_paymentAddCard, R.id.btn_toolbar_back, R.id.tiedt_cardExpireDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_paymentAddCard:
                if (isValidCard()) {
                    String cardHolderName = AppUtil.getText(tiedtCardHolderName);
                    // Removes the spaces the watcher inserted, so a valid 19-character field
                    // becomes 16 digits.
                    String cardNumber = AppUtil.getText(tiedtCardNumber).replace(" ", "");
                    // isValidCard returned true only if expDate was set, so this format call never
                    // receives null.
                    String month = mFormatterMonth.format(expDate);
                    String year = mFormatterYear.format(expDate);
                    String cardCVV = AppUtil.getText(tiedtCardCVV);
                    Log.d(TAG, "onViewClicked:+cardHolderName=> " + cardHolderName);
                    Log.d(TAG, "onViewClicked:+month=> " + month);
                    Log.d(TAG, "onViewClicked:+year=> " + year);
                    isShowMessage = true;
                    // Without a connection no request is sent; only the connection-lost message is
                    // shown.
                    if (CommonUtill.isInternetConnected(this)) {
                        addCardApiCall(cardHolderName, cardNumber, month, year, cardCVV);
                    } else {
                        showToast(getString(R.string.internet_conn_lost_title));
                    }
                }
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tiedt_cardExpireDate:
                showDateTimePicker();
                break;
        }
    }


    private void showDateTimePicker() {
        // Uses the current moment as the minimum date, so a past month cannot be picked; the
        // choice is delivered to the listener field.
        Date currentDate = Calendar.getInstance().getTime();
        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setMinDate(currentDate)
                .showTime(false)
                .showDate(false)
                .setInitialDate(new Date())
                .setIs24HourTime(false)
                .build()
                .show();
    }


    /**
     * Picker callback: the chosen date becomes both expDate and the field text. For example, a
     * date in the fourth month shows as that year followed by "-04". Cancelling leaves both
     * unchanged.
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener() {

        @Override
        public void onDateTimeSet(Date date) {
            expDate = date;
            String time = mFormatter.format(date);
            tiedtCardExpireDate.setText(time);
            // Clears any error left on this field by an earlier failed validation.
            tiedtCardExpireDate.setError(null);
            Log.d(TAG, "onDateTimeSet:next time  " + time);
        }

        @Override
        public void onDateTimeCancel() {
            Log.d(TAG, "onDateTimeCancel: Canceled");
        }
    };

    /**
     * Returns false at the first failing field, so later fields are not examined on that press.
     */
    private boolean isValidCard() {
        // An empty result from AppUtil.getText counts as a missing value; the string passed in is
        // the message for that field.
        String cardHolderName = AppUtil.getText(tiedtCardHolderName, getString(R.string.enter_holder_name), true);
        if (TextUtils.isEmpty(cardHolderName)) {
            return false;
        }
        String cardNumber = AppUtil.getText(tiedtCardNumber, getString(R.string.enter_card_number), true);
        if (TextUtils.isEmpty(cardNumber)) {
            return false;
        }
        // 19 characters means 16 digits plus the three spaces the watcher adds, as in "1234 5678
        // 9012 3456". Any other length, including 15 digits, is rejected.
        if (cardNumber.length() != 19) {
            tiedtCardNumber.setError(getString(R.string.invalid_card));
            return false;
        }
        // The local name shadows the field. The text must be non-empty and a date must also have
        // been picked, because only the picked Date is used when building the request.
        String expDate = AppUtil.getText(tiedtCardExpireDate, getString(R.string.select_card_date), true);
        if (TextUtils.isEmpty(expDate) || this.expDate == null) {
            return false;
        }
        String CVV = AppUtil.getText(tiedtCardCVV, getString(R.string.enter_cvv), true);
        if (TextUtils.isEmpty(CVV)) {
            return false;
        }
        // Exactly three characters are required; a four-character CVV fails here.
        if (CVV.length() != 3) {
            tiedtCardCVV.setError(getString(R.string.invalide_cvv));
            return false;
        }
        return true;
    }

    /**
     * Formats tiedtCardNumber into groups of four while the user types or deletes.
     */
    private void listener() {
        tiedtCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //check the length of string
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    final char c = s.charAt(s.length() - 1);
                    if (SPACE == c) {
                        //if length is number is divided by 5 and last element is space
                        //remove the space to find the card number
                        s.delete(s.length() - 1, s.length());
                    }
                }
                // Second pass: a length that is a multiple of 5 ending in a digit means a digit
                // was typed after a full group, so a space goes before it. For example, "12345"
                // becomes "1234 5". Editing s here runs afterTextChanged again, but the new length
                // 6 is not a multiple of 5, so that second run changes nothing.
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    final char c = s.charAt(s.length() - 1);
                    if (Character.isDigit(c)) {
                        s.insert(s.length() - 1, String.valueOf(SPACE));
                    }
                }
            }
        });
    }

    /**
     * Makes the add button visible; it shows the given text when totalPayment is null or empty and
     * the proceed label otherwise.
     */
    private void setPaymentOption(String text) {
        btnPaymentAddCard.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(totalPayment) == true) {
            btnPaymentAddCard.setText(text);
        } else {
            btnPaymentAddCard.setText(getString(R.string.proceed));
        }
    }

    /**
     * Shows the progress bar, then sends the card fields together with the stored user id and
     * access token; every callback outcome hides the bar and shows a message.
     */
    private void addCardApiCall(String cardHolderName, String cardNumber, String month, String year, String cardCVV) {
        showProgressbar(true, null);
        Call<AddCardPojo> call = RetrofitClient.getApiInterface().addCard(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), cardHolderName, cardNumber, month, year, cardCVV);
        call.enqueue(new Callback<AddCardPojo>() {
            @Override
            public void onResponse(Call<AddCardPojo> call, Response<AddCardPojo> response) {
                Log.d(TAG, "onResponse: " + response);
                // Fallback message, kept when the response is unsuccessful or has no body.
                String msg = getResources().getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    AddCardPojo addCardPojo = response.body();
                    if (addCardPojo != null) {
                        Log.d(TAG, "onResponse: " + addCardPojo.toString());
                        int status = addCardPojo.getStatus();
                        // Once a body arrives, the server's message replaces the fallback.
                        msg = addCardPojo.getMessage();
                        // If CommonUtill.isApiStatus accepts the status, the screen finishes; the
                        // bar is still hidden and the message shown straight afterwards.
                        if (CommonUtill.isApiStatus(CardActivity.this, status, msg, true)) {
                            finish();
                        }
                        showProgressbar(false, msg);
                    } else {
                        showProgressbar(false, msg);
                    }
                } else {
                    showProgressbar(false, msg);
                }
            }

            @Override
            public void onFailure(Call<AddCardPojo> call, Throwable t) {
                // Any call failure reported by Retrofit shows the generic failure message.
                showProgressbar(false, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Toggles the bar and always forwards msg, including the null passed when a request starts.
     */
    private void showProgressbar(boolean show, String msg) {
        progressPayment.setVisibility(show ? View.VISIBLE : View.GONE);
        showToast(msg);
    }

    private void showToast(String msg) {
        // Messages are anchored to the toolbar back button view.
        CommonUtill.snackbarToast(btnToolbarBack, msg);
    }


}
