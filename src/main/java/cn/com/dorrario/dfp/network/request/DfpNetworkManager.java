/*
 * Makes the SDK's HTTP calls through a new HttpClient each time, reading URLs and timeouts from
 * SdkConfig. uploadFingerprint posts the collected data and maps the reply to a ResultCode. A
 * valid reply is stored in FingerprintStore. The result then goes to CallbackDispatcher, which
 * answers every waiting callback. postStatistics sends stats with a small retry loop, getConfig
 * fetches the SDK configuration, and requestBody posts to the sign URL and returns the raw reply
 * text.
 */
package cn.com.dorrario.dfp.network.request;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.com.dorrario.dfp.cache2.DfpValidator;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.ResultCode;
import cn.com.dorrario.dfp.common.dict.StatLogType;
import cn.com.dorrario.dfp.common.report.ErrorInfo2;
import cn.com.dorrario.dfp.common.report.StatsReporter;
import cn.com.dorrario.dfp.network.obj.CallbackDispatcher;
import cn.com.dorrario.dfp.network.obj.DfpInfo;
import cn.com.dorrario.dfp.network.request.http.HttpClient;
import cn.com.dorrario.dfp.storage.FingerprintStore;
import cn.com.dorrario.dfp.util.Logger;

import org.json.JSONObject;

/**
 * 网络请求实现类
 */
public class DfpNetworkManager {

    public static DfpNetworkManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Blocks on the network, so it must run off the main thread; it always ends by calling
     * dispatchResult, even on failure.
     */
    public void uploadFingerprint(final String body) {
        NetworkRequester requester = new HttpClient();
        ErrorInfo2 errorInfo = requester.requestWithParam(SdkConfig.getInstance().getHalfDelayAlt(), SdkConfig.getInstance().getGenerateUrl(), body);
        StatsReporter.getInstance().markGenerateEnd();
        ResultCode resultCode;
        // An empty reply message means the request failed. The attached exception then picks the
        // code: a message containing "connect" gives TIMEOUT_ERROR, any other message gives
        // REQUEST_ERROR, and each carries the exception text as detail.
        if (TextUtils.isEmpty(errorInfo.getMessage())) {
            Exception e = errorInfo.getError();
            if (e == null || e.getMessage() == null) {
                resultCode = ResultCode.REQUEST_ERROR;
            } else {
                ResultCode basicCode = e.getMessage().contains("connect") ? ResultCode.TIMEOUT_ERROR : ResultCode.REQUEST_ERROR;
                resultCode = basicCode.withDetail(e.getMessage());
            }
        } else {
            // 成功的时候才会保存数据
            try {
                JSONObject root = new JSONObject(errorInfo.getMessage());
                DfpInfo dfpInfo = DfpInfo.parse(root);
                // Parsed JSON that DfpValidator rejects, including a null from DfpInfo.parse,
                // becomes RESPONSE_ERROR and is not saved.
                if (DfpValidator.isResultInvalid(dfpInfo)) {
                    resultCode = ResultCode.RESPONSE_ERROR;
                } else {
                    FingerprintStore.getInstance().saveResponse(dfpInfo);
                    resultCode = ResultCode.SUCCESS.withDetail(dfpInfo.getDfp());
                }
            } catch (Exception e) {
                e.printStackTrace();
                resultCode = ResultCode.RESPONSE_ERROR.withDetail(e.getMessage() + e.getCause());
            }
        }
        Logger.info("finger response data ->" + resultCode.getCode() + "---" + resultCode.getMessage());
        CallbackDispatcher.getInstance().dispatchResult(resultCode);
    }

    /**
     * 上传统计
     */
    public void postStatistics(final String body, StatLogType statLogType) {
        // CCID stats get up to 5 attempts (i goes 1 to 5 while i <= 4); every other type gets
        // exactly 1.
        int limit = statLogType.equals(StatLogType.CCID) ? 4 : 0;
        int i = 0;
        NetworkRequester requester = new HttpClient();
        while (i <= limit) {
            i++;
            ErrorInfo2 errorInfo = requester.requestWithParam(SdkConfig.getInstance().getBufferSize(), SdkConfig.getInstance().getCollectionsUrl() + "&type=" + statLogType.getCode(), body);
            // A non-empty reply counts as delivered and stops the retries.
            if (!TextUtils.isEmpty(errorInfo.getMessage())) {
                Logger.info("post statistics success");
                break;
            }
            Logger.info(errorInfo.getError() != null ? "post statistics fail: " + errorInfo.getError().getMessage() : "post statistics fail");
            // Blocks the calling thread 5 seconds after each failed attempt, including the last
            // one.
            SystemClock.sleep(5 * 1000);
        }
    }

    /**
     * 获取配置
     */
    public ErrorInfo2 getConfig() {
        Logger.info("get config :" + SdkConfig.getInstance().getSdkConfigUrl());
        NetworkRequester requester = new HttpClient();
        // Returns the raw ErrorInfo2, so the caller must check its message and error itself.
        return requester.request(SdkConfig.getInstance().getTimeout(), SdkConfig.getInstance().getSdkConfigUrl());
    }

    /**
     * Returns the reply text from the sign URL; it is empty when the request failed.
     */
    public String requestBody(String requestBody) {
        NetworkRequester requester = new HttpClient();
        ErrorInfo2 errorInfo = requester.requestWithParam(SdkConfig.getInstance().getHalfDelayAlt(), SdkConfig.getInstance().getSignUrl(), requestBody);
        return errorInfo.getMessage();
    }


    /**
     * 懒加载
     */
    public static class InstanceHolder {
        public static final DfpNetworkManager instance = new DfpNetworkManager();
    }

}
