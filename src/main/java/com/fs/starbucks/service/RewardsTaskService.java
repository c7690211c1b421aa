/*
 * Polls the user's rewards every ten minutes through one static Handler, which is shared by every
 * instance. On each tick, loadState checks the network, the stored user id and the user-rewards
 * record. When all three are present, the rewards are fetched either through the token-session
 * request or through a form POST, and both paths end in processRewards. processRewards replaces
 * the rows tagged "RewardsTaskService" and compares the fetch with AppCache. For rewards not
 * already cached, it sends typed "com.myreward.update" broadcasts before the general
 * rewards_updated broadcast. onDestroy clears the handler, which ends the polling loop.
 */
package com.fs.starbucks.service;

import android.app.Service;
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
import com.jaldara.cn.common.model.Reward;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppCache;
import unnamed.SessionEvents;
import unnamed.AuthTokenProvider;
import unnamed.SessionChecker;
import unnamed.ApiConfig;
import unnamed.UserPrefs;
import unnamed.LogoutHelper;
import unnamed.RewardsHelper;
import unnamed.DbHelper;
import unnamed.Logger;
import unnamed.CustomerConverter;
import unnamed.JsonParser;
import unnamed.NetworkUtil;

public class RewardsTaskService extends Service
        implements NetCallback, SessionEvents.SessionListener {
    /************************************************************************
     *		Fields
     ************************************************************************/
    private static Handler handler;
    /**
     * Reloaded on every tick by loadState; a null value makes that tick skip the fetch.
     */
    private UserRewardsEntity userRewards;
    private String mmxId = "";
    /**
     * Holds the network availability found by the last loadState call.
     */
    public boolean isReady;
    /************************************************************************
     *		Overriding And Implements
     ************************************************************************/

    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, and that binder keeps Binder's default transaction
        // handling.
        return new TaskBinder();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // Because the handler is static, a later start while a loop exists does not begin a second
        // loop; once releaseHandler has nulled it, a new start builds a fresh loop.
        if (handler != null)
            return super.onStartCommand(intent, flags, startId);

        // A Handler built with no Looper uses the calling thread's Looper, which for
        // onStartCommand is the main thread, so each tick runs there.
        handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                // When loadState returns false nothing is fetched, but the next tick is still
                // scheduled below, so a missing network is retried ten minutes later.
                if(loadState()){
                    if (SessionChecker.INSTANCE.isTokenLogin(getApplicationContext())) {
                        registerListener();
                    } else {
                        fetchRewards(mmxId);
                    }
                }
                // After onDestroy has run releaseHandler the field is null, so no further tick is
                // queued and the loop ends.
                if (handler == null)
                    return;
                // 10 * 60 * 1000 = 600000 ms, so ticks are ten minutes apart.
                handler.sendEmptyMessageDelayed(0, 10 * 60 * 1000);
            }
        };

        // The first tick runs at once, not after the delay.
        handler.sendEmptyMessage(0);

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Refreshes all three fields before checking them. It returns false with the service still
     * running when there is no network, stops the service when the user id is empty, and otherwise
     * returns whether a user-rewards record exists.
     */
    public boolean loadState(){
        isReady = NetworkUtil.isNetworkAvailable(getApplicationContext());
        mmxId = UserPrefs.getMmxUid(getApplicationContext());
        userRewards = RewardsHelper.getUserRewards(getApplicationContext());

        if(!isReady){
            return false;
        }

        if (mmxId.equals("")) {
            stopSelf();
            return false;
        }
        return  userRewards != null;
    }

    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    // fetch user's rewards
    public <S> void fetchRewards(String user_id) {
        // Request code 0 routes the response to the case 0 branch of onPostExecute; the form
        // fields are fixed apart from the user id.
        new HttpAsyncTask(this, 0).execute(ApiConfig.getRewardsUrl(),
                "POST", new LinkedHashMap<String, String>() {
                    {
                        put("Action", "ShowNextPage");
                        put("Parm", "1");
                        put("Column", "c5");
                        put("Order", "1");
                        put("Sort", "2");
                        put("Default", "yes");
                        put("mmx_uid", user_id);
                    }
                });
    }

    public void registerListener() {
        // Token-login path; its results come back through onGetRewardsListSuccess or
        // onGetRewardsListFail.
        AuthTokenProvider.INSTANCE.requestRewardsList((SessionEvents.SessionListener) this);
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
        // A failed response is logged and dropped; the next tick tries again.
        if (!(Boolean) t.get("Status")) {
            LogUtils.e(t.get("Result").toString());
            return;
        }

        switch (method) {
            case 0:
                String data = (String) t.get("Result");
                handleResult(data);

                break;

        }
    }

    public void handleResult(String data) {

        // Under token login this error body is dropped. Otherwise the user is logged out, login is
        // started and the body is dropped.
        if (data.equals("{\"errorcode\":\"-98\"}")) {
            if (SessionChecker.INSTANCE.isTokenLogin(getApplicationContext())) {
                Logger.info("AvoidLogout", "RewardsTaskService");
                return;
            }

            LogoutHelper.logout(this);
            LogoutHelper.startLogin(this, "", null, 0);
            return;
        }

        List<MsrEntity> rewards = JsonParser.parseRewards(data, UserPrefs.getLanguage(this));

        processRewards(rewards);
    }

    public void processRewards(List<MsrEntity> rewards) {
        // Holds a copy of the full fetched list, because removeAll below shrinks the rewards list
        // to the new entries only.
        List<MsrEntity> tempList = new ArrayList<MsrEntity>();
        if (rewards == null) {
            rewards = new ArrayList<MsrEntity>();

        }

        // The stored rows are replaced before any comparison, so an empty fetch deletes every row
        // tagged "RewardsTaskService".
        replaceStoredRewards(rewards);

        // An empty fetch sends only the general broadcast and leaves AppCache as it was.
        if (rewards.size() == 0) {
            sendRewardsUpdatedBroadcast();
            return;
        }

        for (MsrEntity msrReward : rewards) {
            tempList.add(msrReward);
        }
        // When AppCache has no rewards, no new-reward broadcast is sent and the cache is not
        // filled here.
        if (!AppCache.hasRewards()) {
            sendRewardsUpdatedBroadcast();
            return;
        }

        // Relies on MsrEntity equality. For example, a fetch of A, B and C against a cache of A
        // and B leaves only C here, and the cache becomes A, B and C.
        rewards.removeAll(AppCache.getRewards());
        AppCache.setRewards(tempList);

        if (rewards.size() == 0) {
            sendRewardsUpdatedBroadcast();
            return;
        }



        List<MsrEntity> newRewardNotification = new ArrayList<MsrEntity>();
        List<MsrEntity> newGoldBonus = new ArrayList<MsrEntity>();
        // The user-rewards record is read again here, not taken from the field loaded by
        // loadState.
        UserRewardsEntity user = RewardsHelper.getUserRewards(getApplicationContext());
        for (MsrEntity msrReward : rewards) {
            // Each new reward is checked against two name patterns; the second applies only when
            // the user's current level, lowercased, contains "gold".
            if (msrReward.getNameEn().contains("Buy 3 Get 1 Free")) {
                newRewardNotification.add(msrReward);
            }
            if (user != null) {
                if (user.getCurrentLevel().toLowerCase()
                        .contains("gold")) {
                    if (msrReward.getNameEn().contains("Gold Level Free Drink")) {
                        newGoldBonus.add(msrReward);
                    }
                }
            }
        }

        if (!newRewardNotification.isEmpty()) {
            for (MsrEntity msrReward : newRewardNotification) {
                // This is called once per round however many rewards match, and sends a type-only
                // broadcast. The list is not put into the intent.
                sendRewardUpdate(newRewardNotification, 30);
                break;
            }
        }
        // Type 31 follows the same once-per-round rule as type 30 above.
        if (!newGoldBonus.isEmpty()) {
            for (MsrEntity msrReward : newGoldBonus) {
                sendRewardUpdate(newGoldBonus, 31);
                break;
            }
        }

        // Every path that reaches this point ends with the general rewards_updated broadcast.
        sendRewardsUpdatedBroadcast();
    }

    /**
     * Only rows tagged "RewardsTaskService" are deleted, and each entity is tagged before it is
     * saved, so RewardsService.loadLocalRewards can find these rows. The entities passed in are
     * changed in place.
     */
    public void replaceStoredRewards(List<MsrEntity> rewards) {
        try {
            DbHelper.init(getApplicationContext());
            DbHelper.db.delete(MsrEntity.class, WhereBuilder.b("isFrom",
                    "=", "RewardsTaskService"));
            if (rewards != null && rewards.size() > 0) {
                for (MsrEntity msrEntity : rewards) {
                    msrEntity.setFrom("RewardsTaskService");
                    DbHelper.db.save(msrEntity);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void sendRewardUpdate(List<MsrEntity> msrRewards, int notificationType) {

        Intent i = new Intent();
        i.setAction("com.myreward.update");
        i.putExtra("type", notificationType);
        sendBroadcast(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so any pending tick is removed as the service ends.
        releaseHandler();

    }

    public void releaseHandler() {
        if (handler != null) {
            // Removes the queued tick (what 0), so no later handleMessage runs for this loop.
            handler.removeMessages(0);
            handler = null;
        }
        stopSelf();
    }

    private void sendRewardsUpdatedBroadcast() {
        // The same action is sent on every path through processRewards that follows a successful
        // parse.
        Intent rewardsUpdatedIntent = new Intent(
                "com.fs.starbucks.intent.action.rewards_updated");
        sendBroadcast(rewardsUpdatedIntent);
    }

    /************************************************************************
     *		Internal
     ************************************************************************/

    public class TaskBinder extends Binder {
        protected boolean onTransact(int code, Parcel data, Parcel reply,
                                     int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }

    }

    @Override
    public void onGetRewardsListSuccess(List<Reward> rewards) {
        // Converts the library Reward models, then takes the same processRewards path as a network
        // result.
        List<MsrEntity> msrEntityList = CustomerConverter.toMsrEntities(rewards);
        processRewards(msrEntityList);
    }

    @Override
    public void onGetRewardsListFail(int status, String message) {

    }
}
