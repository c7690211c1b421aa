/*
 * Hands out one shared instance that answers fingerprint requests from a locally stored value
 * while it is still fresh, and otherwise starts an upload. initConfig starts a pre-collection
 * whose listener writes timerState as 1 on success or 2 on failure. requestDfp may poll that field
 * once a second on a Timer, then either uploads at once or first fetches remote config. Validation
 * failures, cache hits and exceptions are reported through CallbackDispatcher rather than
 * returned. readCache parses the stored record, and getValidCache wraps it.
 */
package cn.com.dorrario.dfp.cache2;

import android.text.TextUtils;

import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.ResultCode;
import cn.com.dorrario.dfp.common.listener.TextListener;
import cn.com.dorrario.dfp.common.report.DfpConstants;
import cn.com.dorrario.dfp.common.report.StatsReporter;
import cn.com.dorrario.dfp.util.Logger;
import cn.com.dorrario.dfp.network.obj.CallbackDispatcher;
import cn.com.dorrario.dfp.network.obj.DFPCallback;
import cn.com.dorrario.dfp.storage.FingerprintStore;
import cn.com.dorrario.dfp.task.TaskManager;
import cn.com.dorrario.dfp.zxauth.ZxManager;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

/**
 * DFP 缓存管理类
 *
 * 负责 DFP 指纹的请求、本地缓存读写以及 SDK 配置的初始化。
 * 采用静态内部类单例，内置 Timer 定时检测预采集状态后触发数据上传。
 */
public class DfpCache {

    /** 预采集状态值：0 未完成，1 成功，2 失败 */
    public volatile int timerState = 0;

    /**
     * Static read of timerState used from the TimerTask. The field is volatile so the listener
     * thread's write is visible to the timer thread.
     */
    public static int getTimerState(DfpCache instance) {
        return instance.timerState;
    }

    /**
     * Only initConfig's pre-collection listener calls this, with 1 or 2. This class never writes 0
     * back, so a later polling requestDfp sees the old outcome on its first tick.
     */
    public static int setTimerState(DfpCache instance, int state) {
        instance.timerState = state;
        return state;
    }

    /** 单例静态内部类，保证线程安全的懒加载 */
    public static class SingletonHolder {
        /**
         * Built on first access to the holder class, which getInstance triggers. The JVM runs that
         * initialisation once even under concurrent first calls.
         */
        public static final DfpCache INSTANCE = new DfpCache();
    }

