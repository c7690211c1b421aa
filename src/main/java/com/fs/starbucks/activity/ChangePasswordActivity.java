/*
 * Runs a change-password form: the user enters the current password, a new one and a confirmation,
 * and the submit button is enabled only while all three are filled and pass PasswordValidator and
 * a match check. Validation is re-run on every keystroke by a shared TextWatcher and again when
 * the new or confirmation field loses focus. On submit, requestPasswordChange checks the network
 * and the validator results, shows a non-cancelable progress dialog, and sends the request. It
 * goes through AuthTokenProvider when SessionChecker reports a valid session, with results
 * returned through the ChangePasswordCallback methods. Otherwise it goes through an HttpAsyncTask
 * POST, whose result arrives in onPostExecute. Both paths end in the same success or error
 * handlers and in clearAllProgress, which dismisses the shared dialog field.
 */
package com.fs.starbucks.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.cyvaria.api.widget.FSDialog;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.widget.Fonts;
import com.google.gson.Gson;
import com.jaldara.cn.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ToastUtil;
import unnamed.AuthTokenProvider;
import unnamed.SessionChecker;
import unnamed.NetworkUtil;
import unnamed.ApiConfig;
import unnamed.UserPrefs;
import unnamed.LogoutHelper;
import unnamed.AlertDialogHelper;
import unnamed.JsonFieldName;
import unnamed.Logger;
import unnamed.ChangePasswordCallbacks.ChangePasswordCallback;
import unnamed.PasswordValidator;
import unnamed.PasswordValidator.ValidationResult;

/**
 * Implements two callback interfaces because a password change can finish on either of two paths:
 * NetCallback for the HttpAsyncTask request and ChangePasswordCallback for the AuthTokenProvider
 * request.
 */
public class ChangePasswordActivity extends BaseActivity implements NetCallback, ChangePasswordCallback {

    // Activity variables
    private EditText currentPasswordEditText = null;
    private EditText newPasswordEditText = null;
    private EditText confirmNewPasswordEditText = null;
    private Button submitChangePasswordButton = null;

    // Password change success and failure returned error codes
    private static int ERC_SUCCESS = 0;
    private static int ERC_BAD_CURRENT_PASSWORD = -1;
    private static int ERC_NEW_PASSWORD_MATCH = -2;
    private static int ERC_UPDATE_ERROR = -3;

    // Network call return codes
    private static int ERC_DEVICE_FORCE_LOGOUT = -98;
    private static int ERC_CHECK_SIGN = -99;
    private static int ERC_EXCEPTION = -100;

    /**
     * Assigned by showChangingProgressDialog and reset to null by clearAllProgress; a second show
     * before dismissal would overwrite the reference and leave the first dialog on screen.
     */
    private FSDialog dialog;

    /**
     * Created with no Looper argument while the activity is being constructed, so it posts to the
     * main thread; clearAllProgress uses it to dismiss the dialog whichever thread a completion
     * callback arrives on.
     */
    private Handler handler = new Handler();

    /**
     * Set only on the path where the session check fails; the AuthTokenProvider path never assigns
     * it.
     */
    private HttpAsyncTask changePasswordTask = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected int setActionBarTitle() {
        return R.string.changePassword_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve EditText widgets and Submit button widget from layout
        currentPasswordEditText = (EditText)findViewById(R.id.changePassword_currentPassword);
        currentPasswordEditText.setTypeface(Fonts.getAvenirNextRegular(this));

        newPasswordEditText = (EditText)findViewById(R.id.changePassword_newPassword);
        newPasswordEditText.setTypeface(Fonts.getAvenirNextRegular(this));

        confirmNewPasswordEditText = (EditText)findViewById(R.id.changePassword_confirmNewPassword);
        confirmNewPasswordEditText.setTypeface(Fonts.getAvenirNextRegular(this));

        submitChangePasswordButton = (Button)findViewById(R.id.changePassword_submitButton);

        initializeFormListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the activity is popped, so it does not stay open over the
        // previous screen.
        ToastUtil.hideKeyboard(submitChangePasswordButton, this);
        super.onBackPressed();
    }

