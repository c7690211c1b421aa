/*
 * Lets a user request a password-reset email. The resend button posts a Resend message, and its
 * handler checks the email: against RewardsHelper.emailPattern when SessionChecker is enabled,
 * otherwise with the default check. Bad input opens an error dialog; good input sends the request.
 * With SessionChecker enabled the request goes through AuthTokenProvider and completes in the
 * ResetPasswordCallback methods; otherwise an HttpAsyncTask posts an EmailUserPassword action and
 * onPostExecute passes the JSON to parseResendPwd. Both paths end in processSuccess on success.
 */
package com.fs.starbucks.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.widget.ConfirmDialog;
import com.google.gson.Gson;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.AuthTokenProvider;
import unnamed.CheckInErrors;
import unnamed.DateFormatter;
import unnamed.PasswordResetManager;
import unnamed.RewardsHelper;
import unnamed.SessionChecker;
import unnamed.StoreResponse;
import unnamed.ToastUtil;

public class ResendPasswordActivity extends BaseActivity implements NetCallback,
        PasswordResetManager.ResetPasswordCallback {
	@ViewInject(R.id.emailet)
	private EditText emailet;
	/**
	 * Used both as the handler message code and as the HttpAsyncTask request code that
	 * onPostExecute switches on.
	 */
	public static final int Resend = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public void init() {
		titleLayout.showBackButton(this);
		titleLayout.createLeftIBtn(R.drawable.back_arrow);
		titleLayout.setLogoBack(this);
		titleLayout.createTitleTextView("LOGIN");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.resendpwd;
	}

	@OnClick({ R.id.resendbtn, R.id.forgotview })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.resendbtn:
			Message.obtain(handler, Resend).sendToTarget();
			break;
		case R.id.forgotview:
			ToastUtil.hideKeyboard(v, getActivity());
			break;
		default:
			break;
		}
	}

	/**
	 * Created in a field initializer while the activity is being constructed, so it binds to that
	 * thread's looper and handleMessage runs there.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case Resend:
				final String email = emailet.getText().toString().trim();
				boolean blnEmail;
				if (SessionChecker.INSTANCE.isEnabled(ResendPasswordActivity.this)) {
					blnEmail = DateFormatter.isValidEmail(email, RewardsHelper.emailPattern);
				} else {
					blnEmail = DateFormatter.isValidEmail(email);
				}
				// Empty input or an email that fails the pattern opens a one-button dialog whose
				// listeners do nothing; the user dismisses it and tries again.
				if (null == email || email.equals("") || !blnEmail) {
					ConfirmDialog dialog = new ConfirmDialog(getActivity(), getActivity().getResources()
							.getString(R.string.makeLiveErrorTitle),
							getActivity().getResources().getString(
									R.string.emailerror1),
							new ConfirmDialog.OnConfirmDialogClickListener() {

								@Override
								public void onOkayButtonClick() {

								}

								@Override
								public void onCancelButtonClick() {

								}
							}, ConfirmDialog.ButtonsCount.ONE_BUTTON);
					dialog.show();
				} else {
					if (SessionChecker.INSTANCE.isEnabled(ResendPasswordActivity.this.mContext)) {
						resendPwdNew(email);
					} else {
						resendpwd(email);
					}
				}
				break;

			default:
				break;
			}
		};
	};

	private void resendPwdNew(String strEmail) {
		AuthTokenProvider.INSTANCE.requestPasswordReset(strEmail, this);
	}

	public <S> void resendpwd(String strEmail) {
		// LinkedHashMap keeps the parameters in insertion order, with Action before Email.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("Action", "EmailUserPassword");
		params.put("Email", strEmail);
		HttpAsyncTask hatTask = new HttpAsyncTask(this, Resend);
		hatTask.execute(
				ApiConfig.getApiUrl(),
				"POST",
				params);
	}

	@Override
	public void onPreExecute() {

	}

	@Override
	public <T> void onPostExecute(T result, int requestCode) {
		toCloseProgressMsg();
		// Expects a Map holding a Boolean "Status" and, on success, a "Result" value. A false
		// status returns quietly after the progress message has been closed.
		Map<String, Object> httpResult = (Map<String, Object>) result;
		boolean isSuccess = (Boolean) httpResult.get("Status");
		if (!isSuccess) {
			return;
		}

		switch (requestCode) {
		case Resend:
			parseResendPwd(httpResult.get("Result").toString());
			break;
		}

	}

	public void parseResendPwd(String json) {
		Gson gson = new Gson();
		StoreResponse sr = gson.fromJson(json, StoreResponse.class);
		// A missing or null errorcode is reported as a service error before asInt is reached.
		if (!sr.hasKey("errorcode") || sr.getValue("errorcode").isNull()) {
			showToast(mContext.getString(R.string.serviceerror));
			return;
		}

		int errorcode = sr.getValue("errorcode").asInt();
		toCloseProgressMsg();
		if (errorcode == 0) {
			processSuccess();
		} else {
			// Any code found in the reset-password map shows the generic resendfail text; an
			// unmapped code shows serviceerror.
			if (CheckInErrors.getResetPasswordErrorMap(this).get(errorcode) == null) {
				showToast(mContext.getString(R.string.serviceerror));
			} else {
				showToast(mContext.getString(R.string.resendfail));
			}
		}
	}

	private void processSuccess() {
		showToast(R.string.resendsuccess);
		// The keyboard is hidden from the focused view's window before finish, which is skipped
		// when nothing has focus.
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE);
			mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}

		finish();
	}

	@Override
	public void onProgressUpdate(int loaded) {

	}

	@Override
	protected int setActionBarTitle() {
		return R.string.s_resend;
	}

    @Override
    public void onSendResetPasswordEmailSuccess() {
        processSuccess();
    }

    @Override
    public void onSendResetPasswordEmailFail(int statusCode, String message) {
        Log.v("LoginActivity", "login error [" + statusCode + "] [" + message+ "]");
        // Unlike parseResendPwd, this path shows the mapped message itself as a long toast,
        // falling back to serviceerror when the status code is not in the map.
        final String errorMsg = (String) CheckInErrors.getResetPasswordErrorMap(this).get(statusCode);
        if (errorMsg != null) {
            showToastLong(errorMsg);
        } else {
            showToastLong(mContext.getString(R.string.serviceerror));
        }
    }
}