    /**
     * 获取 DfpCache 单例实例
     *
     * @return DfpCache 实例
     */
    public static DfpCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 请求 DFP 指纹（核心入口，synchronized 保证并发安全）
     *
     * 调用流程：
     * 1. 注册回调到 CallbackDispatcher
     * 2. 检查 SDK 是否可用，首次调用后自动标记为已调用（单次生效）
     * 3. 记录 DFP 调用开始时间
     * 4. 校验 Context、网络连通性、配置 URL
     * 5. 拉取 CCID（为空或已过期时重新拉取）
     * 6. 优先读取本地有效缓存，命中则直接返回 CACHE_SUCCESS
     * 7. 缓存未命中或 force 模式下，启动定时器循环检测预采集状态：
     *    - 预采集成功 → 立即上传数据
     *    - 预采集失败 → 先拉取远端配置再上传
     * 8. 全局异常捕获，统一返回 GET_FINGER_ERROR
     *
     * @param delay  延迟时间，写入 SdkConfig
     * @param params 上传数据时使用的请求参数
     * @param cb     DFP 结果回调
     * @param force  是否强制跳过本地缓存，实时采集指纹
     */
    public synchronized void requestDfp(final long delay, final Map<String, String> params, DFPCallback cb, boolean force){
        // 步骤 1：注册回调
        CallbackDispatcher.getInstance().addCallback(cb);

        // SDK 已被占用时直接返回
        if (!DfpConstants.sdkEnabled) {
            // The callback above is still registered when returning here, and no result is
            // dispatched for this call.
            return;
        }
        // 标记本次调用已占用 SDK，后续调用将被拦截（单次生效机制）
        DfpConstants.sdkEnabled = false;

        // 记录调用开始时间
        StatsReporter.getInstance().markCallStart();
        // 设置延迟时间
        SdkConfig.getInstance().setDelay(delay * 1);

        try {
            if (DfpValidator.isContextNull()) {
                CallbackDispatcher.getInstance().dispatchResult(ResultCode.CONTEXT_NULL);
                return;
            }

            if (DfpValidator.isNoNetwork()) {
                CallbackDispatcher.getInstance().dispatchResult(ResultCode.NO_NETWORK);
                return;
            }
            if (DfpValidator.isUrlMissing()) {
                CallbackDispatcher.getInstance().dispatchResult(ResultCode.REQUEST_URL_NULL);
                return;
            }

            // 步骤 5：获取并缓存 CCID
            String ccid = FingerprintStore.getInstance().getCcid();
            DfpConstants.cachedValue = ccid;
            // Short-circuiting keeps split away from a null or empty ccid. The second '#' segment
            // is the fetch time: with ccid "x#1000" and a 500 ms expiration it counts as expired
            // once the clock passes 1500. Unparseable time counts as not expired. A ccid without
            // '#' throws ArrayIndexOutOfBoundsException, which the catch below turns into
            // GET_FINGER_ERROR.
            if (SdkConfig.getInstance().isCcidEnabled() && (TextUtils.isEmpty(ccid) || DfpValidator.isExpired(ccid.split("#")[1]))) {
                // CCID 为空或已过期，重新拉取
                TaskManager.getInstance().requestCcid();
            }
            // 满足以下条件时直接返回本地缓存：
            // - force 参数不为 true（非强制更新模式）
            // - 权限数量未增加
            // - 本地缓存存在且有效
            if (!force && !DfpValidator.shouldUpdatePermission()) {
                // readCache already returns null for empty data, so isValid here only rejects
                // null.
                String cache = readCache();
                if (DfpValidator.isValid(cache)) {
                    CallbackDispatcher.getInstance().dispatchResult(ResultCode.CACHE_SUCCESS.withDetail(cache));
                    return;
                }
            }

            // 步骤 7：缓存未命中或强制更新，需要时通过定时器轮询预采集状态
            if (SdkConfig.getInstance().isPaused() && SdkConfig.getInstance().parseSdkConfig(true) == null) {
                final Timer timer = new Timer();
                // Runs on the Timer's own thread with no initial delay and then every 1000 ms,
                // after requestDfp has returned, so exceptions inside it are outside the
                // surrounding try. While timerState is still 0 a tick does nothing and the timer
                // keeps running.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (getTimerState(DfpCache.this) == 1) {
                            // 预采集成功，取消定时器，直接上传数据
                            timer.cancel();
                            // The timer was cancelled first, so no later tick repeats the upload.
                            TaskManager.getInstance().uploadData(params);

                        } else if (getTimerState(DfpCache.this) == 2) {
                            // 预采集失败，取消定时器，先拉取远端配置
                            timer.cancel();
                            // After a failed pre-collection the upload waits on a config fetch.
                            // Its failure is reported as GET_CONFIG_ERROR carrying the fetch's
                            // message.
                            TaskManager.getInstance().fetchConfig(new TextListener() {
                                @Override
                                public void onSuccess(String result) {
                                    TaskManager.getInstance().uploadData(params);
                                }

                                @Override
                                public void onFailure(String errorMsg) {
                                    CallbackDispatcher.getInstance().dispatchResult(ResultCode.GET_CONFIG_ERROR.withDetail(errorMsg));
                                }
                            });
                        }
                    }
                }, 0, 1000);

            } else {
                // 配置已就绪，立即上传数据
                TaskManager.getInstance().uploadData(params);
            }

        } catch (final Exception e) {
            // 全局异常捕获，返回获取指纹错误码
            CallbackDispatcher.getInstance().dispatchResult(ResultCode.GET_FINGER_ERROR.withDetail(e.getMessage()));
        }

    }

    /**
     * Must run for a polling requestDfp to finish, because only the pre-collection listener below
     * moves timerState off 0. A stored remote config is applied first; a JSONException from it is
     * printed and startup carries on.
     */
    public void initConfig() {

        ZxManager.init(SdkConfig.getInstance().getContext(),SdkConfig.getInstance().getCcAppId());
        // 读取本地缓存的 SdkConfig 远端配置
        String RemoteSdkConfig = FingerprintStore.getInstance().getConfig();
        if (!TextUtils.isEmpty(RemoteSdkConfig)) {
            try {
                SdkConfig.getInstance().setSdkConfigRaw(RemoteSdkConfig);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        TaskManager.getInstance().preCollect().start(new TextListener() {
            @Override
            public void onSuccess(String response) {
                setTimerState(DfpCache.this, 1);
            }

            @Override
            public void onFailure(String msg) {
                setTimerState(DfpCache.this, 2);
            }
        });
    }


    /**
     * Same result as readCache, with an empty string also mapped to null. It shares the instance
     * lock with requestDfp.
     */
    public synchronized String getValidCache() {
        String cacheDfpInfo = readCache();
        if (TextUtils.isEmpty(cacheDfpInfo)) {
            cacheDfpInfo = null;
        }
        return cacheDfpInfo;
    }
    /**
     * 从本地读取 DFP 缓存，并进行有效性校验
     *
     * 校验维度：
     * 1. 缓存不为空
     * 2. 时间戳在有效期内（isRecent）
     * 3. DFP 值非空（isValid）
     *
     * @return 有效的 DFP 字符串，缓存不存在或已过期则返回 null
     */
    public String readCache() {
        Logger.d("customerGetDFP-----", "getCache-----", "");
        String lastDfpData = FingerprintStore.getInstance().getFingerPrint();
        // 数据为空，直接返回 null
        if (lastDfpData == null || lastDfpData.isEmpty()) {
            return null;
        }
        // DFP 数据由 # 分隔为 5 段，第 1 段为 DFP，第 2 段为时间戳
        String[] dfpData = lastDfpData.split("#");
        // split drops trailing empty segments, so a record such as "a#b#c##" yields three parts
        // and is rejected.
        if (dfpData.length != 5) {
            return null;
        }

        // 提取 DFP 值和时间戳
        String dfp = dfpData[0];
        String time = dfpData[1];
        // The second segment acts as an expiry time, which isRecent wants more than 15 minutes
        // ahead. With now = 1,000,000 ms, 2,000,000 passes (2,000,000 − 900,000 > 1,000,000) while
        // 1,800,000 fails; non-numeric text also fails.
        if (!DfpValidator.isRecent(time)) {
            return null;
        }
        // 校验 DFP 非空
        if (!DfpValidator.isValid(dfp)) {
            return null;
        }

        // 所有校验通过，返回有效的 DFP 缓存值
        Logger.d("customerGetDFP-----", "getCache-----", "get Cache Success");
        return dfp;
    }


}