    private void initializeFormListeners() {
        // Add change listener to password EditText widgets
        TextWatcher formValidator = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String currentPassword = currentPasswordEditText.getText().toString();
                String newPassword = newPasswordEditText.getText().toString();
                String confirmPassword = confirmNewPasswordEditText.getText().toString();
                String errorMsg = getResources().getString(R.string.change_password_error_confirm_different);

                ValidationResult validationData = PasswordValidator.validate(newPassword, currentPassword, ChangePasswordActivity.this);
                String errorDescription = validationData.getErrorMessage(ChangePasswordActivity.this);
                // An empty error message is taken to mean the validator accepted the new password
                // against the current one.
                Boolean passes = errorDescription.isEmpty();
                // While the confirmation is still being typed, it is flagged only once it stops
                // being a prefix of the new password. With new "abc123", the confirmation "abc"
                // shows no error, but "abd" or "abc1234" does. When the validator fails or the
                // confirmation is empty, its error is cleared instead.
                if (confirmPassword.length() > 0 && passes) {
                    if (confirmPassword.length() > newPassword.length()) {
                        confirmNewPasswordEditText.setError(errorMsg);
                        passes = false;
                    } else {
                        String subEmail = newPassword.substring(0, confirmPassword.length());
                        if (!confirmPassword.equals(subEmail)) {
                            confirmNewPasswordEditText.setError(errorMsg);
                            passes = false;
                        } else {
                            confirmNewPasswordEditText.setError(null);
                        }
                    }
                } else {
                    confirmNewPasswordEditText.setError(null);
                }
                // A valid prefix is not enough to enable submit: with new "abc123" and
                // confirmation "abc", no error is shown but passes becomes false, so the button
                // stays disabled.
                if (!confirmPassword.equals(newPassword)) {
                    passes = false;
                }
                enableSubmitButton(!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword) && !TextUtils.isEmpty(currentPassword) && passes);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // Add focus change listener to validate the passwords when a field loses focus
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            // Attached only to the new and confirmation fields, and acts only on focus loss;
            // gaining focus does nothing.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String currentPassword = currentPasswordEditText.getText().toString();
                String newPassword = newPasswordEditText.getText().toString();
                String confirmPassword = confirmNewPasswordEditText.getText().toString();
                String errorMsg = getResources().getString(R.string.change_password_error_confirm_different);

