/*
 * Polls the user's rewards profile every ten minutes while the service runs. A static Handler
 * handles message 0: it reads the mmx id and network state, fetches the customer through the API
 * when logged in or POSTs a ShowMyRewards request otherwise, and then reschedules itself. Either
 * response becomes currentRewards. applyUserData compares it with the previously stored rewards to
 * broadcast level-up, birthday and anniversary events, refreshes the widget, and saves the new
 * rewards as the next baseline. stopRefresh, called from onDestroy, clears and nulls the handler,
 * which ends the loop.
 */
package com.fs.starbucks.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.fs.starbucks.model.msrapi.Customer;
import com.fs.starbucks.widget.AppWidgetService;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.AppCache;
import unnamed.AuthTokenProvider;
import unnamed.CustomerConverter;
import unnamed.DateFormatter;
import unnamed.JsonParser;
import unnamed.Logger;
import unnamed.LogoutHelper;
import unnamed.NetworkUtil;
import unnamed.PreferenceUtil;
import unnamed.RewardsHelper;
import unnamed.SessionChecker;
import unnamed.UserApi;
import unnamed.UserPrefs;

/**
 * @description: msr update level
 */
public class UserService extends Service implements NetCallback, UserApi.UserCallback {
	
	/**
	 * The field is static, so a later start can cancel the pending tick of an earlier handler. The
	 * reschedule call goes through this field, so it always targets the current handler.
	 */
	public static Handler refreshHandler;
	
