/*
 * Loads the stored profile into the form, then fetches countries. The country spinner's selection
 * drives a city fetch, and the stored country and city ids are reselected once their lists arrive.
 * Picking a picture copies it into a cache file that the update request uploads. Update validates
 * the names and both spinners, sends a multipart request, and on success writes the server's
 * returned profile into the preferences before finishing with RESULT_OK. countryList and cityList
 * back the spinners' adapters and are read by position, with the placeholder at index 0.
 */
package com.fenrivio.user.fox_jek.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.country_model.CityItem;
import com.fenrivio.user.fox_jek.pojo.country_model.CountryCityModel;
import com.fenrivio.user.fox_jek.pojo.country_model.CountryItem;
import com.fenrivio.user.fox_jek.pojo.editProfile.EditProfilePojo;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.Constant;
import com.fenrivio.user.fox_jek.utill.PermissionUtill;
import com.fenrivio.user.rider.util.AppUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the profile: picture, names, emergency contact, country and city. Email and contact
 * number are shown and sent unchanged. The saved profile comes back from the server and is stored
 * in the preferences; home keeps sending the user here until a city is stored.
 */
public class EditProfileActivity extends AppCompatActivity {

    /**
     * Request code for the gallery pick; onActivityResult ignores results with any other code.
     */
    private static final int REQ_PICK_IMAGE = 1102;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_edit_profile_pic)
    ImageView ivEditProfilePic;
    @BindView(R.id.edt_first_name_edit_profile)
    EditText edtFirstName;
    @BindView(R.id.edt_last_name_edit_profile)
    EditText edtLastName;
    @BindView(R.id.edt_email_edit_profile)
    EditText edtEmail;
    @BindView(R.id.edt_contact_num_edit_profile)
    EditText edtContactNum;
    @BindView(R.id.edt_emergency_contact_edit_profile)
    EditText edtEmergencyContact;
    @BindView(R.id.spn_country_edit_profile)
    AppCompatSpinner spnCountry;
    @BindView(R.id.spn_city_edit_profile)
    AppCompatSpinner spnCity;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    /**
     * Backs spnCountry's adapter: index 0 is a placeholder with id 0, followed by the fetched
     * countries, so a spinner position is also an index here.
     */
    private ArrayList<CountryItem> countryList;
    /**
     * Backs spnCity's adapter with the same placeholder layout; it is emptied whenever the country
     * changes or falls back to the placeholder.
     */
    private ArrayList<CityItem> cityList;
    private PermissionUtill permissionUtill;
    /**
     * Null until a pick is copied, and reset to null when a copy fails; null means the update
     * sends no image part.
     */
    private File profileImageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvToolbarTitle.setText(getString(R.string.edit_profile));
        permissionUtill = new PermissionUtill(this);
        countryList = new ArrayList<>();
        cityList = new ArrayList<>();
        // The text fields are filled from the preferences before any request, so they show at once
        // while the spinners load.
        setProfileData();
        // Attached before getCountryList, so the stored country selected there also triggers the
        // city fetch.
        spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting the placeholder (id 0) takes the else branch: the cities are dropped
                // and their spinner hidden, so isAllFieldComplete fails on the city until a real
                // country is chosen. Example: choosing a country with id 5 calls getCityList(5).
                int countryId = countryList.get(position).getCountryId();
                if (countryId > 0) {
                    getCityList(countryId);
                } else {
                    cityList.clear();
                    spnCity.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        getCountryList();
    }

    private void setProfileData() {
        edtFirstName.setText(MyApp.prefUtill.getFirstName());
        edtLastName.setText(MyApp.prefUtill.getLastName());
        edtEmail.setText(MyApp.prefUtill.getEmail());
        edtContactNum.setText(MyApp.prefUtill.getContactNum());
        edtEmergencyContact.setText(MyApp.prefUtill.getEmergencyContact());
        String img = MyApp.prefUtill.getProfileImg();
        // TextUtils.isEmpty covers null and empty; the trim check also sends a blank URL to the
        // default avatar.
        if (!TextUtils.isEmpty(img) && img.trim().length() > 0) {
            // resize(500, 0) scales the image to 500 px wide and keeps its aspect ratio; the
            // avatar shows until the image loads.
            Picasso.get().load(img).placeholder(R.drawable.avatar_user_img).resize(500, 0).into(ivEditProfilePic);
        } else {
            ivEditProfilePic.setImageResource(R.drawable.avatar_user_img);
        }
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_change_pic_edit_profile, R.id.tv_update_edit_profile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_change_pic_edit_profile:
                // Before Android 6 the permission comes with the install, so the gallery opens at
                // once. From 6 on, a false check ends the click here, and the gallery opens later
                // from onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !permissionUtill.checkPermission(new String[]{Constant.PERM_READ_STORAGE})) {
                    return;
                }
                CommonUtill.openGallery(this, REQ_PICK_IMAGE);
                break;
            case R.id.tv_update_edit_profile:
                // The request goes out only after validation, which also ensures that the city
                // position used in callEditProfileApi is a real city.
                if (isAllFieldComplete()) {
                    callEditProfileApi();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the gallery only for PermissionUtill's request code, and only when isCheck
        // confirms the storage permission.
        if (requestCode == PermissionUtill.REQ_PERMISSION_CODE
                && permissionUtill.isCheck(new String[]{Constant.PERM_READ_STORAGE})) {
            CommonUtill.openGallery(this, REQ_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI changes nothing, including any file picked
        // earlier.
        if (requestCode == REQ_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri selectedImage = data.getData();
            // The preview loads only after the copy succeeds, so the picture shown is the one
            // uploaded. A failed copy sets profileImageFile to null, so the update then sends no
            // picture.
            profileImageFile = copyToCacheFile(selectedImage);
            if (profileImageFile != null) {
                Picasso.get().load(selectedImage).resize(500, 0).into(ivEditProfilePic);
            } else {
                showToast(getString(R.string.try_again));
            }
        }
    }

    /**
     * The picked image is copied into the cache, so the upload reads a plain file whatever the
     * gallery's content provider is.
     */
    private File copyToCacheFile(Uri uri) {
        // Each pick writes the same cache file name, replacing the previous copy.
        File file = new File(getCacheDir(), "profile_image.jpg");
        // try-with-resources closes both streams on every path; a null input is allowed as a
        // resource and is skipped when closing.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, which ends the loop. Example: a 20,000-byte image
            // can be written as 8192, 8192 and 3616 bytes.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private boolean isAllFieldComplete() {
        // Checks run top to bottom and stop at the first failure; an empty result from
        // AppUtil.getText ends the check at that field.
        if (TextUtils.isEmpty(AppUtil.getText(edtFirstName, getString(R.string.enter_first_name), true)))
            return false;
        if (TextUtils.isEmpty(AppUtil.getText(edtLastName, getString(R.string.enter_last_name), true)))
            return false;
        // Position 0 is the placeholder; a negative position means the list has not loaded.
        if (spnCountry.getSelectedItemPosition() <= 0) {
            showToast(getString(R.string.select_country));
            return false;
        }
        // The isEmpty test guards the cityList.get in callEditProfileApi: while a new country's
        // cities load, the list is empty but the spinner can still report an old position.
        if (spnCity.getSelectedItemPosition() <= 0 || cityList.isEmpty()) {
            showToast(getString(R.string.select_city));
            return false;
        }
        return true;
    }

    private RequestBody textPart(String value) {
        // A null value becomes an empty text part, so a missing preference never reaches
        // RequestBody.create as null.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    private void callEditProfileApi() {
        // Without a connection, only the message is shown and nothing is sent.
        if (!CommonUtill.isInternetConnected(this)) {
            showToast(getString(R.string.internet_conn_lost_title));
            return;
        }
        loadingVisibility(true);
        // Read by spinner position, which equals the list index because the adapter is backed by
        // cityList; position 0 was already rejected.
        int cityId = cityList.get(spnCity.getSelectedItemPosition()).getCityId();

        MultipartBody.Part imagePart = null;
        // Without a freshly picked file, no image part is built and imagePart stays null.
        if (profileImageFile != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), profileImageFile);
            imagePart = MultipartBody.Part.createFormData("profile_image", profileImageFile.getName(), fileBody);
        }

        // The country is not sent, only the city id; the reply returns both ids, which
        // setDataInPref stores.
        RetrofitClient.getApiInterface().editProfile(
                textPart(String.valueOf(MyApp.prefUtill.getUserId())),
                textPart(MyApp.prefUtill.getAccessToken()),
                textPart(AppUtil.getText(edtFirstName)),
                textPart(AppUtil.getText(edtLastName)),
                textPart(MyApp.prefUtill.getEmail()),
                textPart(MyApp.prefUtill.getContactNum()),
                textPart(AppUtil.getText(edtEmergencyContact)),
                textPart(String.valueOf(cityId)),
                imagePart, "").enqueue(new Callback<EditProfilePojo>() {
            @Override
            public void onResponse(@NonNull Call<EditProfilePojo> call, @NonNull Response<EditProfilePojo> response) {
                EditProfilePojo body = response.body();
                // A non-2xx reply or an empty body shows the HTTP message; a 2xx body must still
                // pass isApiStatus on its status code.
                if (response.isSuccessful() && body != null) {
                    String apiMsg = CommonUtill.getApiMsg(getApplicationContext(), body.getMessageCode());
                    if (CommonUtill.isApiStatus(EditProfileActivity.this, body.getStatus(), apiMsg, true)) {
                        // The preferences get the server's returned values rather than the form's,
                        // so they match what was saved.
                        setDataInPref(body);
                        CommonUtill.showToast(EditProfileActivity.this, apiMsg);
                        // The overlay is left on because the activity finishes right after;
                        // RESULT_OK tells the starting activity the save went through.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        loadingVisibility(false);
                        showToast(apiMsg);
                    }
                } else {
                    loadingVisibility(false);
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<EditProfilePojo> call, @NonNull Throwable t) {
                loadingVisibility(false);
                showToast(getString(R.string.api_fail_msg));
            }
        });
    }

    private void setDataInPref(EditProfilePojo body) {
        MyApp.prefUtill.setFirstName(body.getFirstName());
        MyApp.prefUtill.setLastName(body.getLastName());
        MyApp.prefUtill.setEmail(body.getEmail());
        MyApp.prefUtill.setContactNum(body.getContactNumber());
        MyApp.prefUtill.setEmergencyContact(body.getEmergencyContact());
        MyApp.prefUtill.setProfileImg(body.getProfileImage());
        // These keys are shared: getCountryList and getCityList read cityId and countryId to
        // reselect the saved place next time.
        MyApp.prefUtill.setInt("cityId", body.getCityId());
        MyApp.prefUtill.setInt("countryId", body.getCountryId());
        MyApp.prefUtill.setString("CityName", body.getCityName());
        MyApp.prefUtill.setString("countryName", body.getCountryName());
    }

    private void getCountryList() {
        loadingVisibility(true);
        RetrofitClient.getApiInterface().getCountry().enqueue(new Callback<CountryCityModel>() {
            @Override
            public void onResponse(@NonNull Call<CountryCityModel> call, @NonNull Response<CountryCityModel> response) {
                CountryCityModel body = response.body();
                if (response.isSuccessful() && body != null && body.getStatus() == 1) {
                    // A placeholder with id 0 is put first, so position 0 means no choice;
                    // clearing first keeps a reload from duplicating entries.
                    CountryItem item = new CountryItem();
                    item.setCountryId(0);
                    item.setCountryName(getString(R.string.select_country));
                    countryList.clear();
                    countryList.add(item);
                    countryList.addAll(body.getCountryList());
                    ArrayAdapter<CountryItem> adapter = new ArrayAdapter<>(EditProfileActivity.this,
                            android.R.layout.simple_spinner_item, countryList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnCountry.setAdapter(adapter);
                    // The stored country is selected, which loads its cities.
                    int storedCountryId = MyApp.prefUtill.getInt("countryId");
                    // The search starts at 1 to skip the placeholder; if no country has the stored
                    // id, the placeholder stays selected.
                    for (int i = 1; i < countryList.size(); i++) {
                        if (countryList.get(i).getCountryId() == storedCountryId) {
                            spnCountry.setSelection(i);
                            break;
                        }
                    }
                }
                // Runs for every response, successful or not, so this request's overlay comes
                // down.
                loadingVisibility(false);
            }

            @Override
            public void onFailure(@NonNull Call<CountryCityModel> call, @NonNull Throwable t) {
                loadingVisibility(false);
                showToast(getString(R.string.api_fail_msg));
            }
        });
    }

    private void getCityList(int countryId) {
        // Old cities are dropped and the spinner hidden before the call, so no city of the
        // previous country can be submitted while this request is in flight.
        cityList.clear();
        spnCity.setVisibility(View.GONE);
        loadingVisibility(true);
        RetrofitClient.getApiInterface().getCity(countryId).enqueue(new Callback<CountryCityModel>() {
            @Override
            public void onResponse(@NonNull Call<CountryCityModel> call, @NonNull Response<CountryCityModel> response) {
                CountryCityModel body = response.body();
                if (response.isSuccessful() && body != null && body.getStatus() == 1) {
                    CityItem item = new CityItem();
                    item.setCityId(0);
                    item.setCityName(getString(R.string.select_city));
                    // Cleared again so that cities from an earlier request that answered in
                    // between are not mixed with these.
                    cityList.clear();
                    cityList.add(item);
                    cityList.addAll(body.getCityList());
                    ArrayAdapter<CityItem> adapter = new ArrayAdapter<>(EditProfileActivity.this,
                            android.R.layout.simple_spinner_item, cityList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnCity.setAdapter(adapter);
                    // The city spinner becomes visible only once the fetched cities are in place.
                    spnCity.setVisibility(View.VISIBLE);
                    // Same reselection as for countries: the stored city is picked if this country
                    // has it; otherwise update asks for a city.
                    int storedCityId = MyApp.prefUtill.getInt("cityId");
                    for (int i = 1; i < cityList.size(); i++) {
                        if (cityList.get(i).getCityId() == storedCityId) {
                            spnCity.setSelection(i);
                            break;
                        }
                    }
                }
                loadingVisibility(false);
            }

            @Override
            public void onFailure(@NonNull Call<CountryCityModel> call, @NonNull Throwable t) {
                loadingVisibility(false);
                showToast(getString(R.string.api_fail_msg));
            }
        });
    }

    private void loadingVisibility(boolean isVisible) {
        // One overlay serves every request; each call shows it on start and hides it when its own
        // answer or failure arrives.
        rlProgressbarFull.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showToast(String message) {
        CommonUtill.snackbarToast(rlProgressbarFull, message);
    }
}
