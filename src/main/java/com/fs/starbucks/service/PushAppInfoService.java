/*
 * Sends device and app details (channel, user, app and SDK versions, member id, device id) to the
 * server. onStart sets the static running flag and schedules the first attempt after 15000 ms.
 * Each handler message calls sendAppInfo and, until reported is set, schedules the next one
 * retryIntervalMs later, stopping the service once the counter passes 10. A successful reply in
 * onPostExecute sets reported, clears pending messages and stops the service. onDestroy clears the
 * flag and any queued attempt.
 */
package com.fs.starbucks.service;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.lidroid.xutils.util.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

import unnamed.ApiConfig;
import unnamed.DeviceInfo;
import unnamed.NetworkUtil;
import unnamed.UserPrefs;

public class PushAppInfoService extends Service implements NetCallback {

	private Timer timer;
	/**
	 * Static so other components can ask isRunning whether a report cycle is active.
	 */
	private static Boolean running = false; 
    private Handler handler;
    public int retryCount = 0;
    public boolean reported = false;
    /**
     * Delay in ms between attempts, 30 seconds unless changed.
     */
    public long retryIntervalMs = 30000;

    public static Boolean isRunning(){
        return running;
    }

	@Override    
    public IBinder onBind(Intent intent) {   
    	return null;
    }    
	
	@Override    
    public void onStart(Intent intent, int startId) {
		running = true;
        super.onStart(intent, startId);
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				sendAppInfo();
				// The post-increment compares the old value, so messages with counts 0 to 10 go on
				// and the twelfth message stops the service. That means sendAppInfo runs up to 12
				// times.
				if (retryCount++ > 10) {
					handler.removeMessages(0);
					stopSelf();
					PushAppInfoService.running = false;
					return;
				}
				// Scheduled only while no successful reply has arrived.
				if (!reported) {
					handler.sendEmptyMessageDelayed(0, retryIntervalMs);
				}
			}
		};
		handler.sendEmptyMessageDelayed(0, 15000);
    }

    public <S> void sendAppInfo() {

    	// With no network, or a blank channel or user id, nothing is sent on this attempt.
    	if (!NetworkUtil.isNetworkAvailable(this)) {
    	    return;
    	}

    	String channelId = UserPrefs.getChannelId(this);
    	String userId = UserPrefs.getUserId(this);

    	if (channelId.equals("") || userId.equals("")) {
    		return;
    	}

    	String mmx_uid = UserPrefs.getMmxUid(this);

    	// A blank member id becomes "-1", which picks the first-login URL and action instead of
    	// the insert-info ones.
    	if (mmx_uid.equals("")) {
    		mmx_uid = "-1";
    	}

    	Application app = this.getApplication();

    	Object[] objects = new Object[3];

    	Map<String, String> params = new LinkedHashMap<String, String>();

    	if (mmx_uid.equals("-1")) {
    		objects[0] = ApiConfig.getFirstLoginUrl();
    		params.put("action", "firtLoginInfo");
    	} else {
    		objects[0] = ApiConfig.getInsertInfoUrl();
    		params.put("action", "insertInfo");
    	}
    	objects[1] = "POST";
    	params.put("ChannelId", UserPrefs.getChannelId(app));
    	params.put("UserId", UserPrefs.getUserId(app));
    	params.put("AppVersion", DeviceInfo.getAppVersion(app));
    	params.put("SDKVersion", DeviceInfo.getSdkVersion(app));
    	
        params.put("MMX_CustomerId", mmx_uid);
        params.put("DeviceId", DeviceInfo.getAndroidId(app));

        objects[2] = params;
    	objects[1] = "POST";
        new HttpAsyncTask(this, 0).execute(objects);
    }

	@Override
	public void onPreExecute() {
		
	}

	@Override
	public void onProgressUpdate(int percent) {
		
	}

	@Override
	public <T> void onPostExecute(T data, int identifier) {

        Map<String, Object> t = (Map<String, Object>) data;
	    this.stopSelf();

	    if (!(Boolean)t.get("Status")) {
            LogUtils.e(t.get("Result").toString());
            return;
        }
		switch (identifier) {
		case 0:
		    // Set before the messages are cleared so that a handler message already running does
		    // not schedule another attempt.
		    reported = true;
			onInfoResult((String)t.get("Result"));
			handler.removeMessages(0);
			stopSelf();
			break;
		}
	}

	private void onInfoResult(String result) {
	}

	@Override    
    public void onDestroy() {    
        super.onDestroy();
        // timer is only cancelled when it has been set; handler may be null if onStart never ran.
        if (timer != null)
            timer.cancel();
        if (handler != null)
            handler.removeMessages(0);
		running = false;
			stopSelf();
        }
	
}
