/*
 * Fetches the SAID value. requestSaid copies six signature fields from signObj into request
 * headers, posts {"authToken": ...} as JSON through HttpHelper.client, and passes the response to
 * parseSaidResponse. A non-200 status becomes a RuntimeException carrying the server's error-code
 * and error-message headers, and nothing is caught, so every failure reaches the caller.
 */
package cn.com.dorrario.dfp.said;

import cn.com.dorrario.dfp.http.MediaType;
import cn.com.dorrario.dfp.http.Request2;
import cn.com.dorrario.dfp.http.RequestBody2;
import cn.com.dorrario.dfp.http.Response2;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.net.URL;

import org.json.JSONObject;

@NBSInstrumented
public class SaidApi {

    public static String parseSaidResponse(Response2 resp) throws Exception {
        // Only exactly 200 counts as success; for example, a 201 or 204 also takes this error
        // path.
        if (resp.code != 200) {
            String errCode = resp.header("Udid-Error-Code");
            String errMsg = resp.header("Udid-Error-Message");
            throw new RuntimeException("response errCode: " + errCode + ", errMsg: " + errMsg);
        }
        String respStr = resp.body.string();

        JSONObject object = new JSONObject(respStr);

        JSONObject dataObj = object.getJSONObject("data");
        // Throws JSONException if data or said is missing; for example, {"data":{"said":"x"}}
        // yields "x".
        return dataObj.getString("said");
    }

    public static String buildAuthBody(String authToken) throws Exception {
        JSONObject object = new JSONObject();
        object.put("authToken", authToken);
        return NBSJSONObjectInstrumentation.toString(object);
    }

    public static String requestSaid(JSONObject signObj, String authToken) throws Exception {
        Request2 req = new Request2();

        req.headers = HttpHelper.buildHeaders();
        // getString throws JSONException when any of these six fields is missing, so a bad signObj
        // fails before any network call is made.
        req.headers.put("Partner-Id", signObj.getString("partnerId"));
        req.headers.put("Access-Key-Id", signObj.getString("accessKeyId"));
        req.headers.put("Signature-Method", signObj.getString("signatureMethod"));
        req.headers.put("Signature-Nonce", signObj.getString("signatureNonce"));
        req.headers.put("Timestamp", signObj.getString("timestamp"));
        req.headers.put("Signature", signObj.getString("signature"));
        req.url = new URL("https://zxid-api.mobileservice.cn/data/v2/getSaid");
        req.body = RequestBody2.create(MediaType.parse("application/json; charset=utf-8"),
                buildAuthBody(authToken));

        Response2 response = HttpHelper.client.execute(req);
        return parseSaidResponse(response);
    }
}
