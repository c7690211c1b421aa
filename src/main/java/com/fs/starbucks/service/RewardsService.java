/*
 * Loads the rewards cached in the local database, broadcasts them under the action "Rewards", and
 * stops the service when no user id is stored. A network response for request code 0 and the
 * session rewards callback both end in publishRewards. publishRewards broadcasts the list, updates
 * AppCache, calls the optional listener, rewrites the MsrEntity table and stops the service. A
 * "-98" error body leads to logout and login instead, unless token login is active.
 */
package com.fs.starbucks.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.db.entity.MsrEntity;
import com.jaldara.cn.common.model.Reward;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppCache;
import unnamed.SessionEvents;
import unnamed.SessionChecker;
import unnamed.UserPrefs;
import unnamed.LogoutHelper;
import unnamed.DbHelper;
import unnamed.Logger;
import unnamed.CustomerConverter;
import unnamed.JsonParser;

public class RewardsService extends Service implements NetCallback, SessionEvents.SessionListener {
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder object, and that binder keeps Binder's default
        // transaction handling.
        return new RewardsBinder();
    }

    public class RewardsBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }

    }

    /**
     * Set by outside code and read only in publishRewards, so a result that arrives while it is
     * null reaches only the broadcast, cache and database.
     */
    public ResultListener listener;

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        Logger.debug("devTest", "RewardsServiceStart");
        // The local rewards are broadcast before the user id is checked, so receivers get cached
        // data even when the service then stops.
        ensureLoggedIn();
    }

    /**
     * Only stops the service when the id is null or empty; it never starts a network fetch itself.
     */
    public void ensureLoggedIn() {
        loadLocalRewards();
        String mmx_id = UserPrefs.getMmxUid(getApplicationContext());
        if (null == mmx_id || mmx_id.equals("")) {
            stopSelf();
            return;
        }
    }

    public void loadLocalRewards() {
        try {
            long star = System.currentTimeMillis();
            DbHelper.init(getApplicationContext());
            List<MsrEntity> rewards = new ArrayList<MsrEntity>();
            // Rows tagged "RewardsTaskService" are read first; the "AppWidgetService" rows are
            // read only when that query returns null, and an empty list does not trigger the
            // fallback.
            rewards = DbHelper.db.findAll(MsrEntity.class
                    , WhereBuilder.b("isFrom", "=", "RewardsTaskService"));
            if (rewards == null) {
                rewards = DbHelper.db.findAll(MsrEntity.class
                        , WhereBuilder.b("isFrom", "=", "AppWidgetService"));
            }
            LogUtils.e("Time:" + (System.currentTimeMillis() - star) + "s");
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // AppCache is overwritten only with a non-null list, but the broadcast below is sent
            // either way.
            if (rewards != null)
                AppCache.setRewards(rewards);
            Intent intent = new Intent();
            intent.putExtra("rewards", (Serializable) rewards);
            intent.setAction("Rewards");
            sendBroadcast(intent);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    public interface ResultListener {
        public void onResult(List<MsrEntity> rewards);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int byteTransferred) {

    }

    @Override
    public <T> void onPostExecute(T result, int method) {
        // The result must be a Map whose "Status" is a Boolean and whose "Result" is a String; a
        // false status drops the response and the service keeps running.
        Map<String, Object> t = (Map<String, Object>) result;
        if (!(Boolean) t.get("Status")) {
            return;
        }
        // Request code 0 is the only one handled; other codes are ignored.
        switch (method) {
            case 0:
                String data = (String) t.get("Result");
                handleResult(data);
                break;
        }
    }

    public void handleResult(String data) {
        // An empty body returns before parsing, so nothing is broadcast, cached or saved.
        if (data.equals("")) {
            return;
        }
        // Exact string match on this error body. Under token login the response is dropped.
        // Otherwise the user is logged out, login is started and the body is dropped.
        if (data.equals("{\"errorcode\":\"-98\"}")) {
            if (SessionChecker.INSTANCE.isTokenLogin(getApplicationContext())) {
                Logger.info("AvoidLogout", "RewardsService");
                return;
            }

            LogoutHelper.logout(this);
            LogoutHelper.startLogin(this, "", null, 0);
            return;
        }
        // Parsing uses the stored language setting.
        List<MsrEntity> rewards = JsonParser.parseRewards(data, UserPrefs.getLanguage(this));
        publishRewards(rewards);
    }

    /**
     * The listener is called only when one is set. A null or
     * empty result becomes an empty list, so the broadcast, cache, listener and DB never receive
     * null.
     */
    public void publishRewards(List<MsrEntity> rewards) {
        // Both branches send the same "Rewards" broadcast; the first one only swaps in a new empty
        // list beforehand.
        if (rewards == null || rewards.size() == 0) {
            rewards = new ArrayList<MsrEntity>();
            Intent intent = new Intent();
            intent.putExtra("rewards", (Serializable) rewards);
            intent.setAction("Rewards");
            sendBroadcast(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("rewards", (Serializable) rewards);
            intent.setAction("Rewards");
            sendBroadcast(intent);
        }
        // The cache and the listener see the list before it is written to the database, and
        // stopSelf runs last.
        AppCache.setRewards(rewards);
        if (listener != null)
            listener.onResult(rewards);
        saveRewards(rewards);
        stopSelf();
    }

    /**
     * Deletes every MsrEntity row, whatever its isFrom tag, and then saves each entity; a
     * DbException partway through leaves only the rows saved before it.
     */
    public void saveRewards(List<MsrEntity> rewards) {
        try {
            DbHelper.init(getApplicationContext());
            DbHelper.db.deleteAll(MsrEntity.class);
            for (MsrEntity msrEntity : rewards) {
                DbHelper.db.save(msrEntity);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        stopSelf();
        // With the listener cleared, any later publishRewards call skips the listener.
        listener = null;
        super.onDestroy();
    }


    @Override
    public void onGetRewardsListSuccess(List<Reward> rewards) {
        // Converts the library Reward models, then takes the same publish path as a network
        // result.
        List<MsrEntity> msrEntityList = CustomerConverter.toMsrEntities(rewards);
        publishRewards(msrEntityList);
    }

    /**
     * A failure leaves the cache, the database and the service state unchanged.
     */
    @Override
    public void onGetRewardsListFail(int status, String message) {

    }


}
