/*
 * Runs an mtop call on behalf of a bridge callback. sendRequest parses the JSON options on a
 * one-thread scheduler, builds an MtopRequest and a RemoteBusiness, and registers a
 * ResponseListener. Listener callbacks turn the MtopResponse into an MtopResult on the same
 * scheduler. postResult then hands it to a main-thread Handler, which shapes the reply by
 * MTOP_VERSION and calls success or fail. If a cached response arrives, the listener schedules a
 * timeout that cancels the request and answers with the cached data when no live reply has come
 * first.
 */
package com.taobao.windmill.api.basic.sendmtop;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import anet.channel.util.StringUtils;

import anetwork.channel.statist.StatisticData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.taobao.tao.remotebusiness.IRemoteCacheListener;
import com.taobao.tao.remotebusiness.IRemoteListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.http.WXHttpUtil;
import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.service.IWMLLogService;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.common.MtopCacheEvent;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.JsonTypeEnum;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.domain.ProtocolEnum;
import mtopsdk.mtop.global.SDKConfig;

import org.json.JSONArray;

public class WMLMtopRequest {

  private static final String TAG = "WMLMtopRequest";
  private static final int MSG_RESPONSE = 500;

  /**
   * One thread shared by every instance: option parsing, result parsing and cache timeouts all run
   * on it one at a time.
   */
  private static ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1);

  public static final String SUCCESS_RESULT = "WX_SUCCESS";
  public static final String FAILED_RESULT = "WX_FAILED";
  public static final String PARAM_ERR_MESSAGE = "MSG_PARAM_ERR";
  private static final String AUTO_LOGIN_AND_MANUAL = "AutoLoginAndManualLogin";
  private static final String AUTO_LOGIN_ONLY = "AutoLoginOnly";

  private static final String HY_FAILED_RET = "HY_FAILED";
  private static final String SID_INVALID_RET = "ERR_SID_INVALID";
  private static final String HY_PARAM_ERR_RET = "HY_PARAM_ERR";

  /**
   * Selects the reply shape in the main-thread handler, V1 or V2.
   */
  private MTOP_VERSION version;

  public WMLMtopRequest(MTOP_VERSION version) {
    this.version = version;
  }

  public void sendRequest(String jsonString, BridgeCallback callback) {
    SCHEDULER.submit(new Runnable() {
      @Override
      public void run() {
        try {
          // A malformed string throws here and is answered with an HY_FAILED ret by the catch
          // below.
          org.json.JSONObject jsonObject = new org.json.JSONObject(jsonString);
          MtopParams params = parseParams(jsonObject);
          // parseParams returns null on a JSON error, such as a missing "api", and the script then
          // gets an HY_PARAM_ERR ret.
          if (params == null) {
            MtopResult result = new MtopResult(callback);
            result.put("ret", new JSONArray().put(HY_PARAM_ERR_RET));
            postResult(result);
            return;
          }

          MtopRequest request = buildMtopRequest(params);
          String userAgent = jsonObject.optString("userAgent");
          if (TextUtils.isEmpty(userAgent)) {
            // Without a caller-given "userAgent", one is assembled from the callback's context and
            // the Weex config.
            userAgent = WXHttpUtil.assembleUserAgent(callback.getContext(), WXEnvironment.getConfig
                ());
          }
          RemoteBusiness remoteBusiness = buildRemoteBusiness(request, params, userAgent);
          ResponseListener listener = new ResponseListener(callback, remoteBusiness, params
              .timeout);
          // The listener is registered before startRequest so callbacks from the started request
          // reach it.
          remoteBusiness.registeListener(listener);
          remoteBusiness.startRequest();

        } catch (Exception e) {
          TBSdkLog.e(TAG, "send Request failed" + e);
          MtopResult result = new MtopResult(callback);
          result.put("ret", new JSONArray().put(HY_FAILED_RET));
          WMLMtopRequest.this.postResult(result);
        }
      }
    });
  }

  public void sendRequest(JSONObject params, BridgeCallback callback) {
    // The fastjson object is serialized and then re-parsed with org.json on the scheduler thread.
    sendRequest(params.toString(), callback);
  }

  private void postResult(MtopResult result) {
    // Moves the result to the main looper, so every bridge callback from this class runs on the
    // main thread.
    mHandler.obtainMessage(MSG_RESPONSE, result).sendToTarget();
  }

  private Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_RESPONSE:
          if (msg.obj instanceof MtopResult) {
            try {
              MtopResult result = (MtopResult) msg.obj;
              // A result with no callback or no payload is dropped without a reply.
              if (result.getCallback() != null && result.getPayload() != null) {
                com.alibaba.fastjson.JSONObject response = new com.alibaba.fastjson.JSONObject();
                BridgeCallback callback = result.getCallback();
                // V1 always calls success and carries the outcome in "result" as WX_SUCCESS or
                // WX_FAILED. "data" holds the result's string form parsed back into an object.
                if (WMLMtopRequest.this.version == MTOP_VERSION.V1) {
                  response.put("result", result.isSuccess() ? SUCCESS_RESULT : FAILED_RESULT);
                  response.put("data", JSON.parseObject(result.toString()));
                  callback.success(response);
                } else {
                  com.alibaba.fastjson.JSONObject data = JSON.parseObject(result.toString());
                  if (result.isSuccess()) {
                    callback.success(data);
                  } else {
                    // For a failure whose payload has no "result", the fields are filled in:
                    // result from the ret code, message and errorMessage from "ret", and error
                    // from "code".
                    if (!data.containsKey("result")) {
                      data.put("result", result.getRetCode());
                      data.put("message", data.get("ret"));
                      data.put("errorMessage", data.get("ret"));
                      data.put("error", data.get("code"));
                    }
                    callback.fail(data);
                  }
                }
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
          break;
        default:
          break;
      }
    }
  };

  private MtopRequest buildMtopRequest(MtopParams params) {
    MtopRequest mtopRequest = new MtopRequest();
    mtopRequest.setApiName(params.apiName);
    mtopRequest.setVersion(params.version);
    mtopRequest.setNeedEcode(params.needEcode);
    // A session is always required here; the script's login flags feed needEcode instead.
    boolean needLogin = true;  //默认需要登录
    mtopRequest.setNeedSession(needLogin);
    // The JSON data string is set only when non-blank, while dataParams always comes from the
    // per-key map.
    if (StringUtils.isNotBlank(params.data)) {
      mtopRequest.setData(params.data);
    }
    mtopRequest.dataParams = params.getDataParams();
    return mtopRequest;
  }

  private RemoteBusiness buildRemoteBusiness(MtopRequest mtopRequest, MtopParams params, String userAgent) {
    RemoteBusiness remoteBusiness = RemoteBusiness.build(mtopRequest,
            StringUtils.isBlank(params.ttid) ? SDKConfig.getInstance().getGlobalTtid() : params.ttid);

    // The login UI may be shown unless sessionOption is AutoLoginOnly; parseParams gives the
    // option a default, so it is set here.
    remoteBusiness.showLoginUI(!params.sessionOption.equals(AUTO_LOGIN_ONLY));

    remoteBusiness.protocol(ProtocolEnum.HTTP);
    remoteBusiness.useCache();
    // A secType or isSec above zero turns on wua.
    if (params.secType > 0) {
      remoteBusiness.useWua();
    }
    remoteBusiness.reqMethod(params.post ? MethodEnum.POST : MethodEnum.GET);
    if (params.getHeaders() != null) {
      remoteBusiness.headers(params.getHeaders());
    }
    if (StringUtils.isNotBlank(userAgent)) {
      Map<String, String> headersMap = new HashMap<>();
      // The user agent travels in the "x-ua" header.
      headersMap.put("x-ua", userAgent);
      remoteBusiness.headers(headersMap);
    }
    // Only the exact lower-case values "json" and "originaljson" map to a JsonTypeEnum. Since
    // parseParams defaults to "originaljson", an absent dataType gives ORIGINALJSON.
    if (!StringUtils.isBlank(params.dataType) && ("json".equals(params.dataType) ||
            "originaljson".equals(params.dataType))) {
      remoteBusiness.setJsonType(JsonTypeEnum.valueOf(params.dataType.toUpperCase()));
    }

    return remoteBusiness;
  }

  private MtopParams parseParams(org.json.JSONObject params) {
    try {
      MtopParams mtopParams = new MtopParams();

      // getString throws when "api" is absent, which ends parsing with null.
      mtopParams.apiName = params.getString("api");

      // The API version defaults to "*".
      mtopParams.version = params.optString("v", "*");

      String type = params.optString("type");
      // A "type" of GET or POST in any case wins: {"type":"post"} is POST. Otherwise {"post":true}
      // or {"post":1} is POST, and a zero or absent "post" is GET.
      if ("GET".equalsIgnoreCase(type) || "POST".equalsIgnoreCase(type)) {
        mtopParams.post = "POST".equalsIgnoreCase(params.optString("type", "GET"));
      } else {
        Object postValue = params.opt("post");
        if (postValue instanceof Boolean) {
          mtopParams.post = (Boolean) postValue;
        } else {
          mtopParams.post = params.optInt("post", 0) != 0;
        }
      }

      mtopParams.dataType = params.optString("dataType", "originaljson");

      // needEcode is taken from needLogin first, then loginRequest, then a non-zero "ecode".
      if (params.has("needLogin")) {
        mtopParams.needEcode = params.optBoolean("needLogin", false);
      } else if (params.has("loginRequest")) {
        mtopParams.needEcode = params.optBoolean("loginRequest", false);
      } else {
        mtopParams.needEcode = params.optInt("ecode", 0) != 0;
      }

      // "secType" takes priority; "isSec" is read only when secType is absent.
      if (!params.has("secType")) {
        mtopParams.secType = params.optInt("isSec", 0);
      } else {
        mtopParams.secType = params.optInt("secType", 0);
      }

      mtopParams.ttid = params.optString("ttid");

      // With no "timeout" key, "timer" is used with a default of 500 ms; a "timeout" value that is
      // not an int gives 20000 ms. The value sets how long to wait after a cached response.
      if (!params.has("timeout")) {
        mtopParams.timeout = params.optInt("timer", 500);
      } else {
        mtopParams.timeout = params.optInt("timeout", 20000);
      }

      mtopParams.sessionOption = params.optString("sessionOption", AUTO_LOGIN_AND_MANUAL);

      org.json.JSONObject dataObj = null;
      // "data" takes priority over "param".
      if (params.optJSONObject("data") != null) {
        dataObj = params.optJSONObject("data");
      } else {
        dataObj = params.optJSONObject("param");
      }
      if (dataObj != null) {
        Iterator<String> keys = dataObj.keys();
        String key;
        Object value;
        // Every value is added to dataParams as a string, and scalars are also rewritten as
        // strings in the data JSON. For example, {"n":1,"a":[1]} sends data {"n":"1","a":[1]} with
        // dataParams n="1" and a="[1]".
        while (keys.hasNext()) {
          key = keys.next();
          value = dataObj.get(key);
          mtopParams.addDataParam(key, value.toString());
          if (!(value instanceof JSONArray || value instanceof org.json.JSONObject)) {
            dataObj.put(key, value.toString());
          }
        }
        mtopParams.data = dataObj.toString();
      }

      org.json.JSONObject extHeaders = params.optJSONObject("ext_headers");
      if (extHeaders != null) {
        Iterator<String> keys = extHeaders.keys();
        String key, value;
        while (keys.hasNext()) {
          key = keys.next();
          value = extHeaders.getString(key);
          // Headers with an empty key or value are skipped.
          if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            mtopParams.addHeader(key, value);
          }
        }
      }

      return mtopParams;
    } catch (org.json.JSONException e) {
      // The parse error is only logged; the null return below makes the caller answer
      // HY_PARAM_ERR.
      IWMLLogService logService = WMLServiceManager.getService(IWMLLogService.class);
      if (logService != null) {
        logService.loge(TAG, "parseParams error, param=" + params.toString());
      }
    }

    return null;
  }

  private MtopResult parseResult(BridgeCallback callback, MtopResponse response) {
    long startTime = System.currentTimeMillis();
    MtopResult mtopResResult = new MtopResult(callback);
    // Starts as a failure, so every early return below reports HY_FAILED unless the ret is
    // overwritten.
    mtopResResult.put("ret", new JSONArray().put(HY_FAILED_RET));
    // A null response is a timeout with no cached data, reported with code "-1".
    if (response == null) {
      mtopResResult.put("code", "-1");
      TBSdkLog.d(TAG, "parseResult: time out");
      return mtopResResult;
    }
    mtopResResult.put("code", String.valueOf(response.getResponseCode()));
    // An invalid session is reported with ERR_SID_INVALID and the body is not read.
    if (response.isSessionInvalid()) {
      mtopResResult.put("ret", new JSONArray().put(SID_INVALID_RET));
      return mtopResResult;
    }
    try {
      if (response.getBytedata() != null) {
        // The body is read as UTF-8 JSON and gets the response code plus a "stat" object with
        // one-way time and received size, both 0 when no network stats exist.
        String dataStr = new String(response.getBytedata(), "utf-8");
        org.json.JSONObject dataJson = new org.json.JSONObject(dataStr);
        dataJson.put("code", String.valueOf(response.getResponseCode()));

        org.json.JSONObject statJson = new org.json.JSONObject();
        if (response.getMtopStat() != null && response.getMtopStat().getNetStat() != null) {
          StatisticData statisticData = response.getMtopStat().getNetStat();
          statJson.put("oneWayTime", statisticData.oneWayTime_AEngine);
          statJson.put("recDataSize", statisticData.totalSize);
        } else {
          statJson.put("oneWayTime", 0);
          statJson.put("recDataSize", 0);
        }
        dataJson.put("stat", statJson);
        mtopResResult.setData(dataJson);
      }
      // The success flag is set only on API success; otherwise the ret code is kept for the V2
      // "result" field.
      if (response.isApiSuccess()) {
        mtopResResult.setSuccess(true);
      } else {
        mtopResResult.setRetCode(response.getRetCode());
      }
    } catch (Exception e) {
      if (TBSdkLog.isPrintLog()) {
        TBSdkLog.e(TAG, "parseResult mtop response parse fail, content: " + response.toString());
      }
    }

    if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
      TBSdkLog.d(TAG, "parseResult cost time(ms):" + (System.currentTimeMillis() - startTime));
    }
    return mtopResResult;
  }

  public enum MTOP_VERSION {
    V1,
    V2
  }

  /**
   * Called from network threads and the scheduler, so every method is synchronized. Once timedOut
   * is set, later onSuccess and onError calls are ignored. Once responded is set, the pending
   * timeout does nothing.
   */
  class ResponseListener implements IRemoteCacheListener, IRemoteListener {

    private BridgeCallback callback;
    private boolean timedOut = false;
    private boolean responded = false;
    private MtopResponse response;
    /**
     * A weak reference, so a collected RemoteBusiness simply skips the cancel on timeout.
     */
    private WeakReference<RemoteBusiness> businessRef;
    private long timeoutMillis;

    public ResponseListener(BridgeCallback callback, RemoteBusiness businessRef, long timeoutMillis) {
      this.callback = callback;
      this.timeoutMillis = timeoutMillis;
      this.businessRef = new WeakReference<>(businessRef);
    }

    @Override
    public synchronized void onSuccess(int i, final MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
      // A null response is ignored; a reply then comes only from a pending cache timeout.
      if (mtopResponse == null || timedOut) {
        return;
      }
      if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
        TBSdkLog.d(TAG, "RemoteBusiness callback onSuccess");
      }
      responded = true;
      // Parsing runs on the scheduler rather than on the network callback thread.
      SCHEDULER.submit(new Runnable() {
        @Override
        public void run() {
          postResult(parseResult(callback, mtopResponse));
        }
      });
    }

    @Override
    public synchronized void onError(int i, final MtopResponse mtopResponse, Object o) {
      if (mtopResponse == null || timedOut) {
        return;
      }
      if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
        TBSdkLog.d(TAG, "RemoteBusiness callback onError");
      }
      responded = true;
      SCHEDULER.submit(new Runnable() {
        @Override
        public void run() {
          MtopResult result = parseResult(callback, mtopResponse);
          postResult(result);
        }
      });
    }

    @Override
    public synchronized void onCached(MtopCacheEvent mtopCacheEvent, BaseOutDo baseOutDo, Object o) {
      if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
        TBSdkLog.d(TAG, "RemoteBusiness callback onCached");
      }
      if (mtopCacheEvent != null) {
        // Keeps the cached response as the fallback answer if no live reply arrives in time.
        this.response = mtopCacheEvent.getMtopResponse();
        // The timer starts when the cache event arrives, after timeoutMillis (500 ms by default).
        // Without a cache event, this listener schedules no timeout.
        SCHEDULER.schedule(new Runnable() {
          @Override
          public void run() {
            onTimeout();
          }
        }, timeoutMillis, TimeUnit.MILLISECONDS);
      }
    }

    public synchronized void onTimeout() {
      if (responded) {
        return;
      }
      if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
        TBSdkLog.d(TAG, "callback onTimeOut");
      }
      // Set before cancelling so a live reply racing the cancel is dropped by onSuccess or
      // onError.
      timedOut = true;
      RemoteBusiness business = businessRef.get();
      if (business != null) {
        business.cancelRequest();
      }
      // Answers with the cached response; if that is null, parseResult reports code "-1".
      MtopResult result = parseResult(callback, response);
      postResult(result);
    }
  }
}
