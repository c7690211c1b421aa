/*
 * Reports an achievement (code "12") to the server once the user has visited all five tour pages.
 * onStart stops the service when the user is already marked joined or the tour is incomplete;
 * otherwise it posts the request. The reply in onPostExecute either handles an "-98" error result
 * through logout or is passed to handleReachedResult. That method marks the achievement reached
 * unless the returned Code is a known check-in error. The reachedCodes map loaded in onStart must
 * exist before that handler runs.
 */
package com.fs.starbucks.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.db.entity.TourAppAchievement;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.AuthTokenProvider;
import unnamed.CheckInErrors;
import unnamed.DbHelper;
import unnamed.DeviceInfo;
import unnamed.JsonParser;
import unnamed.LogoutHelper;
import unnamed.Logger;
import unnamed.SessionChecker;
import unnamed.UserPrefs;

public class JoinUsService extends Service implements NetCallback {

	/**
	 * Keys are the error codes that mean the achievement was not granted.
	 */
	private Map<Integer, String> reachedCodes;

	@Override    
    public IBinder onBind(Intent intent) {   
        return null;    
    }    
	  
	@Override    
    public void onStart(Intent intent, int startId) {    
        super.onStart(intent, startId);
        // Loaded before any request, since handleReachedResult iterates it.
        reachedCodes = CheckInErrors.getCodeMessages();
        boolean isAdd = UserPrefs.isJoined(this);
        if (isAdd) {    
        stopSelf();  
            return;    
        }
        // Each early exit stops the service, so no request is sent.
        if (!hasAllTourPages()) {
    		stopSelf();
    		return;
    	}
        reportAchievement();
	}
	
    public <S> void reportAchievement() {
    	String mmx_uid = UserPrefs.getMmxUid(this);
    	String device_id = DeviceInfo.getAndroidId(this);
    	String posturl = ApiConfig.getReachedUrl(getApplicationContext());
    	Map<String, String> params = new LinkedHashMap<String, String>();
    	// A blank member id is sent as "-1".
    	if (mmx_uid.equals("")) {
    		mmx_uid = "-1";
    	}
    	params.put("action", "reached");
        params.put("device_id", device_id);
        params.put("mmx_uid", mmx_uid);
        params.put("achievement_code", "12");
        
        // When logged in, the member id is dropped and the token is sent as a Bearer Authorization
        // header instead.
        if (SessionChecker.INSTANCE.isLoggedIn(getApplicationContext())) {
            params.remove("mmx_uid");
            Map<String, String> addedHeaders = new HashMap<String, String>();
            addedHeaders.put("Authorization", "Bearer " + 
                    AuthTokenProvider.INSTANCE.getAuthToken());
            new HttpAsyncTask(this, 0).executeWithAddedHeaders(addedHeaders,
                    new Object[] { posturl, "POST", params });
        } else {
            new HttpAsyncTask(this, 0).execute(new Object[] {posturl, "POST", params });
        }
    }

	@Override    
    public void onDestroy() {    
        super.onDestroy();    
    }
	
	public boolean hasAllTourPages() {
		try {
			// Counts tour rows whose className is one of the five pages. Only a count of at least
			// five returns true; for example, four rows return false. A database error also
			// returns false.
			DbHelper.initDb(getApplicationContext());
			String[] pages = new String[] {
					"HomeFragment", "InboxFragment", "AchievementFragment", 
					"MSRFragment", "StoresFragment" };
			List<TourAppAchievement> tourApp = DbHelper.db.findAll(TourAppAchievement.class,
					WhereBuilder.b("className", "IN", pages));
			return !(tourApp == null || tourApp.size() < pages.length);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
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
	    // The service is stopped whatever the response, since only one request is made.
	    this.stopSelf();

	    if (!(Boolean)t.get("Status")) {
            LogUtils.e(t.get("Result").toString());
            return;
        }
	    
	    String result = (String) t.get("Result");
	    // The raw result is compared as an exact string. When the user is still logged in, the
	    // event is logged and logout is skipped.
	    if (result.equals("{\"errorcode\":\"-98\"}")) {
	        if (SessionChecker.INSTANCE.isLoggedIn(getApplicationContext())) {
                Logger.logEvent("AvoidLogout", "JoinUsService");
                return;
            }
            LogoutHelper.logout(this);
            LogoutHelper.logout(this, "", null, 0);
            return;
        }
		
		switch (identifier) {
		case 0:
			this.stopSelf();
			handleReachedResult(result);
			break;
		}
	}

	private void handleReachedResult(String result) {
		Map<String, String> results = JsonParser.parseResultMap(result);
		if (results == null) {
			return;
		}
		String code = results.get("Code");
		// Each key is compared as a string with Code. For example, if the map has key 5 and Code
		// is "5", the method returns without marking the achievement. A null parse result also
		// leaves it unmarked.
		for (Integer key : reachedCodes.keySet()) {
			if (String.valueOf(key).equals(code)) {
				return;
			}
		}
		UserPrefs.setAchievementReached(this, true);
	}
}
