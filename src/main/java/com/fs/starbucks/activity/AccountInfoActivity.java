/*
 * Shows the user's account profile (login name, name, email, gender, mail language, address,
 * mobile) and lets the user edit and save it. Which back end it uses depends on
 * SessionChecker.isLoggedIn. When logged in, customer and address are fetched and updated through
 * AuthTokenProvider as two independent requests, and paired flags make sure the form is filled, or
 * the screen finished, only after both halves arrive. Otherwise form-encoded POSTs go through
 * HttpAsyncTask, and the request code routes each result to onPostExecute. A Handler starts every
 * network step from INFO, UPDATE and UPDATEEMAIL messages. Loaded values are snapshotted so that
 * leaving with unsaved edits asks whether to save.
 */
package com.fs.starbucks.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.cyvaria.api.widget.FSDialog;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.db.entity.CityEntity;
import com.fs.starbucks.db.entity.ProvinceEntity;
import com.fs.starbucks.db.entity.UserEntity;
import com.fs.starbucks.model.msrapi.Customer;
import com.jaldara.cn.services.address.model.CustomerAddress;
import com.jaldara.cn.common.model.msr.UpdateCustomerData;
import com.fs.starbucks.service.SyncProvinceService;
import com.fs.starbucks.widget.ConfirmDialog;
import com.fs.starbucks.widget.Switch;
import com.google.gson.Gson;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddressApi;
import unnamed.AlertDialogHelper;
import unnamed.ApiConfig;
import unnamed.AuthTokenProvider;
import unnamed.CardValidator;
import unnamed.CheckInErrors;
import unnamed.CustomerApi;
import unnamed.CustomerConverter;
import unnamed.DateFormatter;
import unnamed.DbHelper;
import unnamed.JsonParser;
import unnamed.NetworkUtil;
import unnamed.ProfileApi;
import unnamed.RewardsHelper;
import unnamed.SessionChecker;
import unnamed.StoreResponse;
import unnamed.ToastUtil;
import unnamed.UserApi;
import unnamed.UserPrefs;

/**
 * NetCallback receives the HttpAsyncTask results of the not-logged-in path. The other four
 * interfaces receive the customer and address callbacks of the logged-in path.
 */
