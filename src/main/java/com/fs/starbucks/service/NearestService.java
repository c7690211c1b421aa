/*
 * Refreshes nearest-store data and broadcasts it as a JSON string under the action
 * "com.neareststore.update" with the extra "nearest". onStartCommand creates a static handler and
 * fires it at once; each message runs loadNearest and schedules the next run ten minutes (600000
 * ms) later. loadNearest broadcasts the cached data while it is under ten minutes old; otherwise
 * requestNearest posts a request. The reply goes through parseNearestResult, which broadcasts the
 * result and stamps "updateTime". onDestroy ends the loop by clearing the handler.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.util.LogUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.DateFormatter;
import unnamed.JsonParser;
import unnamed.NetworkUtil;
import unnamed.PreferenceUtil;
import unnamed.RewardsHelper;
import unnamed.UserPrefs;

public class NearestService extends Service implements NetCallback {

	public boolean autoRefresh = true;
	/**
	 * Static so the loop can be reached and ended after the service instance changes; the handler
	 * checks it for null before rescheduling.
	 */
	public static Handler refreshHandler;
	public boolean locationEnabled = true;
	private boolean englishLocale = false;

	public NearestService() {
		super();
	}
	
	@Override    
    public IBinder onBind(Intent intent) {             
        return null;    
    }    
	@Override    
    public int onStartCommand(Intent intent, int flags, int startId) {    
		
        // The Handler binds to the looper of the thread running onStartCommand, so loadNearest
        // runs on that thread.
        refreshHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loadNearest();
                if (refreshHandler != null) {
                    // Rescheduled only while the field is non-null, so once onDestroy clears it, a
                    // message already being handled starts no new cycle.
                    refreshHandler.sendEmptyMessageDelayed(0, 600000);
                }
            }
        };
    	if (refreshHandler != null) {
    		refreshHandler.sendEmptyMessage(0);
        }
        return super.onStartCommand(intent, flags, startId);    
    }

	public void loadNearest() {
        englishLocale = UserPrefs.isEnglish(getApplicationContext());
        String cache = "";
        cache = UserPrefs.getCachedNearest(getApplicationContext(), ""
                + englishLocale);
		if (cache.equals("")) {
			requestNearest();
			return;
		}
		
		// Age is measured from "updateTime". Example: data stamped 660000 ms ago exceeds 600000
		// and is fetched again; data stamped 540000 ms ago is served from the cache.
		if (System.currentTimeMillis() - PreferenceUtil.getLong(getApplicationContext(), 
		        "updateTime", 0) > 600000) {
	        requestNearest();
	        return;
		}
		Gson g = new Gson();
        Map<String, Object> store = g.fromJson(cache,
                new TypeToken<Map<String, Object>>() {
                }.getType());
		// If the cache does not parse to a map, it is fetched instead of being broadcast.
		if (store == null) {
			requestNearest();
			return;
		}

        // Passing true leaves "updateTime" unchanged, so serving the cache never extends its age.
        broadcastNearest(cache, true);
	}

	public <S> void requestNearest() {
    	// Offline, an empty result still goes through parseNearestResult, so a broadcast is sent
    	// and "updateTime" is stamped.
    	if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
	        parseNearestResult("");
	        return;
		}
    	
    	Application mContext = this.getApplication();
    	Object[] objects = new Object[3];
    	
    	// A blank token, latitude or longitude ends the attempt with no broadcast; the next
    	// handler cycle tries again.
    	String token = UserPrefs.getToken(mContext);
    	if (token.equals("")) {
    		return;
    	}
		
		UserPrefs.refreshLocation(mContext);
        String sLatitude = UserPrefs.getLatitude(mContext);
        String sLongitude = UserPrefs.getLongitude(mContext);
        if (sLatitude.equals("") || sLongitude.equals("")) {
            return;
        }
        Double dLatitude = Double.valueOf(sLatitude);
        Double dLongitude = Double.valueOf(sLongitude);
        objects[0] = ApiConfig.buildNearestUrl(
                RewardsHelper.buildLocationParam(dLatitude, dLongitude), token);
        Map<String, String> requtstParams = new LinkedHashMap<String, String>();
		// Request parameters are attached only for English, to ask for locale "en".
		if (englishLocale) {
			requtstParams.put("locale", "en");
			objects[2] = requtstParams;
		}
        new HttpAsyncTask(this, 0).execute(objects);
        LogUtils.e("time:" + DateFormatter.formatNow("HH:mm:ss"));
	}

	public void broadcastNearest(String store, boolean update) {
		Intent intent = new Intent();
		intent.setAction("com.neareststore.update");
		intent.putExtra("nearest", store);
		sendBroadcast(intent);
		// Only fresh results (update false) stamp the time that the cache age check reads.
		if (!update) {
			PreferenceUtil.putLong(getApplicationContext(), "updateTime",
					System.currentTimeMillis());
		}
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
	    // A failed status sends no broadcast and leaves "updateTime" unchanged.
	    if (!(Boolean)t.get("Status")) {
            return;
        }

        switch (identifier) {
		case 0:
			parseNearestResult((String)t.get("Result"));
			break;
		}
	}

	public void parseNearestResult(String result) {

        // A parsed map is re-serialized with Gson as the broadcast payload; a null parse
        // broadcasts an empty string.
        Map<String, Object> store = JsonParser.parseNearestMap(result);
        Gson g = new Gson();
        if (store == null) {
            broadcastNearest("", false);
            return;
        }
        broadcastNearest(g.toJson(store,
                new TypeToken<HashMap<String, Object>>() {
                }.getType()), false);
	}

    @Override    
    public void onDestroy() {    
        super.onDestroy();
        // Removing pending messages and clearing the static field stops the ten-minute loop.
        refreshHandler.removeMessages(0);
        refreshHandler = null;
        stopSelf();    
    }
}
