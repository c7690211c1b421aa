package com.fs.starbucks.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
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
import com.fs.starbucks.model.msrapi.CustomerBase;
import com.fs.starbucks.service.SyncProvinceService;
import com.fs.starbucks.widget.Switch;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnCheckedChange;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AlertDialogHelper;
import unnamed.ApiConfig;
import unnamed.AnalyticsTracker;
import unnamed.AuthTokenProvider;
import unnamed.CardValidator;
import unnamed.CheckInErrors;
import unnamed.CustomerConverter;
import unnamed.CustomerRegistrar;
import unnamed.DateFormatter;
import unnamed.DbHelper;
import unnamed.JsonParser;
import unnamed.NetworkUtil;
import unnamed.PasswordValidator;
import unnamed.RewardsHelper;
import unnamed.SessionChecker;
import unnamed.StoreResponse;
import unnamed.UserPrefs;

/**
 * Account register step 2.
 */
public class RegisterStep2Activity extends BaseActivity implements NetCallback, CustomerRegistrar.Listener {

    /**
     * SHOW is the what-code of the Handler message that starts submission; the remaining constants
     * are request ids of the kind given to HttpAsyncTask and handed back to onPostExecute, which
     * switches on them to tell responses apart.
     */
    public static final int SHOW = 0;
    public static final int GetProvince = 1;
    public static final int GetCityByProvince = 2;
    public static final int IsRepeatCustomerName = 3;
    public static final int IsRepeatEmail = 4;
    public static final int AddCustomer = 5;
    /**
     * Intent extra keys read by Getcard; the values end up in the CardNumber and CardPassword
     * fields of the legacy request and in setCardNumber and setCardPassword of the new one.
     */
    public static final String INTENT_CARD = "intent_card"; //$NON-NLS-1$
    public static final String INTENT_PIN = "intent_pin"; //$NON-NLS-1$
    /**
     * Loading dialog created on each SHOW message; it stays null until the first submission, which
     * is why every result path checks it before dismissing.
     */
    FSDialog dialog;
    /**
     * Cities parsed by initcity from a city response for the current provinceid; each one is also
     * saved to the database.
     */
    List<CityEntity> citys = new ArrayList<>();
    /**
     * Text form of the subscription switch, sent as Send_mobile in the legacy request; the switch
     * listener and getvalue both keep it in step with the switch.
     */
    String switchsubString = "true";

    /**
     * The annotated fields are assigned by xUtils view injection from the layout's ids, not by
     * findViewById in this class, so they can only be used after injection has run.
     */
    @ViewInject(R.id.country)
    private Spinner country_sp;

    @ViewInject(R.id.gender)
    private Spinner gender_sp;

    @ViewInject(R.id.spinnersend)
    private Spinner sendemail_sp;

    @ViewInject(R.id.province)
    private Spinner province_sp;

    /**
     * City is typed rather than picked, so it is checked later with RewardsHelper.isValidCity,
     * while the province comes from a spinner.
     */
    @ViewInject(R.id.city)
    private EditText city_et;

    @ViewInject(R.id.firstname_et)
    private EditText firstname_et;

    @ViewInject(R.id.lastname_et)
    private EditText lastname_et;

    @ViewInject(R.id.year_et)
    private EditText year_et;

    @ViewInject(R.id.month_et)
    private EditText month_et;

    @ViewInject(R.id.date_et)
    private EditText date_et;

    @ViewInject(R.id.addr_et)
    private EditText addr_et;    // Address

    @ViewInject(R.id.email_et)
    private EditText email_et;

    @ViewInject(R.id.reemail_et)
    private EditText reemail_et;

    @ViewInject(R.id.postcode_et)
    private EditText postcode_et;

    @ViewInject(R.id.login_name)
    private EditText loginname_et;

    @ViewInject(R.id.login_password)
    private EditText password_et;

    @ViewInject(R.id.re_password)
    private EditText repwd_et;    // Repeat password

    @ViewInject(R.id.mobile_et)
    private EditText mobile_et;    // Phone number

    @ViewInject(R.id.register_done)
    private View register_done;  // button

    /**
     * Each Err label is either VISIBLE with a message or GONE with empty text; scroll() reads that
     * visibility as the error state, so any code that reports an error must make its label
     * visible.
     */
    @ViewInject(R.id.Errflname)
    private TextView Errflname;

    @ViewInject(R.id.Errloginname)
    private TextView Errloginname;

    @ViewInject(R.id.Errpwd)
    private TextView Errpwd;

    @ViewInject(R.id.Erremail)
    private TextView Erremail;

    @ViewInject(R.id.Errbirth)
    private TextView Errbirth;

    @ViewInject(R.id.Erraddr)
    private TextView Erraddr;

    @ViewInject(R.id.Errphone)
    private TextView Errphone;

    @ViewInject(R.id.switchsub)
    private Switch switchsub;

    @ViewInject(R.id.scrollviewinfo)
    private ScrollView scrollview;

    /**
     * Field-group captions used only as scroll targets, one per error label, in the pairing that
     * scroll() checks.
     */
    @ViewInject(R.id.textFLname)
    private TextView textFLname;

    @ViewInject(R.id.textLoginname)
    private TextView textLoginname;

    @ViewInject(R.id.textPwd)
    private TextView textPwd;

    @ViewInject(R.id.textemail)
    private TextView textemail;

    @ViewInject(R.id.textBirthday)
    private TextView textBirthday;

    @ViewInject(R.id.textAddress)
    private TextView textAddress;

    @ViewInject(R.id.textMobil)
    private TextView textMobil;

    /**
     * Receives the SHOW message posted from the done button; see initHandler.
     */
    private Handler handler;

    /**
     * Id of the selected province, written by SpinnerProvinceSelectedListener and sent as Province
     * in the legacy request and as the primary state in the new one; being static, one value is
     * shared by all instances of this activity.
     */
    private static String provinceid;