                int errorCount = 0;
                if (!hasFocus) {
                    ValidationResult validationData = PasswordValidator.validate(newPassword, currentPassword, ChangePasswordActivity.this);
                    String errorDescription = validationData.getErrorMessage(ChangePasswordActivity.this);
                    // A validator error is always shown on the new password field, even when the
                    // field losing focus is the confirmation.
                    if (!errorDescription.isEmpty()) {
                        newPasswordEditText.setError(errorDescription);
                        errorCount++;
                    }
                    if (v.equals(newPasswordEditText) && !errorDescription.isEmpty()) {
                        newPasswordEditText.setError(errorDescription);
                    }
                    // The confirmation is compared only when the validator found no problem, and
                    // not when the user leaves the new password field with the confirmation still
                    // empty. This keeps the confirmation from being flagged before the user has
                    // typed anything in it.
                    if (!(v.equals(newPasswordEditText) && confirmPassword.length() == 0) && errorCount == 0) {
                        if (newPassword.length() != confirmPassword.length()) {
                            confirmNewPasswordEditText.setError(errorMsg);
                            errorCount++;
                        } else {
                            if (!confirmPassword.equals(newPassword)) {
                                confirmNewPasswordEditText.setError(errorMsg);
                                errorCount++;
                            } else {
                                confirmNewPasswordEditText.setError(null);
                            }
                        }
                    } else {
                        confirmNewPasswordEditText.setError(null);
                    }
                    // Counts a mismatch even where no error was displayed above, so the button
                    // stays disabled whenever the two values differ.
                    if (!confirmPassword.equals(newPassword)) {
                        errorCount++;
                    }
                    boolean passes = true;
                    if (errorCount > 0) {
                        passes = false;
                    }
                    // Enable the submit button only if all password fields are filled in and valid
                    enableSubmitButton(!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword) && !TextUtils.isEmpty(currentPassword) && passes);
                }
            }
        };

        currentPasswordEditText.addTextChangedListener(formValidator);
        newPasswordEditText.addTextChangedListener(formValidator);
        confirmNewPasswordEditText.addTextChangedListener(formValidator);

        // The current password field gets only the text watcher; leaving it does not trigger focus
        // validation.
        newPasswordEditText.setOnFocusChangeListener(focusChangeListener);
        confirmNewPasswordEditText.setOnFocusChangeListener(focusChangeListener);

        // Called when submit button is pressed
        submitChangePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.hideKeyboard(submitChangePasswordButton, ChangePasswordActivity.this);
                requestPasswordChange(ChangePasswordActivity.this);
            }
        });
    }

    private void enableSubmitButton(boolean enabled) {
        submitChangePasswordButton.setEnabled(enabled);
    }

    private void onPasswordChangeSuccess() {
    }

    private void onPasswordChangeError() {
    }

    /**
     * The dialog is made non-cancelable so it stays up until clearAllProgress dismisses it. The
     * background of R.id.img in R.layout.dialog must be an AnimationDrawable, or the cast throws a
     * ClassCastException.
     */
    private void showChangingProgressDialog() {
        dialog = new FSDialog(mContext, R.layout.dialog);
        dialog.setCancelable(false);
        ImageView img = (ImageView) dialog.getView().findViewById(R.id.img);
        AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
        animationDrawable.start();
        dialog.show();
    }

    /**
     * Dismissal is posted rather than run inline; the null and isShowing check makes repeated
     * calls harmless, for example a success callback followed by another clear.
     */
    private void clearAllProgress() {
        handler.post(new Runnable() {
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first failure shows one alert, marks the offending
     * field with the ui_refresh_close drawable and returns before any request is sent. formatValid
     * and notCommon failures show the same change_password_error_common text. The match check is
     * repeated here even though the button is normally disabled on a mismatch.
     */
    private void requestPasswordChange(Context context) {
        // Check to see that active network connection is available
        if (!NetworkUtil.isNetworkAvailable(this)) {
            AlertDialogHelper.show(this,
                    getResources().getString(R.string.change_password_error_title),
                    getResources().getString(R.string.nonetwork));
            return;
        }

        // Retrieve old and new passwords from EditText widgets and validate
        String currentPassword = currentPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();
        String confirmPassword = confirmNewPasswordEditText.getText().toString();

        // Validate passwords
        ValidationResult validationData = PasswordValidator.validate(newPassword, currentPassword, this);

        if (!validationData.lengthValid) {
            AlertDialogHelper.show(this,
                    getResources().getString(R.string.change_password_error_title),
                    getResources().getString(R.string.change_password_error_too_short));
            newPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ui_refresh_close, 0);
            return;
        }

        if (!validationData.formatValid) {
            AlertDialogHelper.show(this,
                    getResources().getString(R.string.change_password_error_title),
                    getResources().getString(R.string.change_password_error_common));
            newPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ui_refresh_close, 0);
            return;
        }
        if (!validationData.strong) {
            AlertDialogHelper.show(this,
                    getResources().getString(R.string.change_password_error_title),
                    getResources().getString(R.string.change_password_error_weak));
            newPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ui_refresh_close, 0);
            return;
        }
        if (!validationData.notSameAsCurrent) {
            newPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ui_refresh_close, 0);
            currentPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ui_refresh_close, 0);
            AlertDialogHelper.show(this,
                    getResources().getString(R.string.change_password_error_title),
                    getResources().getString(R.string.change_password_error_same));
            return;
        }
        if (!validationData.notCommon) {
            AlertDialogHelper.show(this,
                    getResources().getString(R.string.change_password_error_title),
                    getResources().getString(R.string.change_password_error_common));
            newPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ui_refresh_close, 0);
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            AlertDialogHelper.show(this,
                    getResources().getString(R.string.change_password_error_title),
                    getResources().getString(R.string.change_password_error_confirm_different));
            newPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ui_refresh_close, 0);
            confirmNewPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ui_refresh_close, 0);
            return;
        }

        // Every check has passed, so all three fields are marked with the right drawable before
        // the request starts.
        currentPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right, 0);
        confirmNewPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right, 0);
        newPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right, 0);

        // Change password call
        showChangingProgressDialog();

        // A valid session sends the change through AuthTokenProvider, which answers through
        // onChangePasswordSuccess or onChangePasswordFail. Otherwise a raw POST is built and
        // answered through onPostExecute.
        if(SessionChecker.INSTANCE.isSessionValid(this)){
            AuthTokenProvider.INSTANCE.changePassword(currentPassword, newPassword, this);
        }else {
            Object[] requestParameters = createChangePasswordApiParameters(context, currentPassword, newPassword);
            changePasswordTask = new HttpAsyncTask(this);
            changePasswordTask.execute(requestParameters);
        }

    }

    // Creates a set of API parameters for changing the password
    private Object[] createChangePasswordApiParameters(Context context, String currentPassword, String newPassword) {
        // HttpAsyncTask reads this array by position: URL, HTTP method, then the parameter map.
        final Object[] objects = new Object[3];

        // First parameter - URL
        objects[0] = ApiConfig.getApiUrl();

        // Second parameter - request type (i.e. "GET", "PUT", "POST", "DELETE")
        objects[1] = "POST";

        // Third parameter - list of name-value pairs
        Map<String, String> params = new LinkedHashMap<String, String>();
        // LinkedHashMap keeps insertion order, so the parameters are sent as action, mmx_uid,
        // UserPassword, UserNewPassword.
        String mmx_uid = UserPrefs.getMmxUid(context);
        params.put("action", "UpdateUserPassword");
        params.put("mmx_uid", mmx_uid);

        try{
            // Passwords are form-encoded as UTF-8 before being placed in the map; for example, "a
            // b&c" becomes "a+b%26c".
            params.put("UserPassword", URLEncoder.encode(currentPassword, "UTF-8"));
            params.put("UserNewPassword", URLEncoder.encode(newPassword, "UTF-8"));
        }catch(UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        objects[2] = params;
        return objects;
    }

    /**
     * Target type for Gson in onPostExecute; the annotation ties each field to the lowercase
     * response key errorcode or returnmsg.
     */
    private static final class ChangePasswordResponseData {
        @JsonFieldName(value = "errorcode") public String errorCode;
        @JsonFieldName(value = "returnmsg") public String errorMessage;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int progress) {

    }

    /**
     * Success only shows a short toast; the fields keep their text and the activity stays open.
     */
    private void processPasswordChangeSuccess() {

        Toast.makeText(this, getResources().getString(R.string.password_update_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps local and server error codes to user-facing strings; several codes share a message,
     * such as -1 and 3014 (old_password_error), and -99, 404 and 408 (error_code_99). Any code not
     * listed falls to password_server_error.
     */
    private void processPasswordChangeError(int errorCode, String errorMessage) {
        Log.v("sample-dev", "change password error [" + errorCode + "] [" + errorMessage + "]");
        String errorMsg;
        switch (errorCode) {
            case -1:
                errorMsg = getResources().getString(R.string.old_password_error);
                break;
            case -2:
                errorMsg = getResources().getString(R.string.new_password_same_as_old_error);
                break;
            case -3:
                errorMsg = getResources().getString(R.string.password_update_error);
                break;
            case -100:
                // Result is unused; falls through to the service error message
                getResources().getString(R.string.error_code_100);
            // -100 is also ERC_EXCEPTION, so a response whose errorcode cannot be parsed as an int
            // ends up with the serviceerror message.
            case -1001:
                errorMsg = getResources().getString(R.string.serviceerror);
                break;
            case -99:
                errorMsg = getResources().getString(R.string.error_code_99);
                break;
            case 3013:
                errorMsg = getResources().getString(R.string.password_update_error);
                break;
            case -5:
                errorMsg = getResources().getString(R.string.password_error_5);
                break;
            case -4:
                errorMsg = getResources().getString(R.string.password_error_4);
                break;
            case 408:
                errorMsg = getResources().getString(R.string.error_code_99);
                break;
            case 404:
                errorMsg = getResources().getString(R.string.error_code_99);
                break;
            case 3014:
                errorMsg = getResources().getString(R.string.old_password_error);
                break;
            case 3017:
                errorMsg = getResources().getString(R.string.new_password_same_as_old_error);
                break;
            case 402:
                errorMsg = getResources().getString(R.string.password_update_error);
                break;
            default:
                errorMsg = getResources().getString(R.string.password_server_error);
                break;
        }

        AlertDialogHelper.show(this, getResources().getString(R.string.change_password_error_title), errorMsg);
    }

    @Override
    public <T> void onPostExecute(T map, int requestCode) {
        // Expects the task to return a Map holding the response body under "Result"; a missing key
        // makes results null and the equals call below throws.
        String results = (String) ((Map<String, String>)map).get("Result");
        // This is an exact string comparison. A body with extra whitespace, such as {"errorcode":
        // "-98"}, skips this branch, parses to -98 below, matches no case and shows
        // password_server_error.
        if(results.equals("{\"errorcode\":\"-98\"}")){
            clearAllProgress();
            // The forced-logout body logs the user out and shows an alert only when the session is
            // no longer valid; otherwise it records an event and returns with no message shown.
            if(!SessionChecker.INSTANCE.isSessionValid(this)){
                LogoutHelper.logout(this);
                LogoutHelper.logout(this, "", null, 0);
                AlertDialogHelper.show(this, getResources().getString(R.string.change_password_error_title),
                        getResources().getString(R.string.password_server_error));
            }else{
                Logger.logEvent("AvoidLogout", "ChangePasswordActivity");
            }
            return;
        }


        Gson gson = new Gson();
        ChangePasswordResponseData responseData = null;
        try {
            // Any exception from Gson is treated as a server error: alert, dismiss the dialog,
            // stop.
            responseData = gson.fromJson(results, ChangePasswordResponseData.class);
        } catch (Exception e) {
            AlertDialogHelper.show(this,
                    getResources().getString(R.string.change_password_error_title),
                    getResources().getString(R.string.password_server_error));
            clearAllProgress();
            return;
        }

        // Gson returns null for an empty body, which is reported as ERC_EXCEPTION with the text
        // "unknown error".
        if (responseData != null) {
            int errorCode;
            try {
                // A non-numeric or missing errorcode, for example "abc", makes parseInt throw, and
                // the code becomes ERC_EXCEPTION (-100).
                errorCode = Integer.parseInt(responseData.errorCode);
            } catch (NumberFormatException ex) {
                errorCode = ERC_EXCEPTION;
            }
            if (ERC_SUCCESS == errorCode) {
                processPasswordChangeSuccess();
            } else {
                processPasswordChangeError(errorCode, responseData.errorMessage);
            }
        } else {
            processPasswordChangeError(ERC_EXCEPTION, "unknown error");
        }
        // Reached after both the success and error branches, so the progress dialog is dismissed
        // in both cases.
        clearAllProgress();
    }

    @Override
    public void onChangePasswordSuccess() {
        processPasswordChangeSuccess();
        clearAllProgress();
    }

    @Override
    public void onChangePasswordFail(int errorCode, String message) {
        processPasswordChangeError(errorCode, message);
        clearAllProgress();
    }

}
