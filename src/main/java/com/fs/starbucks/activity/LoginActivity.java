/*
 * Sign-in screen with two login paths that end in the same place. A login click checks the network
 * and the fields, shows a blocking animated dialog and posts the login code to the handler. When
 * SessionChecker reports a valid session, newLogin goes through AuthTokenProvider and answers in
 * onLoginSuccess or onLoginFail. Otherwise login sends a form POST whose reply passes through
 * onPostExecute, the handler, parseLogin, a second rewards POST and then showReward. Both paths
 * reach showRewardCommon, which saves the rewards, marks the user as logged in, then either jumps
 * to MainActivity or returns result 1 to the caller before finishing. The fields userName,
 * passWord, uid, dialog and RFLAG carry state between these steps.
 */
package com.fs.starbucks.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.cyvaria.api.widget.FSDialog;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.fs.starbucks.model.msrapi.Customer;
import com.fs.starbucks.service.FirstRewardsService;
import com.google.analytics.tracking.android.Log;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AddCardManager;
import unnamed.ApiConfig;
import unnamed.AuthTokenProvider;
import unnamed.CheckInErrors;
import unnamed.CustomerConverter;
import unnamed.JsonLogger;
import com.google.gson.JsonParseException;
import unnamed.JsonParser;
import unnamed.JsonValue;
import unnamed.LogoutHelper;
import unnamed.LoginApi.LoginCallback;
import unnamed.NetworkUtil;
import unnamed.RewardsHelper;
import unnamed.SessionChecker;
import unnamed.StoreResponse;
import unnamed.ToastUtil;
import unnamed.UserApi.UserCallback;
import unnamed.UserPrefs;

/**
 * Login
 */
public class LoginActivity extends BaseActivity implements NetCallback, LoginCallback, UserCallback {

