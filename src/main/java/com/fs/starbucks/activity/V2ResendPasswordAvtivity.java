/*
 * Lets a user ask the server to e-mail a new password. The send button queues a message on a
 * Handler, which checks the typed address and starts an HTTP POST. The network callback then
 * parses the JSON reply and either records the resend and returns to the login screen, or shows an
 * error toast. Tapping the "already resent" text takes the same exit without contacting the
 * server. The Resend code routes both the Handler message and the HTTP reply.
 */
package com.fs.starbucks.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.BaseActivity;
import com.google.gson.Gson;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ToastUtil;
import unnamed.ApiConfig;
import unnamed.UserPrefs;
import unnamed.CheckInErrors;
import unnamed.StoreResponse;

public class V2ResendPasswordAvtivity extends BaseActivity implements NetCallback{
	@ViewInject(R.id.v2resendtip) private EditText emailet;
	@ViewInject(R.id.v2resendedtv) private TextView textView;
	/**
	 * Used both as the Handler message code and as the request id given to HttpAsyncTask, so
	 * onPostExecute can match the reply to this request.
	 */
	public static final int Resend = 0;
	
	@Override
	protected int getLayoutId() {
		return R.layout.v2resendpassword;
	}

	@Override
	protected int setActionBarTitle() {
		return R.string.v2resettitle;
	}
	
	/**
	 * One handler serves three views: hideV2 closes the keyboard, the send button queues a Resend
	 * message, and the resent text marks the password as resent and leaves for login without any
	 * network call.
	 */
	@OnClick({R.id.hideV2,R.id.v2resendbtn,R.id.v2resendedtv})
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.hideV2:
			ToastUtil.hideKeyboard(v, getActivity());
			break;
		case R.id.v2resendbtn:
			// The message is queued, and handleMessage runs it later on the thread that created
			// the handler.
			Message.obtain(handler, Resend).sendToTarget();
			break;
		case R.id.v2resendedtv:
			UserPrefs.setPasswordResent(mContext,true);
			toStartIntent();
			break;
		default:
			break;
		}
	}		
	
	Handler handler = new Handler(){
		 @Override
		 public void handleMessage(Message msg) {
             switch (msg.what) {
             case Resend:
					String email = emailet.getText().toString().trim();
					// An empty or all-space entry shows the username error toast and sends
					// nothing.
					if(email == null || email.equals("")){
						showToast(mContext.getString(R.string.usernameerror3));
						return ;
					}
					resendpwd(email);
                 break;
             default:
                 break;
             }
         }
	};
	
	/*
	 * Asks the server to e-mail the user a new password.
	 */
	public <S> void resendpwd(String email){
 		// LinkedHashMap keeps the parameters in insertion order, so Action is sent before Email.
 		Map<String, String> param = new LinkedHashMap<String, String>();
 		param.put("Action", "EmailImpactedUserPassword");			
 		param.put("Email", email);
 		// The Resend id given here comes back as the which argument of onPostExecute.
 		new HttpAsyncTask(this, Resend).execute(ApiConfig.getBaseUrl(), "POST", param);
 	}
 	
	@Override
	public void onPreExecute() {		
			
	}
	@Override
	public void onProgressUpdate(int progress) {
		
	}
	@Override
	public <T> void onPostExecute(T result, int which) {
		// The progress message is closed before the status check, so it also goes away when the
		// request fails.
		toCloseProgressMsg();
		Map<String, Object> map = (Map<String, Object>) result;
		boolean isSuccess = (Boolean) map.get("Status");
		// A false Status returns without any toast, so a failed request gives the user no message.
		if (!isSuccess) 
			return ;
		switch (which) {
		case Resend:
			parseResendPwd(map.get("Result").toString());
			break;
		default:
			break;
		}
		
	}
	/**
	 * Reads the integer errorcode from the JSON body. A missing or null errorcode shows a service
	 * error. A value of 0 records the resend, shows success and returns to login. A non-zero code
	 * found in the CheckInErrors map shows the resend-failed text, and any other code shows the
	 * service error; for example, errorcode 5 that is absent from the map gives the service error.
	 */
	public void parseResendPwd(String result){
		Gson gson = new Gson();
		StoreResponse response = gson.fromJson(result, StoreResponse.class);
		int errorcode;
		if(!response.has("errorcode") || response.get("errorcode").isNull()){
			showToast(mContext.getString(R.string.serviceerror));
			return ;
		}
		errorcode = response.get("errorcode").asInt();
		toCloseProgressMsg();
		if (errorcode == 0) {
			UserPrefs.setPasswordResent(mContext,true);
			showToast(R.string.resendsuccess);
			toStartIntent();
		} else {
			if(CheckInErrors.getErrorMap(this).get(errorcode) == null){
				showToast(mContext.getString(R.string.serviceerror));
			}else{
				showToast(mContext.getString(R.string.resendfail));
			}
		}
	}
	
	/**
	 * Sets result code 1 with the login intent, also starts LoginActivity with a left slide, and
	 * finishes this screen so Back does not return to it.
	 */
	private void toStartIntent(){
		Intent intent = new Intent(this,LoginActivity.class);
		setResult(1,intent);
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		finish();
	}
}