    public static final String TAG = "RegisterStep2Activity"; //$NON-NLS-1$
    public static final String REGISTERNAME = "registername"; //$NON-NLS-1$
    public static final String REGISTERPWD = "registerpwd"; //$NON-NLS-1$
    public static final String REGISTERFLAG = "registerflag"; //$NON-NLS-1$

    public static StringBuffer result = new StringBuffer();

    /**
     * Adapters for the three fixed spinners, built from string-array resources in initspinner.
     */
    private ArrayAdapter<?> adapterCountry;

    private ArrayAdapter<?> adapterGender;

    private ArrayAdapter<?> adapterSendEmail;

    /**
     * Rebuilt by setProvince each time a province list is loaded; its items are ProvinceEntity
     * objects, displayed through their toString.
     */
    private ArrayAdapter<ProvinceEntity> adapterProvince;

    /**
     * Snapshot of the form taken by getvalue; check() and both request builders read these strings
     * rather than the views, so getvalue must run before either.
     */
    String firstname, lastname, loginname, password, repwd, email, reemail, year, month, date, gender, address, postcode, mobile;

    String city;

    String province;

    String language;

    String country;

    String phone;

    /**
     * Year, month and day joined with slashes for RewardsHelper.isValidDate, e.g. year 1990, month
     * 5 and day 3 give "1990/5/3".
     */
    private String datetime; // Birth date