    public static final String INTENT_DATA = "intent_data";
    /**
     * These codes serve both as handler message codes and as HttpAsyncTask request codes. login
     * (4) is the handler's trigger to start a request and also the request code of the form POST,
     * so onPostExecute can route that reply.
     */
    public static final int success = 0;
    public static final int pwdError = 1;
    public static final int timeout = 2;
    public static final int nonetwork = 3;
    public static final int login = 4;
    public static final int resend = 5;
    public static final int REQ_SHOWREARDS = 6; //request code for show reward
    public static final int serverError = 7;// server error, such as a null result.
    @ViewInject(R.id.login_name_et)
    private EditText loginName;
    @ViewInject(R.id.login_password_et)
    private EditText loginPassword;
    /**
     * Stays empty until parseLogin finds errorcode 0 and an id. showRewards then sends it as
     * mmx_uid.
     */
    private String uid = "";
    /**
     * Set from the trimmed fields by check(). The handler's login case reads both, and the success
     * paths store userName.
     */
    private String userName;
    private String passWord;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            toCloseProgressMsg();
            switch (msg.what) {
                case success:
                    showLoginSuccess(msg.obj.toString());
                    try {
                        AddCardManager.INSTANCE.bind(LoginActivity.this);
                        AddCardManager.INSTANCE.refresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case nonetwork://no network
                    showToastLong(mContext.getString(R.string.nonetwork));
                    break;
                case timeout://time out
                    showToastLong(mContext.getString(R.string.timeout));
                    break;
                case login://login
                    // A valid session selects the token-based login. Without one, the legacy form
                    // POST is used.
                    if (SessionChecker.INSTANCE.isValid(LoginActivity.this)) {
                        newLogin(userName, passWord);
                    } else {
                        login(userName, passWord);
                    }
                    break;
                case resend:
                    ToastUtil.open(getActivity(), ResendPasswordActivity.class, false);
                    break;
                case serverError:
                    showToastLong(mContext.getString(R.string.serverError));
                    break;
                default:
                    break;
            }
        }
    };
    FSDialog dialog;
    private String RFLAG = "";// "registerflag" extra from the starting intent

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before showLastLogin, because that method can trigger a login click straight
        // away.
        AuthTokenProvider.INSTANCE.init(this);
        initview();
        showLastLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The dialog can't be cancelled, so its OK button is the only way out, and it finishes this
     * screen.
     */
    @Override
    protected void updateUIForErrorCode98Logout(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.error);
        builder.setMessage(R.string.code_98_dialog_message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                LoginActivity.this.finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Get last successful username
     */
    public void showLastLogin() {
        // Prefills the last successful user name when one is stored and non-empty.
        if (UserPrefs.getLastLogin(this) != null
                && !UserPrefs.getLastLogin(this).equals("")) {
            loginName.setText(UserPrefs.getLastLogin(this));
        }
        // When started from registration, the extras hold a flag, a name and a password, and
        // performClick submits the login at once. A missing registerflag leaves RFLAG null, which
        // showRewardCommon treats like an empty string.
        Bundle b = getIntent().getExtras();
        if (b == null) {
            return;
        }
        RFLAG = b.getString("registerflag");
        loginName.setText(b.getString("registername"));
        loginPassword.setText(b.getString("registerpwd"));
        findViewById(R.id.login_login).performClick();
    }

    public void initview() {
        titleLayout.showBackButton(this);
        titleLayout.createTitleTextView(getResources().getString(R.string.uiRefresh_s_signin_title));
        titleLayout.setLogoBack(this);
        titleLayout.createLeftIBtn(R.drawable.back_arrow);
        // set the font of password to the default typeface here.
        loginPassword.setTypeface(Typeface.DEFAULT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_refresh_login;
    }

    @OnClick({R.id.login_login, R.id.login_resend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_login:
                // The toast is shown through the handler, so it goes through the same path as the
                // other results.
                if (!NetworkUtil.isConnected(mContext)) {
                    Message.obtain(handler, nonetwork).sendToTarget();
                    return;
                }
                if (!check()) {
                    return;
                }

                // A dialog the user can't cancel blocks a second submit while a request runs. The
                // failure paths, onLoginSuccess and showRewardCommon all dismiss it.
                dialog = new FSDialog(mContext, R.layout.dialog);
                dialog.setCancelable(false);
                ImageView img = (ImageView) dialog.getView().findViewById(
                        R.id.img);
                AnimationDrawable animationDrawable = (AnimationDrawable) img
                        .getBackground();
                animationDrawable.start();
                dialog.show();
                // Posting the message instead of calling login directly lets this click handler
                // return and the dialog appear first. The request starts on the main looper's next
                // turn.
                Message.obtain(handler, login).sendToTarget();
                break;
            case R.id.login_resend:
                Message.obtain(handler, resend).sendToTarget();
                break;
            default:
                break;
        }
    }

    /**
     * Check the user name and password when loging-in
     */
    public boolean check() {
        // Returns false at the first empty field and shows a toast for it. The trimmed values stay
        // in userName and passWord either way.
        boolean checkOk = false;
        userName = loginName.getText().toString().trim();
        passWord = loginPassword.getText().toString().trim();
        if (userName.equals("")) {
            showToast(mContext.getString(R.string.loginuserror1));
            return checkOk;
        } else if (passWord.equals("")) {
            showToast(mContext.getString(R.string.loginpwderror1));
            return checkOk;
        }
        return true;
    }

    /**
     * LinkedHashMap keeps the parameters in insertion order. UTF-8 is a charset every JVM must
     * support, so the encoding exception can't occur in practice. The reply comes back to
     * onPostExecute with requestCode login.
     */
    public <S> void login(String userName, String pwd) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "LOGIN");
        params.put("EMAIL", userName);
        try {
            params.put("userPassword", URLEncoder.encode(pwd, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        new HttpAsyncTask(this, login).execute(ApiConfig.getLoginUrl(),
                "POST", params);
    }

    /**
     * Token-based path. The result arrives through the LoginCallback methods onLoginSuccess and
     * onLoginFail.
     */
    public void newLogin(String userName, String pwd) {
        AuthTokenProvider.INSTANCE.requestLogin(userName, pwd, this);
    }

    /**
     * Request code REQ_SHOWREARDS routes the reply to showReward through onPostExecute.
     */
    public <S> void showRewards(String uid) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "ShowMyRewards");
        params.put("mmx_uid", uid);
        new HttpAsyncTask(this, REQ_SHOWREARDS).execute(
                ApiConfig.getRewardsUrl(), "POST", params);
    }

    public void toGetRewards() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), FirstRewardsService.class);
        startService(intent);
    }

    /**
     * Returns true only when errorcode is present, non-null and 0, and id is non-empty. For
     * example, {"errorcode":0,"id":"123"} sets uid to "123" and saves the customer id and user
     * name. {"errorcode":5} leaves uid empty and toasts the CheckInErrors message for code 5, or
     * serviceerror if there is none. A reply with no errorcode returns false without a toast.
     */
    public boolean parseLogin(String json) {
        // Parse JSON
        StoreResponse object;
        Gson g = new Gson();
        try {
            object = g.fromJson(json, StoreResponse.class);
        } catch (JsonParseException e) {
            LogUtils.e("JSON parse error on login!");
            return false;
        }
        if (object == null)
            return false;

        if (object.has("errorcode") && !object.get("errorcode").isNull()) {
            // Get error code
            int errorCode = object.get("errorcode").getInt();


            // save id
            uid = "";
            if (errorCode == 0) {
                JsonValue primitive = object.getPrimitive("id");
                uid = primitive.getString();
            }
            // If UID is non-null or non empty, successfully logged in.
            if (uid != null && !uid.equals("")) {
                UserPrefs.setCustomerId(mContext, uid);
                // Store the last user email
                UserPrefs.setUserName(mContext, userName);
                return true;
            }
            if (CheckInErrors.getErrorMessages(mContext).get(errorCode) == null) {
                showToast(mContext.getString(R.string.serviceerror));
                return false;
            }

            // show the error message for the error code
            showToast(CheckInErrors.getErrorMessages(mContext).get(errorCode)
                    .toString());
            return false;
        }
        return false;
    }

    @Override
    public <T> void onPostExecute(T data, int requestCode) {
        toCloseProgressMsg();
        Map<String, Object> t = (Map<String, Object>) data;
        if (!(Boolean) t.get("Status")) {
            // connected fail
            if (dialog != null)
                dialog.dismiss();
            Message.obtain(handler, timeout).sendToTarget();
            return;
        }
        Object resultObj = t.get("Result");
        if (resultObj == null) {
            Log.e("Invalid result in Login:");
            if (dialog != null)
                dialog.dismiss();
            Message.obtain(handler, serverError).sendToTarget();
            return;
        }
        switch (requestCode) {
            case login:
                // Passes the raw result object on, and the handler's success case calls toString
                // on it.
                Message.obtain(handler, LoginActivity.success,
                        t.get("Result")).sendToTarget();
                break;
            case REQ_SHOWREARDS: {
                showReward(resultObj.toString());
                break;
            }
            default:
                break;
        }
    }

    /**
     * handler login method
     *
     * @param msg
     */
    public void showLoginSuccess(String msg) {
        JsonLogger.log(msg, true, LoginActivity.class);
        // parse the login result
        if (!parseLogin(msg)) {
            if (dialog != null)
                dialog.dismiss();
            return;
        }
        // get user rewards

        showRewards(uid);

    }


    /**
     * Matches error replies by exact text prefix, with the code quoted as a string, so any other
     * spacing or key order goes on to parseRewards. For -98 with a valid session, it reports
     * serverError and doesn't log out. Without a valid session it logs out, and execution
     * continues to the checks below.
     */
    public void showReward(String resutlt) {
        if (resutlt.startsWith("{\"errorcode\":\"-98\"")) { //error 98
            if (SessionChecker.INSTANCE.isValid(this)) {
                android.util.Log.d("AvoidLogout", "LoginActivity");
                if (dialog != null)
                    dialog.dismiss();
                Message.obtain(handler, serverError).sendToTarget();
                return;
            }

            LogoutHelper.logout(this);
            LogoutHelper.logout(this, "", null, 0);
        }
        if (resutlt.startsWith("{\"errorcode\":\"-99\"")) {
            if (dialog != null)
                dialog.dismiss();
            Log.i("Error logging in: -99");
            LogoutHelper.logout(getActivity(), false);
            Message.obtain(handler, serverError).sendToTarget();
            return;
        }
        UserRewardsEntity user = JsonParser.parseRewards(resutlt);
        showRewardCommon(user);
    }

    /**
     * Shared end point for both login paths. A null user logs out and reports serverError.
     */
    private void showRewardCommon(UserRewardsEntity user) {
        if (user == null) {
            if (dialog != null)
                dialog.dismiss();
            Log.i("Error logging in, user is null");
            LogoutHelper.logout(getActivity(), false);
            Message.obtain(handler, serverError).sendToTarget();
            return;
        }

        RewardsHelper.save(this, user);

        // Sending an empty message to this new handler defers the navigation to a later main-loop
        // turn. The dialog dismissal below therefore runs before finish.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 登录成功
                if (!UserPrefs.isLoggedIn(mContext)) {
                    UserPrefs.setLoggedIn(mContext, true);

                }
                // A non-empty RFLAG means the login followed registration, so it opens
                // MainActivity with NEW_TASK and CLEAR_TOP. Otherwise the caller gets result code
                // 1 with INTENT_DATA set to "success".
                if (RFLAG != null && !RFLAG.equals("")) {//jump to Main Page
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    toGetRewards();
                } else {
                    Intent t = new Intent();
                    t.putExtra(INTENT_DATA, "success");
                    setResult(1, t);

                    finish();
                    toGetRewards();
                }
            }
        }.sendEmptyMessage(0);
        // Dismissing can throw if the dialog's window is already gone, so any exception here is
        // only logged.
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                LogUtils.e("Error dismissing dialog!");
            }
        }
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onProgressUpdate(int percent) {
    }

    @Override
    protected int setActionBarTitle() {
        return R.string.uiRefresh_s_signin_title;
    }

    @Override
    public void onLoginSuccess(String customerId) {
        if (customerId == null || customerId.equals("")) {
            return;
        }
        UserPrefs.setCustomerId(mContext, customerId);
        // Store the last user email
        UserPrefs.setUserName(mContext, userName);

        if (dialog != null) {
            dialog.dismiss();
        }

        // Registers this activity with AuthTokenProvider. The activity also implements
        // UserCallback, and its onGetCustomerSuccess hands the converted customer to
        // showRewardCommon.
        AuthTokenProvider.INSTANCE.addCallback(this);
        try {
            AddCardManager.INSTANCE.bind(this);
            AddCardManager.INSTANCE.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoginFail(int errorCode, String message) {
        if (dialog != null) {
            dialog.dismiss();
        }

        processError(errorCode, message);
    }

    @Override
    public void onGetCustomerSuccess(Customer customer) {
        showRewardCommon(CustomerConverter.convert(customer));
    }

    @Override
    public void onGetCustomerFail(int errorCode, String message) {
        android.util.Log.v("LoginActivity", "GetCustomer error [" + errorCode + "] " + "[" + message + "]");
    }

    private void processError(int errorCode, String errorMessage) {
        android.util.Log.v("LoginActivity", "login error [" + errorCode + "] [" + errorMessage + "]");
        // Looks up the code in the CheckInErrors map and shows its text. The generic serviceerror
        // string is the fallback when no entry exists.
        String errorMsg = CheckInErrors.getErrorMessages(mContext).get(errorCode);
        if (errorMsg != null) {
            showToastLong(errorMsg);
        } else {
            showToastLong(mContext.getString(R.string.serviceerror));
        }
    }
}
