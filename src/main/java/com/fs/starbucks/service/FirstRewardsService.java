/*
 * Fetches the member's rewards once per start and hands them to the app by broadcast. startFetch
 * stops the service when no stored mmx id exists. Otherwise, if the network is up, it waits 1000
 * ms and takes one of two paths. One is the token-based list call, answered in
 * onGetRewardsListSuccess. The other is a form POST through HttpAsyncTask, answered in
 * onPostExecute and handleResult. Both end in deliverRewards, which broadcasts the list, caches a
 * non-empty one and stops the service.
 */
package com.fs.starbucks.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.db.entity.MsrEntity;
import com.jaldara.cn.common.model.Reward;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.AppCache;
import unnamed.AuthTokenProvider;
import unnamed.CustomerConverter;
import unnamed.JsonParser;
import unnamed.LogoutHelper;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.SessionChecker;
import unnamed.SessionEvents;
import unnamed.UserPrefs;

public class FirstRewardsService extends Service implements NetCallback,
        SessionEvents.SessionListener {

    private RewardsListener rewardsListener;

    @Override
    public IBinder onBind(Intent intent) {
        return new RewardsBinder();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        Logger.info("devTest", "firstRewardsServiceStart");
        // The default onStartCommand forwards to onStart, so every startService call begins a new
        // fetch.
        startFetch();
    }

    public interface RewardsListener {

    }

    public void startFetch() {

        String mmx_id = UserPrefs.getMmxId(FirstRewardsService.this
                .getApplicationContext());

        // A null or empty id leaves no one to fetch for, so the service ends; with no network
        // nothing is scheduled and stopSelf is not called here.
        if (null == mmx_id || mmx_id.equals("")) {
            stopSelf();
        } else {
            boolean isNet = NetworkUtil
                    .isNetworkAvailable(FirstRewardsService.this.getApplicationContext());
            if (isNet) {
                final String uid = mmx_id;
                // This Handler is bound to the thread running onStart, and the path is chosen only
                // when the delay ends.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (SessionChecker.INSTANCE
                                .useMsrApi(FirstRewardsService.this
                                        .getApplicationContext())) {
                            subscribeRewards();
                        } else {
                            fetchRewards(uid);
                        }
                    }
                }, 1000);
            }

        }

    }

    public <S> void fetchRewards(final String uid) {
        HttpAsyncTask fetchRewardsTask = new HttpAsyncTask(this, 0);
        // LinkedHashMap keeps the fixed parameters in insertion order; only mmx_uid changes per
        // call, and request code 0 routes the reply to handleResult.
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("Action", "ShowNextPage");
        map.put("Parm", "1");
        map.put("Column", "c5");
        map.put("Order", "1");
        map.put("Sort", "2");
        map.put("Default", "yes");
        map.put("mmx_uid", uid);
        fetchRewardsTask.execute(ApiConfig.getRewardsUrl(), "POST", map);
    }

    public void subscribeRewards() {
        AuthTokenProvider.INSTANCE.getRewardsList(this);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public <T> void onPostExecute(T t, int requestCode) {

        Map<String, Object> map = (Map<String, Object>) t;
        final Boolean isSuccess = (Boolean) map.get("Status");
        // A false Status ends handling with no broadcast and no stopSelf.
        if (!isSuccess) {
            return;
        }
        switch (requestCode) {
        case 0:
            handleResult(map);
            break;
        default:
            break;
        }
    }

    public <T> void handleResult(Map<String, Object> map) {
        String result = (String) map.get("Result");
        // An empty Result likewise returns before any broadcast.
        if (result.equals("")) {
            return;
        }

        // Error -98 is ignored while the token API is in use; otherwise the session is cleared and
        // login opened, and the same string still goes on to parsing.
        if (result.equals("{\"errorcode\":\"-98\"}")) {
            if (SessionChecker.INSTANCE
                    .useMsrApi(FirstRewardsService.this.getApplicationContext())) {
                Logger.debug("AvoidLogout", "FirstRewardsService");
                return;
            }
            LogoutHelper.clearSession(this);
            LogoutHelper.startLogin(this, "", null, 0);
        }

        List<MsrEntity> rewards = JsonParser.parseRewards(result,
                UserPrefs.getMemberData(this));

        deliverRewards(rewards);
    }

    public void deliverRewards(List<MsrEntity> rewards) {
        // Receivers always get a non-null list, since null or empty becomes a new ArrayList, while
        // the cache keeps its previous contents.
        if (rewards == null || rewards.size() == 0) {
            List<MsrEntity> emptyRewards = new ArrayList<MsrEntity>();
            Intent intent = new Intent();
            intent.putExtra("rewards", (Serializable) emptyRewards);
            intent.setAction("Rewards");
            // setPackage limits delivery to this app's receivers.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("rewards", (Serializable) rewards);
            intent.setAction("Rewards");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);

            AppCache.setRewards(rewards);
        }
        // The service ends after each delivery, so one fetch yields at most one broadcast.
        stopSelf();
    }

    @Override
    public void onProgressUpdate(int progress) {
    }

    @Override
    public void onDestroy() {
        stopSelf();
        rewardsListener = null;
        super.onDestroy();
    }

    @Override
    public void onGetRewardsListSuccess(List<Reward> rewardsList) {
        // Converting to MsrEntity lets both paths broadcast the same type.
        List<MsrEntity> rewards = CustomerConverter.toMsrEntities(rewardsList);
        deliverRewards(rewards);
    }

    /**
     * On failure nothing is broadcast and the service is not stopped here.
     */
    @Override
    public void onGetRewardsListFail(int errorCode, String message) {

    }

    public class RewardsBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply,
                int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }
    }

}