    @Override
    public IBinder onBind(Intent arg0) {
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * The mmx id is refreshed on each tick and read by the check methods as the per-user key.
     */
    public String mmxId = "";
    public boolean hasNetwork;
    public Context appContext;
    private UserRewardsEntity oldRewards;
    public UserRewardsEntity currentRewards;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        appContext = getApplicationContext();
        // start refresh handler
        if (refreshHandler != null) {
            // A new handler is built on every start, so removing the old pending message keeps
            // repeated starts from stacking refresh loops.
            refreshHandler.removeMessages(0);
        }
        refreshHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mmxId = UserPrefs.getMmxId(appContext);
                hasNetwork = NetworkUtil.isNetworkAvailable(appContext);
                // With no network or an empty id the fetch is skipped, but the loop still
                // reschedules.
                if (!hasNetwork || mmxId.equals("")) {
                } else {
					if (SessionChecker.INSTANCE.isLoggedIn(getApplicationContext())) {
						AuthTokenProvider.INSTANCE.requestCustomer(UserService.this);
					} else {
						requestRewards(mmxId);
					}
                }
                // A null field means stopRefresh ran, so the loop ends here.
                if (refreshHandler == null) {
                    return;
                }
                // 1000 * 60 * 10 = 600000 ms, so the next tick comes ten minutes later.
                refreshHandler.sendEmptyMessageDelayed(0, 1000 * 60 * 10);
            }
        };
        // The first tick runs at once rather than after the delay.
        refreshHandler.sendEmptyMessage(0);
        return super.onStartCommand(intent, flags, startId);
    }

    public void sendRewardsLevel(int leve) {
        Intent intent = new Intent();
        intent.setAction("com.rewards.update");
        intent.putExtra("level", leve);
        sendBroadcast(intent);
    }

    public void sendBroadcastAction(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    public <S> void requestRewards(String mobile) {
    	String api = ApiConfig.getRewardsUrl();
		String type = "POST";
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("Action", "ShowMyRewards");
		params.put("mmx_uid", mobile);
		// Task id 0 matches the only case in onPostExecute.
		new HttpAsyncTask(this, 0).execute(new Object[] { api, type, params });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRefresh();
    }

    /**
     * apply user entity data
     */
    private void applyUserData() {

        // The previous rewards are loaded fresh each time. If none are stored, nothing is saved or
        // broadcast and the widget is not refreshed.
        oldRewards = RewardsHelper.loadRewards(getApplicationContext());
        if (currentRewards == null || oldRewards == null)
            return;
        Gson g = new Gson();
        PreferenceUtil.putString(appContext, "UserEntity", g.toJson(currentRewards));
        checkLevelUpgrade();
        checkBirthday();
        checkAnniversary();
        NetworkUtil.updateWidget(appContext, AppWidgetService.class);
        // Saving comes last, so the checks above still compare against the previous values.
        RewardsHelper.saveRewards(getApplicationContext(), currentRewards);
    }

    public void checkBirthday() {
        String birthday = currentRewards.getBirthday();
        boolean isValid = RewardsHelper.isValidDate(birthday);
        // An invalid date resets this user's shown flag to false. This method never sets the flag,
        // so a valid date broadcasts on every refresh until the flag is set.
        if (!isValid) {
            UserPrefs.setBirthdayShown(appContext, mmxId, false);
            return;
        }
        boolean isShownTip = UserPrefs.isBirthdayTipShown(this, mmxId);
        if (!isShownTip) {
            sendBroadcastAction("com.birthday.update");
        }
    }

    @SuppressLint("DefaultLocale")
	public void checkLevelUpgrade() {
        if (currentRewards == null || oldRewards == null)
            return;
        String nowLevel = currentRewards.getCurrentLevel().toLowerCase();
        String oldLevel = oldRewards.getCurrentLevel().toLowerCase();
        // Examples: welcome to green sends greenLevel. Green to exactly "gold" sends goldLevel,
        // but green to "gold star" sends nothing because equals is used there. Welcome to anything
        // containing "gold" sends goldLevel. An old gold level sends nothing.
        if (oldLevel.contains("gold"))
            return;
        if (oldLevel.contains("welcome") && nowLevel.contains("green")) {
            sendRewardsLevel(AppCache.greenLevel);
        }
        if (oldLevel.contains("green") && nowLevel.equals("gold")) {
            sendRewardsLevel(AppCache.goldLevel);
        }
        if (oldLevel.contains("welcome") && nowLevel.contains("gold")) {
            sendRewardsLevel(AppCache.goldLevel);
        }
    }

    private void checkAnniversary() {
        String since = currentRewards.getSince();
        String today = DateFormatter.formatToday("yyyy/MM/dd");
        // The since string must equal today formatted as yyyy/MM/dd. On any other day the
        // anniversary flag is cleared, so the tip can show again next year.
        if (!since.equals(today)) {
            UserPrefs.setAnniversaryTip(appContext, false);
            return;
        }
        boolean isShown = UserPrefs.isAnniversaryTip(appContext);
        if (isShown) {
            return;
        }
        List<MsrEntity> rewards = AppCache.getRewards();
        for (MsrEntity r : rewards) {
            // A reward matches only on the exact English name and a start time equal to the one
            // derived from since. Each matching reward sets the flag and broadcasts once.
            if (r.getNameEn().equals("Anniversary Drink") && r.getStartTime().equals(RewardsHelper.getAnniversaryStart(since))) {
                UserPrefs.setAnniversaryTip(getApplicationContext(), true);
                // show dialog msr
                this.sendBroadcastAction("com.since.update");
            }
        }
    }

    public void stopRefresh() {
        if (refreshHandler != null) {
            refreshHandler.removeMessages(0);
            refreshHandler = null;
        }
        // The service stops even when the handler was already null.
        stopSelf();
    }

    @Override
    public <T> void onPostExecute(T p, int taskId) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) p;
        // A false status ignores the response, and the loop keeps its schedule.
        boolean success = (Boolean) map.get("Status");
        if (!success)
            return;
        String result = (String) map.get("Result");
        switch (taskId) {
        case 0:
        	// The session check for the error body works as in TransactionService: a logged-in
        	// user is kept and nothing is applied, and anyone else is logged out.
        	if (result.equals("{\"errorcode\":\"-98\"}")) {
        		boolean isLoggedIn = SessionChecker.INSTANCE.isLoggedIn(getApplicationContext());
        		if (isLoggedIn) {
        			Logger.log("AvoidLogout", "UserService");
					return;
				}
        		LogoutHelper.logout(this);
        		LogoutHelper.logoutWithRedirect(this, "", null, 0);
        		return;
        	}
        	currentRewards = JsonParser.parseRewards(result);
        	applyUserData();
            break;
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int progress) {

    }

	@Override
	public void onGetCustomerSuccess(Customer customer) {
    	// On the logged-in path the Customer is converted into the same rewards entity that the
    	// POST path parses.
    	currentRewards = CustomerConverter.convert(customer);
    	applyUserData();
	}

	@Override
	public void onGetCustomerFail(int errorCode, String message) {
		// A failure is only logged, and the next tick still comes from the handler loop.
		Logger.log("UserService", "Error on user service!");
	}
}
