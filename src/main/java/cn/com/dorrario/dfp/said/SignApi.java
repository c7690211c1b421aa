/*
 * Obtains signing parameters. requestSign posts {"type": "android"} with the APP-ID header, and
 * parseSignResponse turns a 200 response into a JSONObject. The response's data field is Base64
 * text that is decoded and decrypted before being parsed as JSON, and a non-200 status raises a
 * RuntimeException with the server's error headers.
 */
package cn.com.dorrario.dfp.said;

import android.util.Base64;

import cn.com.dorrario.dfp.http.MediaType;
import cn.com.dorrario.dfp.http.Request2;
import cn.com.dorrario.dfp.http.RequestBody2;
import cn.com.dorrario.dfp.http.Response2;
import cn.com.dorrario.dfp.util.CryptoUtil;
import cn.com.dorrario.dfp.util.ZxConfig;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.net.URL;

import org.json.JSONObject;

@NBSInstrumented
public class SignApi {

    public static JSONObject requestSign() throws Exception {

        Request2 req = new Request2();
        req.headers = HttpHelper.buildHeaders();
        req.url = new URL("https://zxid-api.mobileservice.cn/data/getSign");
        req.body = RequestBody2.create(MediaType.parse("application/json; charset=utf-8"),
                buildTypeBody());

        Response2 response = HttpHelper.client.execute(req);

        return parseSignResponse(response);
    }

    public static JSONObject parseSignResponse(Response2 resp) throws Exception {
        if (resp.code != 200) {
            String errCode = resp.header("Udid-Error-Code");
            String errMsg = resp.header("Udid-Error-Message");
            throw new RuntimeException("response errCode: " + errCode + ", errMsg: " + errMsg);
        }
        String respStr = resp.body.string();

        // "data" is Base64 ciphertext, AES-keyed with the first 16 chars of the app id
        String plain = CryptoUtil.decrypt(Base64.decode(new JSONObject(respStr).getString("data"), Base64.NO_WRAP),
                CryptoUtil.createKey("AES", ZxConfig.appId.substring(0, 16).getBytes("UTF-8")),
                "SAID_LLL_YCRCWAW");
        // The decrypted text must itself be a JSON object, or this constructor throws.
        return new JSONObject(plain);
    }

    public static String buildTypeBody() throws Exception {
        JSONObject object = new JSONObject();
        object.put("type", "android");
        return NBSJSONObjectInstrumentation.toString(object);
    }
}
