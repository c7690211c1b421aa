/*
 * Long-running service that gathers level and reward data on a timer and hands it to the widgets
 * by broadcast. onStart creates a single Handler. Each message first replays cached data, the
 * level from preferences and the rewards from the database, and then, when the device is online,
 * fetches fresh data. A valid session uses AuthTokenProvider callbacks; otherwise legacy POST
 * requests are answered in onPostExecute. Every path ends in toBroadcast, an ACTION_UPDATE_ALL
 * intent with isLogin, updateType (0 level, 1 rewards) and a JSON string, which
 * AppWidgetProvider4x3 parses; fresh results are cached again for offline use.
 */
package com.fs.starbucks.widget;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.fs.starbucks.model.msrapi.Customer;
import com.jaldara.cn.common.model.Reward;
import com.google.gson.Gson;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.AuthTokenProvider;
import unnamed.CustomerConverter;
import unnamed.DbHelper;
import unnamed.JsonParser;
import unnamed.LogoutHelper;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.PreferenceUtil;
import unnamed.SessionChecker;
import unnamed.SessionEvents;
import unnamed.UserApi;
import unnamed.UserPrefs;

// 定时获取等级与礼品数据，并通过广播交给Widget更新
public class AppWidgetService extends Service implements NetCallback,
        UserApi.UserCallback, SessionEvents.SessionListener {
    private static final String TAG = "AppWidgetService";
    private Context mContext;
    public Handler h;
    private float progress = 0;
    private int myMax = 50;
    private int max = 1000;
    private boolean isNet = true;
    // 获取等级
    private static final int REQ_SHOWREARDS = 0;
    // 获取礼品
    private static final int Rewards_ShowNextPage = 1;
    // milliseconds
    private static final int UPDATE_TIME = 10 * 60 * 1000;

    /**
     * Set true in onStart and false in onDestroy.
     */
    private static Boolean isRunning = false;

    public static Boolean isRunning() {
        return isRunning;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        if (h != null) {
            // Removing every pending message ends the ten-minute loop.
            h.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public void onStart(Intent intent, int startId) {
        isRunning = true;
        mContext = getApplicationContext();
        // onStartCommand's super call invokes onStart on every start, so this guard keeps repeated
        // starts from creating a second loop.
        if (h != null) {
            return;
        }
        // 实现思路：service获取数据并通过广播转发到onReceive,再统一更新Widget
        h = new Handler() {

            public void handleMessage(android.os.Message msg) {
                isNet = NetworkUtil.isOnline(getApplicationContext());
                // An empty stored user id means logged out; the widget then gets the empty layout.
                if (!UserPrefs.getUserId(mContext).equals("")) {
                    // 1.show level local data
                    refreshLevelFromCache();
                    // 2.show rewards local data
                    refreshRewardsFromCache();

                    // When offline, only the cached data sent above reaches the widget this cycle.
                    if (isNet) {
                        // 会话有效时走新接口，否则走旧接口
                        if (SessionChecker.INSTANCE.isSessionValid(getApplicationContext())) {
                            AuthTokenProvider.INSTANCE.fetchCustomer((UserApi.UserCallback) AppWidgetService.this);
                            // show rewards
                            newRewards_ShowNextPage();
                        } else {
                            showRewards(UserPrefs.getUserId(mContext));
                            Rewards_ShowNextPage(UserPrefs.getUserId(mContext));
                        }

                    }

                } else {
                    //    未登录显示空页面
                    toBroadcast(false, "", REQ_SHOWREARDS);
                }

                // Reschedules itself, even when logged out, so the loop runs until the service is
                // destroyed.
                sendEmptyMessageDelayed(REQ_SHOWREARDS, UPDATE_TIME);
            }

        };
        // The first cycle runs at once instead of after the delay.
        h.sendEmptyMessage(REQ_SHOWREARDS);

        super.onStart(intent, startId);
    }

    public void refreshLevelFromCache() {
        String userCache = PreferenceUtil.getString(getApplicationContext(),
                "UserEntity", "");
        // With an empty cache, this sends one empty level and the code below sends a second,
        // because Gson returns null for an empty string.
        if (userCache.equals("")) {
            toBroadcastLevelResult(null);
        }

        Gson g = new Gson();
        UserRewardsEntity user = g.fromJson(userCache, UserRewardsEntity.class);

        toBroadcastLevelResult(user);
    }

    public void refreshRewardsFromCache() {
        try {
            DbHelper.init(AppWidgetService.this);
            // 先找AppWidgetService保存的数据，离线时也可能查得到
            List<MsrEntity> rewards = DbHelper.db.findAll(MsrEntity.class,
                    WhereBuilder.b("isFrom", "=", "AppWidgetService"));
            // Falls back to rows tagged RewardsTaskService; because toBroadcastMSRResult saves any
            // non-empty list, these get copied under the AppWidgetService tag.
            if (rewards == null || rewards.size() == 0) {
                // 也许在RewardsTaskService
                rewards = DbHelper.db.findAll(MsrEntity.class,
                        WhereBuilder.b("isFrom", "=", "RewardsTaskService"));
            }
            if (rewards != null) {
                toBroadcastMSRResult(rewards);
            }
        } catch (DbException e) {
            // A database error still sends an empty reward list, so the widget shows its
            // no-rewards text.
            e.printStackTrace();
            toBroadcastMSRResult(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after killing it.
        super.onStartCommand(intent, flags, startId);
        // The system restarts the service after killing it.
        return START_STICKY;
    }

    // 旧接口获取礼品列表
    public <S> void Rewards_ShowNextPage(String uid) {
        // Request code 1 routes the response to toParserRewardsResult; only the user id varies
        // between calls.
        Object task[] = new Object[3];
        task[0] = ApiConfig.getApiUrl();
        task[1] = "POST";
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "ShowNextPage");
        params.put("Parm", "1");
        params.put("Column", "c5");
        params.put("Order", "1");
        params.put("Sort", "2");
        params.put("Default", "yes");
        params.put("mmx_uid", uid);
        task[2] = params;
        new HttpAsyncTask(this, Rewards_ShowNextPage).execute(task);
    }

    public void newRewards_ShowNextPage() {
        // The result arrives in onGetRewardsListSuccess or onGetRewardsListFail.
        AuthTokenProvider.INSTANCE.fetchRewards((SessionEvents.SessionListener) this);
    }

    public <S> void showRewards(String uid) {
        // Request code 0 routes the response to toParserMSRResult.
        Object task[] = new Object[3];
        task[0] = ApiConfig.getApiUrl();
        task[1] = "POST";
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "ShowMyRewards");
        params.put("mmx_uid", uid);
        task[2] = params;
        new HttpAsyncTask(this, REQ_SHOWREARDS).execute(task);
    }

    public void toBroadcast(boolean isLogin, String result, int updateType) {
        Intent intent = new Intent();
        intent.setAction(BaseAppWidgetProvider.ACTION_UPDATE_ALL);
        // Restricting the package keeps the broadcast inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("result", result);
        intent.putExtra("updateType", updateType);
        sendBroadcast(intent);
    }

    @Override
    public <T> void onPostExecute(T data, int requestCode) {
        Map<String, Object> t = (Map<String, Object>) data;
        // A false Status drops the response, so the widget keeps whatever was sent before.
        boolean status = (Boolean) t.get("Status");
        if (!status)
            return;
        switch (requestCode) {
            case REQ_SHOWREARDS:
                toParserMSRResult(t);
                break;
            case Rewards_ShowNextPage:
                toParserRewardsResult(t);
                break;
            default:
                break;
        }
    }

    public void toParserMSRResult(Map<String, Object> t) {
        String result = (String) t.get("Result");
        // 过期退出登录
        if (result.equals("{\"errorcode\":\"-98\"}")) {
            if (SessionChecker.INSTANCE.isSessionValid(getApplicationContext())) {
                Logger.info("AvoidLogout", "AppWidgetService");
                return;
            } else {
                LogoutHelper.clearUserData(this);
                LogoutHelper.logout(this, "", null, 0);
                return;
            }

        }
        UserRewardsEntity reward = JsonParser.parseUserRewards(result);
        toBroadcastLevelResult(reward);

    }

    public void toBroadcastLevelResult(UserRewardsEntity reward) {
        Gson g = new Gson();
        // A non-null level is cached under "UserEntity" for refreshLevelFromCache before being
        // sent; null is still sent as logged in, with an empty result.
        if (null != reward) {
            PreferenceUtil.putString(getApplicationContext(), "UserEntity",
                    g.toJson(reward));
            toBroadcast(true, g.toJson(reward), REQ_SHOWREARDS);
        } else {
            // 无数据
            toBroadcast(true, "", REQ_SHOWREARDS);
        }
    }

    public void toParserRewardsResult(Map<String, Object> t) {
        String result = (String) t.get("Result");
        // 过期退出登录
        if (result.equals("{\"errorcode\":\"-98\"}")) {
            if (SessionChecker.INSTANCE.isSessionValid(getApplicationContext())) {
                Logger.info("AvoidLogout", "AppWidgetService-Rewards");
                return;
            } else {
                LogoutHelper.clearUserData(this);
                LogoutHelper.logout(this, "", null, 0);
                return;
            }

        }
        List<MsrEntity> rewards = JsonParser.parseRewardsList(result,
                UserPrefs.getLocale(this));
        toBroadcastMSRResult(rewards);

    }

    public void toBroadcastMSRResult(List<MsrEntity> rewards) {
        // A null or empty list becomes an empty result, which the widget shows as no rewards.
        if (rewards == null || rewards.size() == 0) {
            toBroadcast(true, "", Rewards_ShowNextPage);
        } else {
            Gson g = new Gson();
            saveMsrEntity(rewards);
            toBroadcast(true, g.toJson(rewards), Rewards_ShowNextPage);
        }

    }

    public void saveMsrEntity(List<MsrEntity> rewards) {

        try {
            DbHelper.init(getApplicationContext());
            // 先清除本服务之前保存的礼品
            DbHelper.db.delete(MsrEntity.class,
                    WhereBuilder.b("isFrom", "=", "AppWidgetService"));
            for (MsrEntity msrEntity : rewards) {
                msrEntity.setFrom("AppWidgetService");
                DbHelper.db.save(msrEntity);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int progress) {

    }

    public Handler getH() {
        return h;
    }

    @Override
    public void onGetCustomerSuccess(Customer customer) {
        // The converted customer goes through the same caching and broadcast path as the legacy
        // response.
        toBroadcastLevelResult(CustomerConverter.convertCustomer(customer));
    }

    @Override
    public void onGetCustomerFail(int errorCode, String errorMsg) {
        //  这里不对err做额外处理
        Logger.info("AppWidgetService", "Error on Get user!");
    }

    @Override
    public void onGetRewardsListSuccess(List<Reward> rewardsList) {
        // Converted rewards follow the legacy path: saved, then broadcast as update type 1.
        List<MsrEntity> rewards = CustomerConverter.convertRewards(rewardsList);
        toBroadcastMSRResult(rewards);
    }

    @Override
    public void onGetRewardsListFail(int errorCode, String errorMsg) {
    }
}
