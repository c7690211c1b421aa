/*
 * Reports one share event to the server for each start that carries an intent. The DialogType
 * extra is mapped to a share type string. The request posts the action, device id, user id, count,
 * share type and current time. Under token login, the user id field is replaced by a bearer
 * Authorization header. The service stops itself as soon as the response arrives, and a "-98" body
 * logs the user out unless token login is active.
 */
package com.fs.starbucks.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.lidroid.xutils.util.LogUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AuthTokenProvider;
import unnamed.SessionChecker;
import unnamed.ApiConfig;
import unnamed.UserPrefs;
import unnamed.LogoutHelper;
import unnamed.Logger;
import unnamed.DeviceInfo;

public class ShareService extends Service implements NetCallback {

    /************************************************************************
     *		Fields
     ************************************************************************/
    private String shareType;
    /**
     * Read again on every start that has an intent.
     */
    private String deviceId = "";


	/************************************************************************
	 *		Overriding And Implements
	 ************************************************************************/

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        // A null intent, such as on a system restart of the service, returns without posting
        // anything.
        if (intent == null) {
            return;
        }

        deviceId = DeviceInfo.getDeviceId(getApplicationContext());
        Bundle bundle = intent.getExtras();
        // getInt returns 0 when the key is absent, which maps to "achievement". Codes 1 and 2 both
        // give "levelup", and codes 0 and 7 both give "achievement". An unlisted code leaves
        // shareType as an earlier start set it, or null on the first start.
        int dialogType = bundle.getInt("DialogType");
        switch (dialogType) {
            case 0:
                shareType = "achievement";
                break;
            case 1:
                shareType = "levelup";
                break;
            case 2:
                shareType = "levelup";
                break;
            case 3:
                shareType = "voucher";
                break;
            case 4:
                shareType = "anniversary";
                break;
            case 5:
                shareType = "birthday";
                break;
            case 6:
                shareType = "checkin";
                break;
            case 7:
                shareType = "achievement";
                break;
            case 8:
                shareType = "inbox";
                break;

        }

        postShare();
    }




    public <S> void postShare() {
        String mmx_uid = UserPrefs.getMmxUid(getApplicationContext());
        Map<String, String> params = new LinkedHashMap<String, String>();
        // A missing or empty user id is sent as "-1".
        if (mmx_uid == null || mmx_uid.equals(""))
            mmx_uid = "-1";
        params.put("action", "share");
        params.put("device_id", deviceId);
        params.put("mmx_uid", mmx_uid);
        params.put("times", "1");
        params.put("share_type", shareType);
        // The current time is sent in epoch milliseconds.
        params.put("now", "" + System.currentTimeMillis());

        // Under token login the user id is taken out of the form, and the access token is sent as
        // a bearer header instead.
        if(SessionChecker.INSTANCE.isTokenLogin(getApplicationContext())){
            params.remove("mmx_uid");
            Map<String, String> addedHeaders = new HashMap<String, String>();
            addedHeaders.put("Authorization",
                    "Bearer "
                            + AuthTokenProvider.INSTANCE.getAccessToken());
            new HttpAsyncTask(this, 0).executeWithAddedHeaders(
                    addedHeaders, ApiConfig.getShareUrl(getApplicationContext()), "POST", params);
        } else{
            new HttpAsyncTask(this, 0).execute(ApiConfig.getShareUrl(getApplicationContext()), "POST", params);
        }


    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int byteTransferred) {

    }

    @Override
    public <T> void onPostExecute(T result, int method) {

        Map<String, Object> t = (Map<String, Object>) result;
        // The stop is requested before any check, so the service stops on success and on failure
        // alike.
        stopSelf();
        if (!(Boolean) t.get("Status")) {
            LogUtils.e(t.get("Result").toString());
            return;
        }
        String data = (String) t.get("Result");

        // Under token login this body is only logged; otherwise the user is logged out and login
        // is started.
        if (data.equals("{\"errorcode\":\"-98\"}")) {
            if(SessionChecker.INSTANCE.isTokenLogin(getApplicationContext())){
                Logger.info("AvoidLogout", "ShareService");
                return;
            }

            LogoutHelper.logout(this);
            LogoutHelper.startLogin(this, "", null, 0);
        }
        switch (method) {
            case 0:
                onShareResult((String) t.get("Result"));
                break;

        }
    }

    private void onShareResult(String result) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Calls stopSelf on a service that is already being destroyed.
        stopSelf();
    }


}
