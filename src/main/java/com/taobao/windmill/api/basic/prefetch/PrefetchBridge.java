/*
 * Exposes prefetching to scripts through two bridge calls. getData looks up prefetched data under
 * a key made from the URL's host and path, plus an optional external key. requestData asks the
 * prefetch manager to start fetching a URL with extra parameters. Every outcome of getData
 * (completion, error or a thrown exception) ends in commitPrefetch. commitPrefetch reports the
 * url, result code and message, handler, request time and read time to the user-track service as a
 * Windmill PrefetchDataTiming stat.
 */
package com.taobao.windmill.api.basic.prefetch;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weaver.prefetch.PerformanceData;
import com.taobao.weaver.prefetch.PrefetchDataCallback;
import com.taobao.weaver.prefetch.PrefetchDataResponse;
import com.taobao.weaver.prefetch.PrefetchManager;
import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.service.IWMLUserTrackService;

import java.util.HashMap;
import java.util.Map;

public class PrefetchBridge extends JSBridge {

  @BridgeMethod
  public void getData(Map<String, Object> params, BridgeCallback callback) {
    // Declared outside the try so the catch block can put the key built so far into the stat.
    String url = "";
    try {
      final JSONObject jsonObject = new JSONObject(params);
      final String externalKey = jsonObject.getString("externalKey");
      url = toUrlKey(jsonObject.getString("url"));
      // With externalKey "k1" the key above becomes "a.com/p/q#k1".
      if (!TextUtils.isEmpty(externalKey)) {
        url += "#" + externalKey;
      }

      PrefetchManager.getInstance()
              .getData(
                      url,
                      new PrefetchDataCallback() {

                        @Override
                        public void onComplete(final PrefetchDataResponse prefetchData) {
                          // The script is answered first, then the timing stat is committed from
                          // the same response.
                          callback.success(prefetchData.data);
                          commitPrefetch(prefetchData);
                        }

                        @Override
                        public void onError(final PrefetchDataResponse prefetchData) {
                          // The failure code comes from the response's performance data, not from
                          // a fixed status.
                          callback.fail(prefetchData.performanceData.getResult());
                          commitPrefetch(prefetchData);
                        }
                      });
    } catch (final Throwable t) {
      // Any exception while building the key or starting the lookup ends here, and a response
      // marked EXCEPT is made up so the failure still shows in the stats.
      callback.fail(Status.EXCEPTION);
      //统计用
      final PrefetchDataResponse prefetchData = new PrefetchDataResponse();
      prefetchData.performanceData = new PerformanceData();
      prefetchData.performanceData.setUrl(url);
      prefetchData.performanceData.setResult(PerformanceData.PFResult.EXCEPT);
      commitPrefetch(prefetchData);
    }
  }

  @BridgeMethod
  public void requestData(Map<String, Object> params, BridgeCallback callback) {
    try {
      final JSONObject jsonObject = new JSONObject(params);
      final String url = jsonObject.getString("url");
      // An unchecked cast: a "params" value that is not a map throws ClassCastException, which the
      // catch turns into FAILED.
      Map<String, Object> metaParams = (Map<String, Object>) params.get("params");
      if (TextUtils.isEmpty(url)) {
        callback.fail(Status.FAILED);
        return;
      }
      // The manager always receives a map, empty when the script sent no "params".
      if (metaParams == null) {
        metaParams = new HashMap<>();
      }
      PrefetchManager.getInstance().prefetchData(url, metaParams);
    } catch (final Throwable t) {
      callback.fail(Status.FAILED);
    }
  }

  /**
   * For a string without a host, getHost() returns null and string concatenation writes it as the
   * text "null".
   */
  private String toUrlKey(final String url) {
    final Uri uri = Uri.parse(url);
    return uri.getHost() + uri.getPath();
  }


  /**
   * Expects performanceData and its result to be set, as every caller in getData provides; status
   * and message come from the result's code and message.
   */
  public static void commitPrefetch(final PrefetchDataResponse prefetchData) {
    final JSONObject dimensionSet = new JSONObject();
    final JSONObject measureSet = new JSONObject();

    dimensionSet.put("url", prefetchData.performanceData.getUrl());
    dimensionSet.put("status", prefetchData.performanceData.getResult().getCode());
    dimensionSet.put("message", prefetchData.performanceData.getResult().getMsg());
    dimensionSet.put("handler", prefetchData.performanceData.getHandler());
    measureSet.put("requestTime", prefetchData.performanceData.getRequestTime());
    measureSet.put("readTime", prefetchData.performanceData.getReadTime());

    // The stat is dropped when no user-track service is registered.
    if(WMLServiceManager.getService(IWMLUserTrackService.class) != null) {
      WMLServiceManager.getService(IWMLUserTrackService.class).trackStat("Windmill", "PrefetchDataTiming",
          dimensionSet, measureSet);
    }
  }
}