    /**
     * Card number and PIN from the launching intent; Getcard overwrites the empty defaults with
     * getStringExtra, which returns null when an extra is absent.
     */
    private String cardNum = "";
    private String pin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Init order matters: the views are set up and the handler created before any click can
        // post SHOW, and the password and email listeners are attached before the user types. The
        // province source depends on the API: legacy mode reads the province table and syncs it if
        // empty, new-API mode takes the list from AlertDialogHelper. The card values are only read
        // at submission time, so loading them last is enough.
        super.onCreate(savedInstanceState);
        initview();
        initspinner();
        initHandler();
        initPassword();
        initEmail();
        if(!SessionChecker.INSTANCE.isNewApi(this)){
            checkProvince();
        }else{
            List<ProvinceEntity> provinces = AlertDialogHelper.getProvinces(this);
            setProvince(provinces);
        }
        Getcard();
    }

    /**
     * Copies the card number and PIN extras into cardNum and pin for use in the customer request.
     */
    public void Getcard() {
        Intent intent = getIntent();
        cardNum = intent.getStringExtra(INTENT_CARD);
        pin = intent.getStringExtra(INTENT_PIN);
    }

    public void initview() {
        // Configures the shared title bar with a back button, a back arrow icon and the REGISTER
        // caption.
        titleLayout.showBackButton(this);
        titleLayout.createTitleTextView("REGISTER"); //$NON-NLS-1$
        titleLayout.setLogoBack(this);
        titleLayout.createLeftIBtn(R.drawable.back_arrow);
    }

    @OnCheckedChange(R.id.switchsub)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps switchsubString in step as the user toggles; getvalue also recomputes it from the
        // switch, so the value sent always matches the switch at submit time.
        switchsubString = isChecked ? "true" : "false";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_refresh_register_step2;
    }

    @OnClick(R.id.register_done)
    public void onClickDonebn(View v) {
        // check() both refreshes the field snapshot and validates it. On failure the view scrolls
        // to the first shown error; on success the submission is posted to the handler, so it runs
        // on a later pass of the main loop after this click returns.
        if (!check()) {
            scroll();
        } else {
            Message.obtain(handler, SHOW).sendToTarget();
        }
    }

    /**
     * Creates the handler that performs the submission; it only reacts to SHOW and ignores any
     * other message code.
     */
    public void initHandler() {
        // The handler belongs to this instance and is created in onCreate. SHOW messages therefore
        // reach this instance.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SHOW:

                        // The snapshot is read again here so the request carries the field values
                        // as they are when the message is handled.
                        UserPrefs.showLoading(mContext);

                        getvalue();
                        dialog = new FSDialog(RegisterStep2Activity.this, R.layout.dialog);

                        // Can't press back key into cancel when waiting
                        dialog.setCancelable(false);
                        // The dialog layout must contain an ImageView R.id.img whose background is
                        // an AnimationDrawable, otherwise the cast below throws
                        // ClassCastException.
                        ImageView img = (ImageView) dialog.getView().findViewById(R.id.img);

                        // Start the loading animation.
                        AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
                        animationDrawable.start();
                        dialog.show();
                        // New-API submissions report back through onCreateCustomerSuccess or
                        // onCreateCustomerFail; legacy submissions come back to onPostExecute
                        // tagged with the AddCustomer request id.
                        if(SessionChecker.INSTANCE.isNewApi(RegisterStep2Activity.this)){
                            newAddCustomer();
                        }else{
                            AddCustomer();
                        }

                        break;
                }
            }
        };

    }

    /**
     * This method checks whether the passwords entered are valid according to business rules, and whether they match.
     * They must both match according to the TextChangedListener and the OnFocusChangeListener.  
     */
    private void initPassword() {

        // The textWatcher is attached to both password views and validates
        //   them as they are being written.
        TextWatcher formValidator = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both fields are read fresh rather than using s, because the same watcher is
                // attached to the password and the confirmation, so a change in either reruns the
                // whole comparison.
                final String newPassword = password_et.getText().toString();
                final String confirmPassword = repwd_et.getText().toString();
                final String errorMsg = getResources().getString(R.string.change_password_error_confirm_different);

                // An empty error message from the validator means the password meets the rules;
                // the mismatch check below runs only in that case, so an invalid password never
                // leaves a mismatch error on the confirmation field.
                PasswordValidator.ValidationResult validationData = PasswordValidator.validate(newPassword, "", RegisterStep2Activity.this);
                String errorDescription = validationData.getErrorMessage(RegisterStep2Activity.this);
                // Only the typed prefix is compared, e.g. password "abc123" with confirmation
                // "abc" clears the error while "abd" shows it, so the user sees no error while the
                // confirmation is merely incomplete; the full match is enforced on focus loss and
                // again in check().
                Boolean passes = errorDescription.isEmpty();

                // Now check if the passwords match
                if (confirmPassword.length() > 0 && passes) {

                    // If the repeat password is longer than the password, it can't match
                    if (confirmPassword.length() > newPassword.length()) {
                        // A confirmation longer than the password cannot be a prefix, and this
                        // branch also keeps the substring call below from running with an end
                        // index past the password's length, which would throw.
                        repwd_et.setError(errorMsg);
                        passes = false;
                    } else {

                        // Get the same number of characters as are in the 
                        //   confirmation field, so that they can be compared
                        String subEmail = newPassword.substring(0, confirmPassword.length());

                        // If they don't match, there's an error
                        if (!confirmPassword.equals(subEmail)) {
                            repwd_et.setError(errorMsg);
                            passes = false;
                        } else {
                            repwd_et.setError(null);
                        }
                    }
                } else {

                    // The confirmation is blank or the password contains an error.
                    // Clear the confirmation error. 
                    repwd_et.setError(null);
                }

                // And final cleanup rule
                if (!confirmPassword.equals(newPassword)) {
                    passes = false;
                }
            }                                                                             

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // This is a blanket focus change listener that Validates both fields and displays an inline error. 
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The same listener serves both fields, so both values are read here and v tells
                // which one lost focus.
                final String newPassword = password_et.getText().toString();
                final String confirmPassword = repwd_et.getText().toString();
                final String errorMsg = getResources().getString(R.string.change_password_error_confirm_different);

                int errorCount = 0;

                // Nothing is checked when a field gains focus; errors are only set or cleared as
                // focus leaves.
                if (!hasFocus) {
                    PasswordValidator.ValidationResult validationData = PasswordValidator.validate(newPassword, "", RegisterStep2Activity.this);
                    String errorDescription = validationData.getErrorMessage(RegisterStep2Activity.this);


                    // A failing password marks the password field and raises errorCount, which
                    // then clears the confirmation error below, so only one of the two fields
                    // shows an error at a time.
                    if (!errorDescription.isEmpty()) {
                        password_et.setError(errorDescription);
                        errorCount++;
                    }
                    if (v.equals(password_et) && !errorDescription.isEmpty()) {
                        password_et.setError(errorDescription);
                    }

                    // Prevent errors from being shown in multiple fields -- we're moving from top to bottom
                    if (v.equals(password_et) && confirmPassword.length() == 0 || errorCount != 0) {
                        // Reached when the password field was left with the confirmation still
                        // blank, or when the password itself is invalid: && binds tighter than ||,
                        // so the condition reads (password field && blank confirmation) ||
                        // errorCount != 0.
                        repwd_et.setError(null);
                    } else if (newPassword.length() != confirmPassword.length()) {
                        // Otherwise a full comparison is made, unlike the prefix check while
                        // typing; different lengths already mean a mismatch.
                        repwd_et.setError(errorMsg);
                        errorCount++;
                    } else if (!confirmPassword.equals(newPassword)) {
                        repwd_et.setError(errorMsg);
                        errorCount++;
                    } else {
                        repwd_et.setError(null);
                    }

                    // And final cleanup rule
                    if (!confirmPassword.equals(newPassword)) {
                        errorCount++;
                    }
                }
            }
        };

        // Attach the listeners to both password views
        password_et.addTextChangedListener(formValidator);
        repwd_et.addTextChangedListener(formValidator);

        password_et.setOnFocusChangeListener(focusChangeListener);
        repwd_et.setOnFocusChangeListener(focusChangeListener);

    }

    /**
     * Validates whether both the email and email confirmation are the same.
     * 
     * The flow through this is similar to {@link #initPassword()}. Therefore, the
     * details are only briefly annotated. 
     */
    private void initEmail() {

        TextWatcher formValidator = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only agreement between the two addresses is checked here; the address format is
                // checked in check().
                String newEmail = email_et.getText().toString();
                String confirmEmail = reemail_et.getText().toString();
                String errorMsg = getResources().getString(R.string.change_email_error_confirm_different);

                // Do the inline check for confirmation only if there's text in the confirm field
                if (confirmEmail.length() > 0) {

                    // If the repeat email is longer than the email, it can't match
                    if (confirmEmail.length() > newEmail.length()) {
                        // Same guard as for passwords: a longer confirmation cannot match and must
                        // not reach the substring call below.
                        reemail_et.setError(errorMsg);
                    } else {

                        // Get the same number of characters as are in the 
                        //   confirmation field, so that they can be compared
                        String subEmail = newEmail.substring(0, confirmEmail.length());

                        // If they don't match, there's an error
                        if (!confirmEmail.equals(subEmail)) {
                            reemail_et.setError(errorMsg);
                        } else {
                            reemail_et.setError(null);
                        }
                    }
                }
            }                                                                             

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {}

        };

        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                String newEmail = email_et.getText().toString();
                String confirmEmail = reemail_et.getText().toString();
                String errorMsg = getResources().getString(R.string.change_email_error_confirm_different);

                // On leaving a field the full addresses must match, except that leaving the email
                // field before anything is typed into the confirmation shows no error.
                if (!hasFocus) {

                    // Leaving the email field while the confirmation is blank clears the error
                    if (v.equals(email_et) && confirmEmail.length() == 0) {
                        reemail_et.setError(null);
                    } else if (newEmail.length() != confirmEmail.length()) {
                        reemail_et.setError(errorMsg);
                    } else if (!confirmEmail.equals(newEmail)) {
                        reemail_et.setError(errorMsg);
                    } else {
                        reemail_et.setError(null);
                    }
                }
            }
        };

        // Attach the listeners to both email views
        email_et.addTextChangedListener(formValidator);
        // Attached to both views so a change in either revalidates the pair.
        reemail_et.addTextChangedListener(formValidator);

        email_et.setOnFocusChangeListener(focusChangeListener);
        reemail_et.setOnFocusChangeListener(focusChangeListener);

    }

    public void getvalue() {
        // With isFamilyNameFirst false the two name views are read crosswise: lastname_et feeds
        // firstname and firstname_et feeds lastname.
        if(UserPrefs.isFamilyNameFirst(this)) {

            firstname = firstname_et.getText().toString().trim();
            lastname = lastname_et.getText().toString().trim();
        }else{
            firstname = lastname_et.getText().toString().trim();
            lastname = firstname_et.getText().toString().trim();
        }
        loginname = loginname_et.getText().toString().trim();   // Username entered by the user
        password = password_et.getText().toString().trim();     // Password
        repwd = repwd_et.getText().toString().trim();
        email = email_et.getText().toString().trim();
        reemail = reemail_et.getText().toString().trim();
        year = year_et.getText().toString().trim();
        month = month_et.getText().toString().trim();
        date = date_et.getText().toString().trim();
        // The selected gender is lower-cased and the two Chinese labels are mapped to "male" and
        // "female", so both label languages give the same value; newAddCustomer later capitalizes
        // it, e.g. "male" becomes "Male".
        gender = gender_sp.getSelectedItem().toString().trim().toLowerCase(); // Gender
        if (gender.equals("男")) {
            gender = "male";
        } else if (gender.equals("女")) {
            gender = "female";
        }

        language = sendemail_sp.getSelectedItem().toString().trim();
        // All spaces are removed from the address and the city, not just trimmed, e.g. " 12 Main
        // Rd " becomes "12MainRd".
        address = addr_et.getText().toString().replace(" ", "");
        city = city_et.getText().toString().trim().replace(" ", "");

        // The province spinner has no selection when no province list has been loaded; province
        // then keeps its previous value, null on the first call.
        if (province_sp.getSelectedItem() != null) {
            province = (province_sp.getSelectedItem().toString()).trim();
        }
        country = country_sp.getSelectedItem().toString().trim();
        postcode = postcode_et.getText().toString().trim();
        mobile = mobile_et.getText().toString().trim();
        switchsubString = switchsub.isChecked() ? "true" : "false";

        // Convert the selected email language to its API code
        if (language.equals("ENGLISH") || language.equals("英文")) {
            language = "en";
        } else if (language.equals("CHINESE") || language.equals("中文")) {
            language = "cn";
        }

        datetime = year + "/" + month + "/" + date;    // Used to validate the birth date. It is formatted with / as separators
    }

    public boolean check() {
        // Refreshing first means the checks below always see the current text. Every group is
        // checked with no early return, so all errors appear at once, and each group sets its own
        // flag only when it passes.
        getvalue();
        boolean flnameflag = false;
        boolean loginnameflag = false;
        boolean pwdflag = false;
        boolean emailflag = false;
        boolean addrflag = false;
        boolean phoneflag = false;
        boolean brithflag = false;

        // First name / last name
        if (CardValidator.isBlank(firstname) || CardValidator.isBlank(lastname)) {
            Errflname.setVisibility(View.VISIBLE);
            Errflname.setText(mContext.getString(R.string.flnameerror));
        } else {
            Errflname.setText(""); //$NON-NLS-1$
            Errflname.setVisibility(View.GONE);

            flnameflag = true;
        }

        // Username
        if (CardValidator.isBlank(loginname)) {
            Errloginname.setVisibility(View.VISIBLE);
            Errloginname.setText(mContext.getString(R.string.usernameerror3));
        } else {
            Errloginname.setText(""); //$NON-NLS-1$
            Errloginname.setVisibility(View.GONE);
            loginnameflag = true;
        }

        // Password
        if (CardValidator.isBlank(password)) {
            Errpwd.setVisibility(View.VISIBLE);
            Errpwd.setText(mContext.getString(R.string.pwderror3));
        } else {

            // The validator's length, letter and digit flags and then isAllowed are tried in that
            // order and share the pwderror1 message; only after the password itself passes are the
            // confirmation's presence and exact equality checked.
            PasswordValidator.ValidationResult validationData = PasswordValidator.validate(password, "", mContext);

            if (!validationData.lengthValid) {
                Errpwd.setVisibility(View.VISIBLE);
                Errpwd.setText(mContext.getString(R.string.pwderror1));                      
            } else if (!validationData.letterValid) {
                Errpwd.setVisibility(View.VISIBLE);
                Errpwd.setText(mContext.getString(R.string.pwderror1));   
            } else if (!validationData.digitValid) {
                Errpwd.setVisibility(View.VISIBLE);
                Errpwd.setText(mContext.getString(R.string.pwderror1));
            } else if (!PasswordValidator.isAllowed(this, password)) {
                Errpwd.setVisibility(View.VISIBLE);

                Errpwd.setText(mContext.getString(R.string.pwderror1));

            } else if (CardValidator.isBlank(repwd)) {
                Errpwd.setVisibility(View.VISIBLE);
                Errpwd.setText(mContext.getString(R.string.pwderror3));
            } else if (!repwd.equals(password)) {
                Errpwd.setVisibility(View.VISIBLE);

                Errpwd.setText(mContext.getString(R.string.pwderror2));
            } else {
                Errpwd.setText(""); //$NON-NLS-1$
                Errpwd.setVisibility(View.GONE);
                pwdflag = true;
            }
        }

        // Email
        boolean isValidEmail;
        // The email rule depends on the API in use: a regex from RewardsHelper for the new API,
        // DateFormatter.isValidEmail otherwise. It is computed before the blank test but only
        // consulted after it.
        if(SessionChecker.INSTANCE.isNewApi(this)) {
            isValidEmail = DateFormatter.matches(email,RewardsHelper.EMAIL_REGEX);
        }else{
            isValidEmail = DateFormatter.isValidEmail(email);
        }
        if (CardValidator.isBlank(email)) {
            Erremail.setVisibility(View.VISIBLE);
            Erremail.setText(mContext.getString(R.string.emailerror3));
        } else if (!isValidEmail) {
            Erremail.setVisibility(View.VISIBLE);
            Erremail.setText(mContext.getString(R.string.emailerror1));
        } else if (CardValidator.isBlank(reemail)) {
            Erremail.setVisibility(View.VISIBLE);
            Erremail.setText(mContext.getString(R.string.emailerror3));
        } else if (!reemail.equals(email)) {
            Erremail.setVisibility(View.VISIBLE);
            Erremail.setText(mContext.getString(R.string.emailerror2));
        } else {
            Erremail.setText(""); //$NON-NLS-1$
            Erremail.setVisibility(View.GONE);
            emailflag = true;
        }

        // DOB
        if (CardValidator.isBlank(year) || CardValidator.isBlank(month) || CardValidator.isBlank(date)) {
            // Blank parts are reported before isValidDate sees the joined string, so it never
            // receives something like "1990//3"; both failures share one message.
            Errbirth.setVisibility(View.VISIBLE);
            Errbirth.setText(mContext.getString(R.string.birtherror1));
        } else if (!RewardsHelper.isValidDate(datetime)) {
            Errbirth.setVisibility(View.VISIBLE);
            Errbirth.setText(mContext.getString(R.string.birtherror1));
        } else {
            Errbirth.setText(""); //$NON-NLS-1$
            Errbirth.setVisibility(View.GONE);
            brithflag = true;
        }

        // Address, city, province, postcode
        if (CardValidator.isBlank(address) || CardValidator.isBlank(city) || CardValidator.isBlank(postcode)) {
            // Reached on a blank address, city or postcode; the later branches check the city
            // rule, then a blank province, then the postcode, which must be exactly six digits
            // with no spaces, e.g. "200001" passes while "20001" or "2000 1" fails.
            Erraddr.setVisibility(View.VISIBLE);
            Erraddr.setText(mContext.getString(R.string.addresserror1));
        } else if (!RewardsHelper.isValidCity(city)) {
            Erraddr.setVisibility(View.VISIBLE);
            Erraddr.setText(mContext.getString(R.string.addresserror2));
        } else if (CardValidator.isBlank(province)) {
            Erraddr.setVisibility(View.VISIBLE);
            Erraddr.setText(mContext.getString(R.string.addresserror2));
        } else if (!(postcode.indexOf(" ") == -1 && RewardsHelper.isDigits(postcode) && postcode.length() == 6)) {  //$NON-NLS-1$
            Erraddr.setVisibility(View.VISIBLE);
            Erraddr.setText(mContext.getString(R.string.addresserror2));
        } else {
            Erraddr.setText(""); //$NON-NLS-1$
            Erraddr.setVisibility(View.GONE);
            addrflag = true;
        }

        // Phone
        boolean isNotValidPhone;
        if(SessionChecker.INSTANCE.isNewApi(this)) {
            // The new API checks the number against RewardsHelper.PHONE_REGEX; legacy mode
            // requires digits only plus RewardsHelper.isValidMobile. As with email, the result
            // only counts once the field is known not to be blank.
            isNotValidPhone = RewardsHelper.matches(mobile, RewardsHelper.PHONE_REGEX) ? false : true;
        }else{
            isNotValidPhone = !(RewardsHelper.isDigits(mobile) && RewardsHelper.isValidMobile(mobile));
        }
        if (CardValidator.isBlank(mobile)) {
            Errphone.setVisibility(View.VISIBLE);
            Errphone.setText(mContext.getString(R.string.phoneerror1));
        } else if (isNotValidPhone) {
            Errphone.setVisibility(View.VISIBLE);
            Errphone.setText(mContext.getString(R.string.phoneerror2));
        } else {
            Errphone.setText(""); //$NON-NLS-1$
            Errphone.setVisibility(View.GONE);
            phoneflag = true;
        }
        // True only when all seven groups passed; onClickDonebn uses this to choose between
        // scrolling to an error and submitting.
        return (flnameflag && loginnameflag && pwdflag && emailflag && brithflag && addrflag && phoneflag);
    }

    /**
     * The three fixed spinners take their entries from string-array resources; getvalue reads the
     * chosen entries straight from the spinners, so the listeners attached here hold no state.
     */
    public void initspinner() { //国家、性别、邮件语言
        // Country
        adapterCountry = ArrayAdapter.createFromResource(this, R.array.arrayCountry, android.R.layout.simple_spinner_item);
        country_sp.setAdapter(adapterCountry);
        adapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        country_sp.setOnItemSelectedListener(new SpinnerCountrySelectedListener());

        // Gender
        adapterGender = ArrayAdapter.createFromResource(this, R.array.arrayGender, android.R.layout.simple_spinner_item);
        gender_sp.setAdapter(adapterGender);
        adapterGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender_sp.setOnItemSelectedListener(new SpinnerGenderSelectedListener());

        // Email language
        adapterSendEmail = ArrayAdapter.createFromResource(this, R.array.arraySendEmail, android.R.layout.simple_spinner_item);
        sendemail_sp.setAdapter(adapterSendEmail);
        adapterSendEmail.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sendemail_sp.setOnItemSelectedListener(new SpinnerSendEmailSelectedListener());
    }

    /**
     * Installed on the country spinner; its callbacks keep nothing, and the selection is read in
     * getvalue.
     */
    class SpinnerCountrySelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            adapterCountry.getItem(position);

            return;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    class SpinnerGenderSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            adapterGender.getItem(position);

            return;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    class SpinnerSendEmailSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            adapterSendEmail.getItem(position);

            return;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    /**
     * Only refreshes the field snapshot through getvalue; nothing else happens here.
     */
    public void setSharedperferences() {
        getvalue();
    }

    // Check whether a potential username is already in use.
    public <S> void IsRepeatCustomerName(String userName) {
        // HttpAsyncTask receives its arguments as an array of URL, HTTP method and parameter map;
        // the request id passed to the constructor comes back to onPostExecute, which sends this
        // reply to parseCustomerName. LinkedHashMap keeps the parameters in insertion order.
        Object[] objects = new Object[3];
        objects[0] = ApiConfig.getUsernameCheckUrl();
        objects[1] = "POST";
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Action", "IsRepeatCustomerName");
        params.put("Username", userName);
        objects[2] = params;
        new HttpAsyncTask(RegisterStep2Activity.this, IsRepeatCustomerName).execute(objects);
    }

    // Check whether an email is already in use.
    public <S> void IsRepeatEmail(String email) {
        // Same argument layout as IsRepeatCustomerName; the reply is routed to parseEmail.
        Object[] objects = new Object[3];
        objects[0] = ApiConfig.getEmailCheckUrl();
        objects[1] = "POST";
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Action", "IsRepeatEmail");
        params.put("Email", email);
        objects[2] = params;
        new HttpAsyncTask(RegisterStep2Activity.this, IsRepeatEmail).execute(objects);
    }

    // Create a new customer with the provided data above. 
    public <S> void AddCustomer() {
        // Builds the legacy sign-up form from the snapshot taken by getvalue, so that must have
        // run first. The province is sent by the id from the spinner selection, not by its label;
        // fields this screen does not ask for go as empty strings, and send_email and Comm_select
        // are fixed. The reply reaches onPostExecute with the AddCustomer id and then
        // parseAddCustomer.
        Object[] objects = new Object[3];
        objects[0] = ApiConfig.getAddCustomerUrl();
        objects[1] = "POST";
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Action", "AddCustomer");
        params.put("send_email", "true");
        params.put("Gender", gender);
        params.put("Username", loginname);
        params.put("Password", password);
        params.put("Firstname", firstname);
        params.put("Surname", lastname);
        params.put("Province", provinceid);
        params.put("City", city);
        params.put("Address", address);
        params.put("Postal", postcode);
        params.put("Email", email);
        params.put("Mobile", mobile);
        params.put("Phone", "");
        params.put("Birthday_year", year);
        params.put("Birthday_month", month);
        params.put("Birthday_day", date);
        params.put("FavoriteDrinkOther", "");
        params.put("Favorite_drink", "");
        params.put("InterestItem", "");
        params.put("InterestItemOther", "");
        params.put("Language", language);
        // Send_mobile carries the subscription switch as "true" or "false".
        params.put("Send_mobile", switchsubString);
        params.put("Comm_select", "0");
        params.put("CardNumber", cardNum);
        params.put("CardPassword", pin);
        params.put("Refer", "");
        System.out.println("cardnum=" + cardNum + "  provinceid=" + provinceid);
        objects[2] = params;
        new HttpAsyncTask(RegisterStep2Activity.this, AddCustomer).execute(objects);
    }

    /**
     * Add a customer. This uses the new API. 
     */

    private void newAddCustomer() {

        // Uses the same snapshot as the legacy request but different formats: gender is
        // capitalized, the birthday is sent as month/day/year, e.g. "5/3/1990", and the country is
        // fixed.
        CustomerBase customer = new CustomerBase();
        customer.setGender(gender.substring(0, 1).toUpperCase() + gender.substring(1));
        customer.setUserName(loginname);
        customer.setPassword(password);
        customer.setFirstName(firstname);
        customer.setLastName(lastname);
        customer.setPrimaryState(provinceid);
        customer.setPrimaryCountry("China");
        customer.setPrimaryCity(city);
        customer.setPrimaryAddress(address);
        customer.setPrimaryZip(postcode);
        customer.setEmail(email);
        customer.setCellPhone(mobile);
        customer.setHomePhone("");
        customer.setBirthday(month + "/" + date + "/" + year);
        customer.setHobbies("");
        customer.setFavouriteProduct("");
        customer.setFavouriteProductAlternate("");
        // Only "en" selects the English code; every other language value, including "cn", selects
        // the Chinese one.
        if (language.equals("en")) {
            customer.setLanguage("ENU");
        } else {
            customer.setLanguage("CHS");
        }
        customer.setCardNumber(cardNum);
        customer.setCardPassword(pin);

        customer.setOptOut(0.0);

        // The outcome comes back through this activity's CustomerRegistrar.Listener methods.
        AuthTokenProvider.INSTANCE.addCustomer(customer, this);

    }

    public void checkProvince() {
        // A DbException is printed and treated like an empty table, so a failed read also leads to
        // the sync path.
        List<ProvinceEntity> findprovinces = null;
        try {
            findprovinces = DbHelper.getDb(mContext).findAll(ProvinceEntity.class); 
        } catch (DbException e) {
            e.printStackTrace();
        } 
        if (findprovinces == null || findprovinces.size() == 0) {
            getProvince();

        } else {
            setProvince(findprovinces);
        }
    }

    // Starts the province sync service and loads any provinces already in the db.
    public void getProvince() {
        // The sync service is started before the table is read again; if it is still empty the
        // province spinner gets no adapter here and the method simply returns.
        NetworkUtil.startService(this, SyncProvinceService.class);

        List<ProvinceEntity> findprovinces = null;
        try {
            findprovinces = DbHelper.getDb(mContext).findAll(ProvinceEntity.class); 
        } catch (DbException e) {
            e.printStackTrace();
        } 
        if (findprovinces == null || findprovinces.size() == 0) {
            return;
        } else {
            setProvince(findprovinces);
            return;
        }
    }

    public void setProvince(List<ProvinceEntity> entities) {
        // ArrayAdapter shows each ProvinceEntity through toString, and that text is what getvalue
        // stores as province, while the selection listener installed below keeps the id in
        // provinceid.
        adapterProvince = new ArrayAdapter<ProvinceEntity>(this, android.R.layout.simple_spinner_item, entities);
        adapterProvince.notifyDataSetChanged();
        province_sp.setAdapter(adapterProvince);
        adapterProvince.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        province_sp.setOnItemSelectedListener(new SpinnerProvinceSelectedListener());
        return;
    }

    /**
     * The parameter shadows the static provinceid field, so the request uses the value passed in.
     * Same array layout as the other legacy calls, tagged GetCityByProvince.
     */
    public <S> void GetCityByProvince(String provinceid) {
        Object[] objects = new Object[3];
        objects[0] = ApiConfig.getCityByProvinceUrl();
        objects[1] = "POST";
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Action", "GetCityByProvince");
        params.put("Province", provinceid);
        objects[2] = params;
        new HttpAsyncTask(RegisterStep2Activity.this, GetCityByProvince).execute(objects);

    }

    class SpinnerProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            adapterProvince.getItem(position);
            // The cast holds because setProvince only installs ProvinceEntity adapters. Android
            // also calls this for the initial selection once a new adapter is laid out, so
            // provinceid is set even if the user never touches the spinner.
            RegisterStep2Activity.provinceid = ((ProvinceEntity) province_sp.getSelectedItem()).getProvinceId();
            return;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    @Override
    public <T> void onPostExecute(T result, int requestId) {
        // Every legacy reply is a map with a Boolean Status and a Result; a false Status ends any
        // request here with the timeout toast and the loading dialog dismissed, so the parsers
        // below only see replies that arrived.
        Map<String, Object> t = (Map<String, Object>) result;
        boolean status = (Boolean) t.get("Status");
        if (!status) {
            if (dialog != null) dialog.dismiss();
            showToast(mContext.getString(R.string.timeout));
            return;
        }
        switch (requestId) {
            case IsRepeatCustomerName: {
                parseCustomerName(t.get("Result").toString());
                break;
            }
            case IsRepeatEmail: {
                parseEmail(t.get("Result").toString());
                break;
            }
            case AddCustomer: {
                System.out.println(t.get("Result").toString());
                parseAddCustomer(t.get("Result").toString());            
                break;
            }
            default:
                break;
        }

    }

    public void initcity(String result) {
        // Uses the static provinceid as the province for the parsed cities; each city is then
        // saved to the database one at a time.
        citys = JsonParser.parseCities(result, provinceid);
        for (CityEntity cityEntity : citys) {
            DbHelper.saveCity(mContext, cityEntity);
        }
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onProgressUpdate(int percent) {
    }

    public void parseCustomerName(String json) {

        Gson gson = new Gson();

        // The Result JSON is parsed into StoreResponse and its errorcode read as an int; 0 means
        // the username is free.
        int errorcode = gson.fromJson(json, StoreResponse.class).get("errorcode").getAsInt();

        if (errorcode == 0) { // Success
            return;
        }

        // Codes with no entry in the username error map give a general toast; known codes are
        // shown inline on the username label.
        if (CheckInErrors.getUsernameErrors(mContext).get(errorcode) == null) {
            showToast(mContext.getString(R.string.serviceerror)); // No mapping for the error code - general error. 
            return;
        }

        // Set the error message. 
        Errloginname.setVisibility(View.VISIBLE);
        Errloginname.setText(CheckInErrors.getUsernameErrors(mContext).get(errorcode).toString());

    }

    public void parseEmail(String json) {

        Gson gson = new Gson();

        // Mirrors parseCustomerName for the email check, but unknown codes show the generic error
        // string instead of serviceerror.
        int errorcode = gson.fromJson(json, StoreResponse.class).get("errorcode").getAsInt();

        if (errorcode == 0) { // Success
            return;
        }

        if (CheckInErrors.getEmailErrors(mContext).get(errorcode) == null) {
            showToast(mContext.getString(R.string.error));
            return;
        }

        Erremail.setVisibility(View.VISIBLE);
        Erremail.setText(CheckInErrors.getEmailErrors(mContext).get(errorcode).toString());

    }

    public void parseAddCustomer(String json) {

        Gson gson = new Gson();

        // Gets the error codes from the response, delimited by commas.
        String errorcode = gson.fromJson(json, StoreResponse.class).get("errorcode").getAsString();

        // errorcode may list several codes separated by commas, e.g. "-2,-1" splits into "-2" and
        // "-1"; exactly "0" means success and leads to the same success path as the new API.
        String[] error = errorcode.split(",");

        if (errorcode.equals("0")) { // Success
            onCreateCustomerSuccess();
            return;
        }

        // On failure the dialog goes away and the failure is tracked before the codes are shown
        // inline.
        if (dialog != null) dialog.dismiss();
        AnalyticsTracker.getInstance().trackEvent(this, "GooglePlay_REGISTER_STEP_TWO", //$NON-NLS-1$
            "registersteptwo", "GooglePlay_REGISTER_STEP_TWO_FAILED", null); //$NON-NLS-1$ //$NON-NLS-2$

        checkForInlineErrors(error);
    }

    /**
     * Checks error codes returned in an AddCustomer call and tries to provide an inline error message.
     * @param error the error codes returned by the server
     */
    private void checkForInlineErrors(String[] error) {

        // The error response can contain multiple error codes.
        // Each known code sets its inline error; an unknown code shows a general toast and stops. 
        for (int i = 0; i < error.length; i++) {
            // Integer.parseInt throws NumberFormatException on any code that is not a plain
            // integer, e.g. one with spaces around it.
            int interr = (Integer.parseInt(error[i]));

            // A code missing from the inline error map shows a toast and ends the whole loop, so
            // later codes are skipped and scroll() is not called, though labels set for earlier
            // codes stay visible.
            if (CheckInErrors.getInlineErrors(mContext).get(interr) == null) {
                showToast(mContext.getString(R.string.error));
                return;
            }
            // Known codes map to labels: -15 and -2 to username, -14 to phone, -13, -12, -9 and -8
            // to address, -11 to name, -10 to password, -6 to birth date and -1 to email; -3 shows
            // a card toast, and any other known code is accepted without a label.
            switch (interr) { // Set the error message. 
                case -15:
                    setTextView(Errloginname, interr);

                    break;

                case -14:
                    setTextView(Errphone, interr);

                    break;

                case -13:
                    setTextView(Erraddr, interr);

                    break;

                case -12:
                    setTextView(Erraddr, interr);

                    break;

                case -11:
                    setTextView(Errflname, interr);

                    break;

                case -10:
                    setTextView(Errpwd, interr);

                    break;

                case -9:
                    setTextView(Erraddr, interr);

                    break;

                case -8:
                    setTextView(Erraddr, interr);

                    break;

                case -6:
                    setTextView(Errbirth, interr);

                    break;

                case -3:
                    showToast(mContext.getString(R.string.addcarderror1));  
                    break;

                case -2:
                    setTextView(Errloginname, interr);

                    break;

                case -1:
                    setTextView(Erremail, interr);

                    break;
                default:
                    break;

            }
        }

        // After all codes are handled the view scrolls to the first visible error, e.g. for
        // "-2,-1" both the username and email labels are shown and the username caption is the
        // target.
        scroll();
    }

    public void setTextView(TextView view, int errorcode) {
        // Callers must have checked that the code has an entry in the inline error map; a missing
        // entry would make toString fail on null.
        view.setVisibility(View.VISIBLE);
        view.setText(CheckInErrors.getInlineErrors(mContext).get(errorcode).toString());
    }

    public void scroll() { // Scroll to the first visible error

        // Labels are checked in a fixed order (name, username, password, email, birth date,
        // address, phone), and only the first visible one is scrolled to.
        if (Errflname.getVisibility() == View.VISIBLE) {
            scrollToView(textFLname);
            return;
        }
        if (Errloginname.getVisibility() == View.VISIBLE) {
            scrollToView(textLoginname);
            return;
        }
        if (Errpwd.getVisibility() == View.VISIBLE) {
            scrollToView(textPwd);
            return;
        }
        if (Erremail.getVisibility() == View.VISIBLE) {
            scrollToView(textemail);
            return;
        }
        if (Errbirth.getVisibility() == View.VISIBLE) {
            scrollToView(textBirthday);
            return;
        }
        if (Erraddr.getVisibility() == View.VISIBLE) {
            scrollToView(textAddress);
            return;
        }
        if (Errphone.getVisibility() == View.VISIBLE) {
            scrollToView(textMobil);
            return;
        }

    }

    public void scrollToView(final TextView view) {
        // Posting runs the scroll after pending layout, when positions are known. getLeft and
        // getTop are relative to the caption's parent, so the scroll lands on the caption when
        // that parent is the ScrollView's content.
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.scrollTo(view.getLeft(), view.getTop());
            }
        });
    }

    @Override
    protected int setActionBarTitle() {
        // String resource shown as the action bar title.
        return R.string.s_register1;
    }

    /**
     * Actions to be performed on customer creation success.
     */
    @Override
    public void onCreateCustomerSuccess() {

        // Dismiss dialog
        if (dialog != null) dialog.dismiss();

        // Success is tracked before LoginActivity is opened.
        AnalyticsTracker.getInstance().trackEvent(RegisterStep2Activity.this,
            "GooglePlay_REGISTER_STEP_TWO", "registersteptwo", "GooglePlay_REGISTER_STEP_TWO_SUCCESS", null); //$NON-NLS-1$ //$NON-NLS-2$

        // LoginActivity receives the username, the password URL-encoded as UTF-8 and a flag set to
        // "login".
        Intent t = new Intent(getActivity(), LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(REGISTERNAME, loginname);

        // UTF-8 is supported on every Java platform, so the catch does not run in practice; if it
        // did, the password extra would be left out.
        try {
            bundle.putString(REGISTERPWD, URLEncoder.encode(password, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        bundle.putString(REGISTERFLAG, "login");
        t.putExtras(bundle);

        startActivity(t);
        // finish() removes this screen, so going back from the login screen does not return to the
        // completed form.
        finish();
    }

    /**
     * Actions to be performed upon customer creation failure.
     * @param errorCode The HTTP response code.
     * @param message The server message indicating fail reason.
     */
    @Override
    public void onCreateCustomerFail(int errorCode, String message) {

        // Track the failure
        AnalyticsTracker.getInstance().trackEvent(RegisterStep2Activity.this,
            "GooglePlay_REGISTER_STEP_TWO", "registersteptwo", "GooglePlay_REGISTER_STEP_TWO_FAILED", null); //$NON-NLS-1$ //$NON-NLS-2$

        // Dismiss the "processing" dialog
        if (dialog != null) dialog.dismiss();

        // HTTP 422 carries field errors: the message is turned into a readable list for the toast
        // and into legacy-style codes that checkForInlineErrors places on the labels; any other
        // code is treated as a server error.
        if (errorCode == 422) {

            String errorList = CustomerConverter.parseErrorMessage(message, this);
            showToast(mContext.getString(R.string.error) + ": " + errorList);
            String[] oldErrorList = CustomerConverter.parseErrorList(message, this);
            checkForInlineErrors(oldErrorList);

        } else { // Server error
            processError(errorCode, message);
        }
    }

    /**
     * A very general error processing mechanism for any general server error.
     * @param errorCode the http code returned
     * @param errorMessage the error information from the server
     */
    private void processError(final int errorCode, String errorMessage) {
        // The HTTP code is looked up in the general error map; with no entry, the generic
        // serviceerror text is shown.
        Log.v(TAG, "Update error [" + errorCode + "] [" + errorMessage + "]");

        String errorMsg = (String) CheckInErrors.getGeneralErrors(mContext).get(errorCode);

        if (errorMsg != null) {
            showToastLong(errorMsg);
        } else {
            // Matching error string not found, show the generic one.
            showToastLong(mContext.getString(R.string.serviceerror));

        }

    }
}
