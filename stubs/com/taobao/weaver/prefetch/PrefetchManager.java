// Plain stand-in for the weaver prefetch SDK (not served): prefetchData fetches a url (GET, the
// params as query) in the background and keeps the JSON answer under host + path; getData hands
// a kept answer out once, or reports that there is none.
package com.taobao.weaver.prefetch;

import android.net.Uri;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PrefetchManager {
    private static final PrefetchManager INSTANCE = new PrefetchManager();
    private final Map<String, Map<String, Object>> store = new ConcurrentHashMap<>();

    public static PrefetchManager getInstance() {
        return INSTANCE;
    }

    public void prefetchData(final String url, final Map<String, Object> params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri.Builder b = Uri.parse(url).buildUpon();
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    b.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
                HttpURLConnection c = null;
                try {
                    c = (HttpURLConnection) new URL(b.build().toString()).openConnection();
                    try (InputStream in = c.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                        Uri u = Uri.parse(url);
                        store.put(u.getHost() + u.getPath(), JSON.parseObject(out.toString("UTF-8")));
                    }
                } catch (Exception ignored) {
                    // nothing kept
                } finally {
                    if (c != null) {
                        c.disconnect();
                    }
                }
            }
        }, "prefetch").start();
    }

    public void getData(String key, PrefetchDataCallback callback) {
        long start = System.currentTimeMillis();
        PrefetchDataResponse response = new PrefetchDataResponse();
        response.performanceData = new PerformanceData();
        response.performanceData.setUrl(key);
        response.performanceData.setHandler("memory");
        response.data = store.remove(key);
        response.performanceData.setReadTime(System.currentTimeMillis() - start);
        if (response.data != null) {
            response.performanceData.setResult(PerformanceData.PFResult.SUCCESS);
            callback.onComplete(response);
        } else {
            response.performanceData.setResult(PerformanceData.PFResult.NO_DATA);
            callback.onError(response);
        }
    }
}
