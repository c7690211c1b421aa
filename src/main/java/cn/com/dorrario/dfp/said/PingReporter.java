/*
 * Sends a JSON body of the form {"code": code} as a one-way ping through the shared client, which
 * HttpHelper.initClient must have set up. Any failure, such as a null client or no network, is
 * logged by message and swallowed, and the response is never read.
 */
package cn.com.dorrario.dfp.said;

import cn.com.dorrario.dfp.http.MediaType;
import cn.com.dorrario.dfp.http.Request2;
import cn.com.dorrario.dfp.http.RequestBody2;
import cn.com.dorrario.dfp.util.ZxLogger;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.net.URL;

import org.json.JSONObject;

@NBSInstrumented
public class PingReporter {

    public static void sendPing(String code) {
        try {
            Request2 req = new Request2();
            req.headers = HttpHelper.buildHeaders();
            req.url = new URL("https://zxid-api.mobileservice.cn/data/said/ping");
            req.body = RequestBody2.create(MediaType.parse("application/json; charset=utf-8"),
                    buildCodeBody(code));
            // The returned response is discarded; only exceptions are reported, through the catch
            // below.
            HttpHelper.client.execute(req);
        } catch (Throwable e) {
            ZxLogger.error(e.getMessage());
        }
    }

    public static String buildCodeBody(String code) throws Exception {
        JSONObject object = new JSONObject();
        object.put("code", code);
        return NBSJSONObjectInstrumentation.toString(object);
    }
}