public class AccountInfoActivity extends BaseActivity implements NetCallback,
        UserApi.UserCallback, ProfileApi.ProfileCallback, AddressApi.AddressCallback, CustomerApi.CustomerCallback {
    @ViewInject(R.id.login_name)
    private EditText loginname_et;
    @ViewInject(R.id.login_password)
    private EditText password_et;
    @ViewInject(R.id.firstname_et)
    private EditText firstname_et;
    @ViewInject(R.id.lastname_et)
    private EditText lastname_et;
    @ViewInject(R.id.email_et)
    private EditText email_et;
    @ViewInject(R.id.et_birthday)
    private EditText birthday_et;
    @ViewInject(R.id.city)
    private EditText city_et;
    @ViewInject(R.id.addr_et)
    private EditText addr_et;
    @ViewInject(R.id.mobile_et)
    private EditText mobile_et;
    @ViewInject(R.id.postcode_et)
    private EditText postcode_et;

    @ViewInject(R.id.switchsub)
    private Switch switchsub;
    @ViewInject(R.id.gender)
    private Spinner gender_sp;
    @ViewInject(R.id.province)
    private Spinner province_sp;
    @ViewInject(R.id.country)
    private Spinner country_sp;
    @ViewInject(R.id.spinnersend)
    private Spinner sendemail_sp;
    @ViewInject(R.id.Errflname)
    private TextView Errflname;
    @ViewInject(R.id.textFLname)
    private TextView textFLname;
    @ViewInject(R.id.textemail)
    private TextView textemail;
    @ViewInject(R.id.Erremail)
    private TextView Erremail;
    @ViewInject(R.id.Erraddr)
    private TextView Erraddr;
    @ViewInject(R.id.textAddress)
    private TextView textAddress;
    @ViewInject(R.id.Errphone)
    private TextView Errphone;
    @ViewInject(R.id.textMobil)
    private TextView textMobil;
    @ViewInject(R.id.edit_account_done)
    private View edit_account_done;

    @ViewInject(R.id.scrollviewinfo)
    private ScrollView scrollview;

    /**
     * In the logged-in path this list is replaced by AlertDialogHelper.loadProvinces.
     * setInfoToViewCommon searches it by province id to choose the spinner position.
     */
    List<ProvinceEntity> provinces = new ArrayList<ProvinceEntity>();
    List<CityEntity> citys = new ArrayList<CityEntity>();

    private ArrayAdapter<ProvinceEntity> adapterProvince;
    private ArrayAdapter<String> adapterGender;
    private ArrayAdapter<String> adapterSendEmail;
    private ArrayAdapter<?> adapterCountry;

    /**
     * Holds the id of the currently selected province. The province spinner listener sets it, and
     * both update paths send it as the province value instead of the spinner text. Because the
     * field is static, every instance of this activity shares it.
     */
    private static String provinceid;
    private String loginname;
    private String password;
    private String repwd;
    private String firstname;
    private String lastname;
    private String emailvalue;
    private String email;
    private String reemail;
    private String gender;
    private String address;
    private String city;
    private String province;
    private String country;
    private String postcode;
    private String phone;
    private String mobile;
    private String firstandlast;
    private String firstlast;

    private String language;

    private FSDialog mDialog;
    public static final String NAME = "name";
    Intent resultIntent;

    /**
     * These codes serve both as Handler message what values and as HttpAsyncTask request codes,
     * which come back to onPostExecute unchanged.
     */
    public static final int GetProvince = 1;
    public static final int GetCityByProvince = 2;
    public static final int INFO = 3;
    public static final int UPDATE = 4;
    public static final int UPDATEEMAIL = 5;

    /**
     * customerRequested and addressRequested record which half of the logged-in fetch has
     * succeeded. Each success callback renders only if the other flag is already set, so whichever
     * reply arrives second fills the form.
     */
    private boolean customerRequested;
    /**
     * customerUpdated and addressUpdated play the same role for the two update requests.
     * errorAlreadyShown limits a failed save to a single error toast, even when both update
     * requests fail.
     */
    private boolean customerUpdated;
    private boolean addressRequested;
    private boolean addressUpdated;
    private boolean errorAlreadyShown;
    /**
     * Raw result of the legacy GetUserInfo call, kept so that disableEdit can re-render the loaded
     * data and discard edits.
     */
    private String infoResult;

    private Handler handler;
    private String mmx_uid = "";
    /**
     * getValue mirrors the subscription switch here as the text "true" or "false".
     */
    private String switchsubString = "true"; // default

    /**
     * These snapshots are taken by freezeValues after the form is filled, and checkForValueChanges
     * compares them with the current input.
     */
    private String loginnameFreezed;
    private String passwordFreezed;
    private String repwdFreezed;
    private String firstnameFreezed;
    private String lastnameFreezed;
    private String emailFreezed;
    private String reemailFreezed;
    private String genderFreezed;
    private String addressFreezed;
    private String cityFreezed;
    private String provinceFreezed;
    private String countryFreezed;
    private String postcodeFreezed;
    private String phoneFreezed;
    private String mobileFreezed;
    private String languageFreezed;
    private String firstlastFreezed;

    /**
     * Stays false until the form has been filled once. Until then checkForValueChanges reports no
     * change, so back and home quit without prompting.
     */
    private boolean wasFreezed = false;
    private boolean isEditable = false;

    /**
     * Collects the customer data and the first address from the two logged-in fetch callbacks.
     * disableEdit renders it again when edits are cancelled.
     */
    private UserEntity userOldModel = new UserEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both fetch flags start cleared, so neither fetch callback renders until its counterpart
        // has also succeeded.
        customerRequested = false;
        addressRequested = false;
        mmx_uid = UserPrefs.getMmxUid(mContext);

        // Created on the main thread, so messages are handled on the main looper and UI updates in
        // the branches below are allowed.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {
                    case INFO:
                        // Logged in: both fetches start together, and their replies may arrive in
                        // either order.
                        if (SessionChecker.INSTANCE.isLoggedIn(AccountInfoActivity.this)) {
                            AuthTokenProvider.INSTANCE.fetchUser(AccountInfoActivity.this);
                            AuthTokenProvider.INSTANCE.fetchAddressList(AccountInfoActivity.this);
                        } else {
                            // Not logged in: a single POST whose reply reaches onPostExecute with
                            // code INFO.
                            GetUserInfo(mmx_uid);
                        }
                        break;

                    // Both update methods read the fields that getValue filled, so UPDATE must
                    // only be sent after done has validated the input.
                    case UPDATE:
                        if (SessionChecker.INSTANCE.isLoggedIn(AccountInfoActivity.this)) {
                            UpdateUserInfoNew();
                        } else {
                            UpdateUserInfo();
                        }
                        break;

                    // Legacy path only: the email is saved first, and parseUpdateEmail posts
                    // UPDATE when that save succeeds.
                    case UPDATEEMAIL:
                        UpdateUserEmail(mmx_uid, email);
                        break;
                }
                return false;
            }

        });

        // The spinner adapters must exist before the form is filled, because setInfoToViewCommon
        // looks up gender and language positions in them.
        initspinner();
        if (!SessionChecker.INSTANCE.isLoggedIn(this)) {
            // Not logged in: provinces come from the local database, or are synced when the table
            // is empty.
            checkProvince();
        } else {
            provinces = AlertDialogHelper.loadProvinces(this);
            setProvince(provinces);
        }

        // initview only posts INFO, so the data is not loaded yet when disableEdit runs next.
        // disableEdit therefore just locks the fields and finds nothing to re-render.
        initview();
        disableEdit();
    }

    public void initview() {
        // Posting the message instead of calling the handler directly starts the request after
        // onCreate has finished.
        Message.obtain(handler, INFO).sendToTarget();
        getBarView().findViewById(R.id.homeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home button uses the same prompt-or-quit rule as onBackPressed.
                if (checkForValueChanges()) {
                    showConfirmDialog();
                } else {
                    quit(v);
                }
            }
        });
        // The save button appears only in edit mode; enableEdit shows it.
        edit_account_done.setVisibility(View.GONE);
    }

    /**
     * The keyboard is hidden while the view still has focus, then the screen closes with a
     * slide-right animation.
     */
    private void quit(View v) {
        ToastUtil.hideKeyboard(v, this);
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Save runs done(), which may keep the user on the screen, scrolled to the first error, if
     * validation fails. Don't save quits and drops the edits.
     */
    private void showConfirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), getActivity().getResources().getString(
                R.string.info), getActivity().getResources().getString(R.string.account_info_changes),
                new ConfirmDialog.OnConfirmDialogClickListener() {

                    @Override
                    public void onOkayButtonClick() {
                        done();
                    }

                    @Override
                    public void onCancelButtonClick() {
                        quit(AccountInfoActivity.this.getCurrentFocus());
                    }
                }, ConfirmDialog.ButtonsCount.TWO_BUTTONS);

        dialog.getConfirmButton().setText(R.string.account_info_save);
        dialog.getCancelButton().setText(R.string.account_info_dont_save);
        dialog.show();
    }

    /**
     * Only edit starts visible. enableEdit and disableEdit swap edit and cancel through the fields
     * stored here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        menu.findItem(R.id.add).setVisible(false);
        menu.findItem(R.id.refresh).setVisible(false);
        menuItemcancel = menu.findItem(R.id.cancel);
        menuItemcancel.setVisible(false);
        menuItemEdit = menu.findItem(R.id.edit);
        menuItemEdit.setVisible(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.cancel:
                disableEdit();
                return true;

            case R.id.edit:
                enableEdit();
                return true;
            default:
                return false;
        }
    }

    /**
     * These stay null until onCreateOptionsMenu runs. That is why enableEdit and disableEdit check
     * for null: disableEdit is first called from onCreate, before the menu exists.
     */
    MenuItem menuItemEdit;
    MenuItem menuItemcancel;

    @Override
    protected int getLayoutId() {
        return R.layout.account_info;
    }

    @Override
    protected int setActionBarTitle() {
        return R.string.s_info;
    }

    /**
     * Fills the country, gender and mail-language spinners from static string-array resources.
     * Their order matters, because setInfoToViewCommon selects gender and language by fixed index
     * 0 or 1 when the name order is not Chinese.
     */
    public void initspinner() {

        String[] arrayCountry = getResources().getStringArray(R.array.arrayCountry);
        adapterCountry = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrayCountry);
        country_sp.setAdapter(adapterCountry);
        adapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        country_sp.setOnItemSelectedListener(new SpinnerCountrySelectedListener());

        String[] genderItems = getResources().getStringArray(R.array.arrayGender);
        adapterGender = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, genderItems);
        gender_sp.setAdapter(adapterGender);
        adapterGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender_sp.setOnItemSelectedListener(new SpinnerGenderSelectedListener());

        String[] langItems = getResources().getStringArray(R.array.arraySendEmail);
        adapterSendEmail = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, langItems);
        sendemail_sp.setAdapter(adapterSendEmail);
        adapterSendEmail.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sendemail_sp.setOnItemSelectedListener(new SpinnerSendEmailSelectedListener());

    }

    /**
     * A DbException leaves the list null, which is handled like an empty table and triggers a
     * sync.
     */
    public void checkProvince() {
        List<ProvinceEntity> findprovinces = null;
        try {
            findprovinces = DbHelper.getDbUtils(mContext).findAll(ProvinceEntity.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (findprovinces == null || findprovinces.size() == 0) {
            getProvince();
        } else {
            setProvince(findprovinces);
        }
    }

    /**
     * Starts SyncProvinceService and then reads the province table again right away. If the table
     * is still empty, the method returns and the province spinner gets no adapter.
     */
    public void getProvince() {
        NetworkUtil.startService(this, SyncProvinceService.class);
        List<ProvinceEntity> findprovinces = null;
        try {
            findprovinces = DbHelper.getDbUtils(mContext).findAll(ProvinceEntity.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (findprovinces != null && findprovinces.size() != 0) {
            setProvince(findprovinces);
        } else {
            return;
        }
    }

    /**
     * Each ProvinceEntity is shown through its toString. When a new adapter is attached, the
     * spinner selects its first item, and the listener then sets provinceid.
     */
    public void setProvince(List<ProvinceEntity> entities) {
        adapterProvince = new ArrayAdapter<ProvinceEntity>(this, android.R.layout.simple_spinner_item, entities);
        adapterProvince.notifyDataSetChanged();
        province_sp.setAdapter(adapterProvince);
        adapterProvince.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        province_sp.setOnItemSelectedListener(new SpinnerProvinceSelectedListener());
    }

    /**
     * Posts the city request for one province id. The reply reaches onPostExecute with code
     * GetCityByProvince, which passes it to initcity.
     */
    public <S> void GetCityByProvince(String provinceid) {
        HttpAsyncTask hat = new HttpAsyncTask(this, GetCityByProvince);
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "GetCityByProvince");
        params.put("Province", provinceid);
        hat.execute(ApiConfig.getCityUrl(), "POST", params);
    }

    /**
     * Copies every form value into the fields that check, freezeValues, checkForValueChanges and
     * both update methods read. The name fields swap when the name order is not Chinese, so
     * firstname comes from lastname_et; setInfoToViewCommon applies the same swap, so values
     * round-trip.
     */
    public void getValue() {
        if (UserPrefs.isChineseNameOrder(this)) {
            firstname = firstname_et.getText().toString().trim();
            lastname = lastname_et.getText().toString().trim();
        } else {
            firstname = lastname_et.getText().toString().trim();
            lastname = firstname_et.getText().toString().trim();
        }
        loginname = loginname_et.getText().toString().trim();
        password = password_et.getText().toString().trim();
        email = email_et.getText().toString().trim();
        // Lower-cased so that "MALE" becomes "male". The two Chinese spinner labels are then
        // mapped to the same English values.
        gender = gender_sp.getSelectedItem().toString().trim().toLowerCase();
        if (gender.equals("男")) {
            gender = "male";
        } else if (gender.equals("女")) {
            gender = "female";
        }
        language = sendemail_sp.getSelectedItem().toString().trim();
        address = addr_et.getText().toString();
        city = city_et.getText().toString().trim();
        // The province spinner has no selection when it has no adapter (an empty province table).
        // In that case province keeps its previous value, which is null at first.
        if (province_sp.getSelectedItem() != null)
            province = province_sp.getSelectedItem().toString().trim();
        country = country_sp.getSelectedItem().toString().trim();
        postcode = postcode_et.getText().toString().trim();
        mobile = mobile_et.getText().toString().trim();

        switchsubString = (switchsub.isChecked()) ? "true" : "false";

        // Both the English and the Chinese labels of the mail-language spinner reduce to "en" or
        // "cn", so the result does not depend on the UI language.
        if (language.equals("ENGLISH") || language.equals("英文")) {
            language = "en";
        } else if (language.equals("CHINESE") || language.equals("中文")) {
            language = "cn";
        }
        // Joined with no separator, so "A" and "B" give "AB". tofinish builds the display name
        // with a space instead.
        firstlast = firstname + lastname;

    }

    /**
     * Reads the form through getValue, then validates four groups. Each group sets its own error
     * text, so all the errors show at once. The result is true only when all four groups pass, and
     * scroll uses the error views left visible.
     */
    public boolean check() {
        getValue();
        boolean flnameflag = false;
        boolean emailflag = false;
        boolean addrflag = false;
        boolean phoneflag = false;
        if (!CardValidator.isEmpty(firstname) && !CardValidator.isEmpty(lastname)) {
            Errflname.setText("");
            Errflname.setVisibility(View.GONE);
            flnameflag = true;
        } else {
            Errflname.setVisibility(View.VISIBLE);
            Errflname.setText(mContext.getString(R.string.flnameerror));
        }
        boolean isValidEmail;
        // Logged in, the email must match RewardsHelper.EMAIL_PATTERN; otherwise the default
        // DateFormatter check applies.
        if (SessionChecker.INSTANCE.isLoggedIn(this)) {
            isValidEmail = DateFormatter.isValidEmail(email, RewardsHelper.EMAIL_PATTERN);
        } else {
            isValidEmail = DateFormatter.isValidEmail(email);
        }

        if (CardValidator.isEmpty(email)) {
            Erremail.setVisibility(View.VISIBLE);
            Erremail.setText(mContext.getString(R.string.emailerror3));
        } else if (!isValidEmail) {
            Erremail.setVisibility(View.VISIBLE);
            Erremail.setText(mContext.getString(R.string.emailerror1));
        } else {
            Erremail.setText("");
            Erremail.setVisibility(View.GONE);
            emailflag = true;
        }

        // The order of checks decides the message. An empty address, city or postcode gives
        // addresserror1. An invalid city, an empty province or a bad postcode gives addresserror2.
        // The postcode must be exactly six digits with no space: "100 01" and "10001" fail,
        // "100010" passes.
        if (CardValidator.isEmpty(address) || CardValidator.isEmpty(city) || CardValidator.isEmpty(postcode)) {

            Erraddr.setVisibility(View.VISIBLE);
            Erraddr.setText(mContext.getString(R.string.addresserror1));

        } else if (!RewardsHelper.isValidCity(city)) {

            Erraddr.setVisibility(View.VISIBLE);
            Erraddr.setText(mContext.getString(R.string.addresserror2));

        } else if (CardValidator.isEmpty(province)) {

            Erraddr.setVisibility(View.VISIBLE);
            Erraddr.setText(mContext.getString(R.string.addresserror2));

        } else if (postcode.indexOf(" ") != -1 || !RewardsHelper.isDigits(postcode)
                || postcode.length() != 6) {

            Erraddr.setVisibility(View.VISIBLE);
            Erraddr.setText(mContext.getString(R.string.addresserror2));

        } else {
            Erraddr.setText("");
            Erraddr.setVisibility(View.GONE);
            addrflag = true;
        }

        boolean isNotValidPhone;
        // Logged in, the mobile must match PHONE_PATTERN; otherwise it must be all digits and pass
        // hasValidLength. An empty mobile is reported first, with its own message.
        if (SessionChecker.INSTANCE.isLoggedIn(this)) {
            isNotValidPhone = !RewardsHelper.matches(mobile, RewardsHelper.PHONE_PATTERN);
        } else {
            isNotValidPhone = !RewardsHelper.isDigits(mobile) || !RewardsHelper.hasValidLength(mobile);
        }

        if (CardValidator.isEmpty(mobile)) {
            Errphone.setVisibility(View.VISIBLE);
            Errphone.setText(mContext.getString(R.string.phoneerror1));

        } else if (isNotValidPhone) {
            Errphone.setVisibility(View.VISIBLE);
            Errphone.setText(mContext.getString(R.string.phoneerror2));
        } else {
            Errphone.setText("");
            Errphone.setVisibility(View.GONE);
            phoneflag = true;
        }
        return flnameflag && emailflag && addrflag && phoneflag;
    }

    /**
     * Calls getValue, so the snapshot holds the values exactly as the form shows them once filled,
     * after the same swaps and mappings used later for comparison.
     */
    private void freezeValues() {
        getValue();
        loginnameFreezed = loginname;
        passwordFreezed = password;
        repwdFreezed = repwd;
        firstnameFreezed = firstname;
        lastnameFreezed = lastname;
        emailFreezed = email;
        reemailFreezed = reemail;
        genderFreezed = gender;
        addressFreezed = address;
        cityFreezed = city;
        provinceFreezed = province;
        countryFreezed = country;
        postcodeFreezed = postcode;
        phoneFreezed = phone;
        mobileFreezed = mobile;
        languageFreezed = language;
        firstlastFreezed = firstlast;
        wasFreezed = true;
    }

    /**
     * Reads the form again and returns true at the first field that differs from its snapshot. A
     * null snapshot skips its field. Within this class repwd, reemail and phone are never
     * assigned, so their snapshots stay null and are never compared.
     */
    private boolean checkForValueChanges() {
        if (!wasFreezed) {
            return false;
        }

        getValue();

        if (loginnameFreezed != null && !loginnameFreezed.equals(loginname)) {
            return true;
        }
        if (passwordFreezed != null && !passwordFreezed.equals(password)) {
            return true;
        }
        if (repwdFreezed != null && !repwdFreezed.equals(repwd)) {
            return true;
        }
        if (firstnameFreezed != null && !firstnameFreezed.equals(firstname)) {
            return true;
        }
        if (lastnameFreezed != null && !lastnameFreezed.equals(lastname)) {
            return true;
        }
        if (emailFreezed != null && !emailFreezed.equals(email)) {
            return true;
        }
        if (reemailFreezed != null && !reemailFreezed.equals(reemail)) {
            return true;
        }
        if (genderFreezed != null && !genderFreezed.equals(gender)) {
            return true;
        }
        if (addressFreezed != null && !addressFreezed.equals(address)) {
            return true;
        }
        if (cityFreezed != null && !cityFreezed.equals(city)) {
            return true;
        }
        if (provinceFreezed != null && !provinceFreezed.equals(province)) {
            return true;
        }
        if (countryFreezed != null && !countryFreezed.equals(country)) {
            return true;
        }
        if (postcodeFreezed != null && !postcodeFreezed.equals(postcode)) {
            return true;
        }
        if (phoneFreezed != null && !phoneFreezed.equals(phone)) {
            return true;
        }
        if (mobileFreezed != null && !mobileFreezed.equals(mobile)) {
            return true;
        }
        if (languageFreezed != null && !languageFreezed.equals(language)) {
            return true;
        }
        if (firstlastFreezed != null && !firstlastFreezed.equals(firstlast)) {
            return true;
        }
        return false;
    }

    @OnClick(R.id.done_textview)
    public void onClickDone(View view) {
        done();
    }

    /**
     * Legacy fetch. The JSON reply reaches onPostExecute with code INFO and is rendered by
     * setInfoToView.
     */
    public <S> void GetUserInfo(String mmx_uid) {
        HttpAsyncTask hat = new HttpAsyncTask(this, INFO);
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "GetUserInfo");
        params.put("mmx_uid", mmx_uid);
        hat.execute(ApiConfig.getUserInfoUrl(), "POST", params);

    }

    /**
     * Legacy email save. Its reply goes to parseUpdateEmail, which continues with the profile
     * update.
     */
    public <S> void UpdateUserEmail(String mmx_uid, String Email) {
        HttpAsyncTask hat = new HttpAsyncTask(this, UPDATEEMAIL);
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "UpdateUserEmail");
        params.put("mmx_uid", mmx_uid);
        params.put("Email", Email);
        hat.execute(ApiConfig.getUpdateEmailUrl(), "POST", params);
    }

    /**
     * 用户信息更新
     */
    public <S> void UpdateUserInfo() {

        // Sends the values getValue captured. Province is sent as provinceid, not as the spinner
        // text.
        HttpAsyncTask hat = new HttpAsyncTask(this, UPDATE);
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "UpdateUserInfo");
        params.put("mmx_uid", mmx_uid);
        params.put("Firstname", firstname);
        params.put("Surname", lastname);
        params.put("Language", language);
        params.put("Gender", gender);
        params.put("Address", address);
        params.put("City", city);
        params.put("Province", provinceid);
        params.put("Postal", postcode);
        params.put("Mobile", mobile);
        hat.execute(ApiConfig.getUpdateUserInfoUrl(), "POST", params);
    }

    /**
     * Clears the three flags, then sends the customer and address updates as separate requests.
     * tofinish runs only from whichever success callback arrives second.
     */
    public void UpdateUserInfoNew() {
        customerUpdated = false;
        addressUpdated = false;
        errorAlreadyShown = false;

        UpdateCustomerData customer = new UpdateCustomerData();
        customer.setUserName(loginname);
        customer.setFirstName(firstname);
        customer.setLastName(lastname);
        customer.setEmail(email);
        // Maps "en" to "ENU"; any other value, including "cn", becomes "CHS".
        if (language.equals("en")) {
            customer.setLanguage("ENU");
        } else {
            customer.setLanguage("CHS");
        }
        // Capitalises the lower-cased gender, so "male" becomes "Male".
        customer.setGender(gender.substring(0, 1).toUpperCase() + gender.substring(1));
        customer.setCellPhone(mobile);

        AuthTokenProvider.INSTANCE.updateCustomer(customer, this);

        // The address always goes out as the primary, active address with country "China",
        // whatever the country spinner shows. The state is set to provinceid.
        CustomerAddress addressData = new CustomerAddress();
        addressData.setAddress(address);
        addressData.setCity(city);
        addressData.setState(provinceid);
        addressData.setZip(postcode);
        addressData.setCountry("China");
        addressData.setPrimary("Y");
        addressData.setStatus("Active");

        AuthTokenProvider.INSTANCE.updateAddress(addressData, this);
    }

    /**
     * Closes the progress dialog before anything else, so it also closes on failure. A false
     * Status shows the timeout toast and stops, whatever the request code.
     */
    @Override
    public <T> void onPostExecute(T result, int requestCode) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        Map<String, Object> map = (Map<String, Object>) result;
        boolean b = (Boolean) map.get("Status");
        if (!b) {
            String desc = mContext.getString(R.string.timeout);
            showToast(desc);
            return;
        }

        switch (requestCode) {
            case GetCityByProvince:
                initcity(map.get("Result").toString());
                break;

            case UPDATE:
                System.out.println(map.get("Result").toString());
                parseUpdate(map.get("Result").toString());
                break;

            case INFO:
                // The result is cached before the empty check, so an empty reply stores "" and
                // disableEdit later finds nothing to re-render.
                String r = map.get("Result").toString();
                infoResult = r;
                if (r == null || r.equals("")) {
                    showToast(mContext.getString(R.string.serviceerror));
                    return;
                } else {
                    setInfoToView(r);
                }
                break;

            case UPDATEEMAIL:
                parseUpdateEmail(map.get("Result").toString());
                break;

            default:
                break;
        }
    }

    /**
     * An errorcode of 0 means success and closes the screen through tofinish; any other code shows
     * the infoupdate toast and keeps the screen open.
     */
    public void parseUpdate(String result) {
        Gson gson = new Gson();
        StoreResponse u = gson.fromJson(result, StoreResponse.class);
        int errorcode = u.get("errorcode").getAsInt();
        if (errorcode == 0) {
            tofinish();
        } else {
            showToast(mContext.getString(R.string.infoupdate));
        }
    }

    /**
     * Scrolls once, to the label of the first visible error in form order: name, then email,
     * address, phone.
     */
    public void scroll() {

        if (Errflname.getVisibility() == View.VISIBLE) {

            scrollToView(textFLname);
        } else if (Erremail.getVisibility() == View.VISIBLE) {

            scrollToView(textemail);

        } else if (Erraddr.getVisibility() == View.VISIBLE) {

            scrollToView(textAddress);

        } else if (Errphone.getVisibility() == View.VISIBLE) {

            scrollToView(textMobil);

        }
    }

    public void scrollToView(final TextView view) {
        // Posted, so the scroll happens after the layout pass that follows check changing the
        // error views' visibility.
        scrollview.post(new Runnable() {
            public void run() {
                scrollview.scrollTo(view.getLeft(), view.getTop());
            }
        });
    }

    public void parseUpdateEmail(String result) {
        Gson gson = new Gson();
        StoreResponse u = gson.fromJson(result, StoreResponse.class);
        int errorcode = u.get("errorcode").getAsInt();
        // A saved email chains the profile update. A failed email save stops the chain, and the
        // profile is not sent.
        if (errorcode == 0) {
            Message.obtain(handler, UPDATE).sendToTarget();
        } else {
            showToast(mContext.getString(R.string.infoupdate));
        }
    }

    /**
     * Returns the new display name with result code 1 under the NAME extra. Chinese order joins
     * firstname and lastname with a space, so "A" and "B" give "A B"; the other order gives "B A".
     */
    public void tofinish() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        showToast(getString(R.string.account_info_updated_successful));
        resultIntent = new Intent();
        if (UserPrefs.isChineseNameOrder(this)) {
            firstandlast = firstname + " " + lastname;
        } else {
            firstandlast = lastname + " " + firstname;
        }
        resultIntent.putExtra(NAME, firstandlast);
        this.setResult(1, resultIntent);
        finish();
    }

    /**
     * A reply that cannot be parsed leaves the form unchanged and, because freezeValues is not
     * reached, takes no snapshot.
     */
    public void setInfoToView(String result) {
        UserEntity user = JsonParser.parseUser(result);
        if (user == null) {
            return;
        } else {
            setInfoToViewCommon(user);
        }
    }

    /**
     * Writes a UserEntity into the form, using the reverse of getValue's name swap. It ends with
     * freezeValues, so the snapshot matches what was just loaded and checkForValueChanges starts
     * clean.
     */
    public void setInfoToViewCommon(UserEntity user) {
        if (user == null) {
            return;
        }

        if (UserPrefs.isChineseNameOrder(this)) {
            firstname_et.setText(user.getFristName());
            lastname_et.setText(user.getLastName());
        } else {
            firstname_et.setText(user.getLastName());
            lastname_et.setText(user.getFristName());
        }

        loginname_et.setText(user.getName());
        password_et.setText(user.getPwd());
        emailvalue = user.getEmail();
        email_et.setText(user.getEmail());
        birthday_et.setText(RewardsHelper.formatBirthday(mContext, user.getBirthday()));
        addr_et.setText(user.getAddr());
        postcode_et.setText(user.getPostcode());
        mobile_et.setText(user.getMobile());
        city_et.setText(user.getCity());

        // Chinese order looks up the upper-cased stored value in the adapters. Otherwise fixed
        // positions are used: "MALE" selects 0 and anything else 1, and "ENGLISH" selects 0 and
        // anything else 1.
        if (UserPrefs.isChineseNameOrder(this)) {
            gender_sp.setSelection(adapterGender.getPosition(user.getGender().toUpperCase()), true);
            sendemail_sp.setSelection(adapterSendEmail.getPosition(user.getLang().toUpperCase()), true);
        } else {
            gender_sp.setSelection(user.getGender().toUpperCase().equals("MALE") ? 0 : 1, true);
            sendemail_sp.setSelection(user.getLang().toUpperCase().equals("ENGLISH") ? 0 : 1, true);
        }

        // Linear search by province id. When nothing matches, index ends equal to the list size
        // and the current selection stays.
        if (SessionChecker.INSTANCE.isLoggedIn(this)) {
            int index = 0;
            for (ProvinceEntity prov : provinces) {
                if (prov.getProvinceId().equals(user.getProvince())) {
                    break;
                }
                index++;
            }
            if (index < provinces.size()) {
                province_sp.setSelection(index, true);
            }
        } else {
            ProvinceEntity provinceEntity = null;
            try {
                provinceEntity = (ProvinceEntity) DbHelper.dbUtils.findFirst(
                        Selector.from(ProvinceEntity.class).where("ProvinceId", "=", user.getProvince()));
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (provinceEntity != null) {
                // The database id minus one is used as the spinner position. This holds only while
                // the province table's ids start at 1 and run in the same order as the adapter
                // list.
                province_sp.setSelection(provinceEntity.getId() - 1, true);
            }
        }

        freezeValues();
    }

    /**
     * Parses the cities for the current provinceid and stores each one in the local database;
     * nothing is shown here.
     */
    public void initcity(String result) {
        citys = JsonParser.parseCities(result, provinceid);
        for (CityEntity cityEntity : citys) {
            DbHelper.saveCity(mContext, cityEntity);
        }
    }

    /**
     * Only the province listener changes state, by updating provinceid. The gender, country and
     * mail-language listeners store nothing, because getValue reads those spinners directly.
     */
    class SpinnerGenderSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
            TextView view = (TextView) itemView;
            String selectedGender = adapterGender.getItem(position);
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    class SpinnerProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
            TextView view = (TextView) itemView;
            ProvinceEntity selectedProvince = adapterProvince.getItem(position);
            provinceid = ((ProvinceEntity) province_sp.getSelectedItem()).getProvinceId();
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    class SpinnerCountrySelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
            TextView view = (TextView) itemView;
            String selectedCountry = (String) adapterCountry.getItem(position);
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    class SpinnerSendEmailSelectedListener implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
            TextView view = (TextView) itemView;
            String selectedEmailLanguage = adapterSendEmail.getItem(position);
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * HttpAsyncTask callbacks with no work here; the progress dialog is managed in done and
     * onPostExecute.
     */
    public void onPreExecute() {
    }

    @Override
    public void onProgressUpdate(int progress) {

    }

    /**
     * Validates first. On failure it scrolls to the first error and sends nothing. On success it
     * shows a non-cancellable animated dialog, which onPostExecute, tofinish or the update-fail
     * callbacks dismiss.
     */
    private void done() {
        getValue();
        if (!check()) {
            scroll();
        } else {
            mDialog = new FSDialog(mContext, R.layout.dialog);
            mDialog.setCancelable(false);
            ImageView img = (ImageView) mDialog.getView().findViewById(R.id.img);
            AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
            animationDrawable.start();
            mDialog.show();

            // Legacy path: an email that differs from the loaded value goes through UPDATEEMAIL
            // first. Logged in, the email is part of the customer update, so UPDATE is sent
            // directly.
            if (!SessionChecker.INSTANCE.isLoggedIn(this)) {
                if (email.equals(emailvalue)) {
                    Message.obtain(handler, UPDATE).sendToTarget();
                } else {
                    Message.obtain(handler, UPDATEEMAIL).sendToTarget();
                }
            } else {
                Message.obtain(handler, UPDATE).sendToTarget();
            }
        }
    }

    @Override
    protected void onDestroy() {
        ToastUtil.hideKeyboard(loginname_et, this);
        super.onDestroy();
    }

    /**
     * Enables the fields and the switch, shows the save area, and swaps the edit menu item for
     * cancel.
     */
    private void enableEdit() {
        isEditable = true;
        if (menuItemEdit != null) {
            menuItemEdit.setVisible(false);
        }
        if (menuItemcancel != null) {
            menuItemcancel.setVisible(true);
        }
        switchsub.setEnabled(isEditable);
        setEditableAll(isEditable);

        edit_account_done.setVisibility(View.VISIBLE);
    }

    /**
     * Prompts to save only after data has loaded and some snapshotted field has changed; otherwise
     * it quits at once.
     */
    @Override
    public void onBackPressed() {
        if (checkForValueChanges()) {
            showConfirmDialog();
        } else {
            quit(getCurrentFocus());
        }

    }

    /**
     * Cancelling re-renders the last loaded data, which also re-snapshots it. The legacy path
     * re-parses infoResult. The logged-in path renders userOldModel, but only once both fetch
     * halves have succeeded.
     */
    private void disableEdit() {
        isEditable = false;
        if (menuItemEdit != null) {
            menuItemEdit.setVisible(true);
        }
        if (menuItemcancel != null) {
            menuItemcancel.setVisible(false);
        }
        if (infoResult != null && !infoResult.equals("")) {
            setInfoToView(infoResult);
        } else if (customerRequested && addressRequested) {
            setInfoToViewCommon(userOldModel);
        }
        switchsub.setEnabled(isEditable);
        setEditableAll(isEditable);
        ToastUtil.hideKeyboard(getCurrentFocus(), this);

        edit_account_done.setVisibility(View.GONE);
    }

    /**
     * The login name, password and birthday fields are not toggled here, and the switch is handled
     * by the callers.
     */
    private void setEditableAll(boolean state) {
        firstname_et.setEnabled(state);
        lastname_et.setEnabled(state);
        email_et.setEnabled(state);
        addr_et.setEnabled(state);
        city_et.setEnabled(state);
        postcode_et.setEnabled(state);
        mobile_et.setEnabled(state);
        province_sp.setEnabled(state);
        country_sp.setEnabled(state);
        gender_sp.setEnabled(state);
        sendemail_sp.setEnabled(state);

    }

    /**
     * Logs the code and message, then shows the localised text mapped to the code by
     * CheckInErrors, or the generic service error when the code has no entry.
     */
    private void processError(int errorCode, String message) {
        String msg = "Update error [" + errorCode + "] [" + message + "]";
        Log.v("AccountInfoActivity", msg);

        String result = (String) CheckInErrors.getErrorMap(mContext).get(errorCode);
        if (result != null) {
            showToastLong(result);
        } else {
            showToastLong(mContext.getString(R.string.serviceerror));
        }
    }

    /**
     * Synchronized with the other callbacks so the flag check and flag update happen together. The
     * flag is set after the check, so only the later of the two fetches renders the form.
     */
    @Override
    public synchronized void onGetCustomerSuccess(Customer customer) {
        CustomerConverter.copyCustomer(userOldModel, customer);
        if (addressRequested) {
            setInfoToViewCommon(userOldModel);
        }
        customerRequested = true;
    }

    /**
     * Clearing the flag stops a later address success from rendering a form with only half the
     * data.
     */
    @Override
    public synchronized void onGetCustomerFail(int errorCode, String message) {
        customerRequested = false;
        processError(errorCode, message);
    }

    /**
     * Finishes only if the address update already succeeded. Otherwise onUpdateAddressSuccess will
     * finish when it sees this flag.
     */
    @Override
    public synchronized void onUpdateCustomerSuccess(Customer customer) {
        if (addressUpdated) {
            tofinish();
        }
        customerUpdated = true;
    }

    /**
     * A 422 reply is shown with the field errors that CustomerConverter parses from the message.
     * Other codes go through processError. Clearing customerUpdated stops a later address success
     * from closing the screen.
     */
    @Override
    public synchronized void onUpdateCustomerFail(int errorCode, String message) {
        String msg;
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (!errorAlreadyShown) {
            if (errorCode == 422) {
                String errorList = CustomerConverter.parseErrorMessage(message, this);
                msg = mContext.getString(R.string.infoupdate);
                showToast(msg + ": " + errorList);
            } else {
                processError(errorCode, message);
            }
        }
        errorAlreadyShown = true;
        customerUpdated = false;
    }

    @Override
    public synchronized void onGetAddressListSuccess(List<CustomerAddress> addressList) {

        // The whole list is cached before only its first entry is copied into the model. An empty
        // or null list leaves the model's address fields as they were.
        AuthTokenProvider.INSTANCE.cacheAddresses(addressList);
        // Use only first address in the list
        if (addressList != null && !addressList.isEmpty()) {
            CustomerConverter.copyAddress(userOldModel, addressList.get(0));
        }
        if (customerRequested) {
            setInfoToViewCommon(userOldModel);
        }
        addressRequested = true;
    }

    /**
     * Clearing the flag stops a later customer success from rendering a form with only half the
     * data.
     */
    @Override
    public synchronized void onGetAddressListFail(int errorCode, String message) {
        addressRequested = false;
        processError(errorCode, message);
    }

    /**
     * Mirrors onUpdateCustomerSuccess: whichever of the two update successes arrives second calls
     * tofinish.
     */
    @Override
    public synchronized void onUpdateAddressSuccess(CustomerAddress customerAddress) {
        if (customerUpdated) {
            tofinish();
        }
        addressUpdated = true;
    }

    /**
     * A 422 reply here shows the generic update message with the address label, not a parsed list.
     * errorAlreadyShown suppresses this toast if the customer update has already reported a
     * failure.
     */
    @Override
    public synchronized void onUpdateAddressFail(int errorCode, String message) {
        String msg;
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (!errorAlreadyShown) {
            if (errorCode == 422) {
                msg = mContext.getString(R.string.infoupdate);
                showToast(msg + ": " + mContext.getString(R.string.addr));
            } else {
                processError(errorCode, message);
            }
        }
        errorAlreadyShown = true;
        addressUpdated = false;
    }

}
