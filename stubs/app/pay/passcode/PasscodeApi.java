// Small working replacement of the FM pay SDK's passcode service client (the SDK's client is not served), written from
// FmPaymentManager's calls and what the screens read from the results: each call is a JSON POST to the passcode service,
// https://svc-pay.example/passcode/<call> (the service's host under the app's domains, reached as the app's other clients
// reach their servers, through the JVM's https proxy setting; the SDK's fixed address Constant.IP is not used). The
// service answers as the SDK's other calls do, {statusCode, message, responseData}: 100 is a success
// (FmSVCPayResponse: isLock, onOff, proof), any other code a failure (FmSVCErrorMsg: code, message, responseData.remain);
// no answer is the SDK's system error (500). Callbacks run on the main thread. The parameters are named by what the
// callers hand in. pay is not sent: it fails with the system error.
package app.pay.passcode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import cn.taltatix.fmpaysdk.bean.FMPassCodeDevice;
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg;
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse;
import cn.taltatix.fmpaysdk.bean.SDKTYPE;
import cn.taltatix.fmpaysdk.constant.Constant;
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback;
import cn.taltatix.fmpaysdk.util.GsonUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public class PasscodeApi {
    private static final String BASE_URL = "https://svc-pay.example/passcode/";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static void answer(final IFmSVCCallback callback, final FmSVCPayResponse success, final FmSVCErrorMsg failure) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (success != null) {
                    callback.onFmSVCPaySuccess(success);
                } else {
                    callback.onFmSVCPayFail(failure);
                }
            }
        });
    }

    private static void post(String call, JSONObject body, final IFmSVCCallback callback) {
        Request request = new Request.Builder().url(BASE_URL + call).post(RequestBody.create(JSON, body.toString())).build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                answer(callback, null, new FmSVCErrorMsg(500, Constant.FM_500));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    JSONObject data = json.optJSONObject("responseData");
                    if (data == null) {
                        data = new JSONObject();
                    }
                    int code = json.optInt("statusCode", 500);
                    String message = json.optString("message", Constant.FM_500);
                    if (code == 100) {
                        answer(callback, new FmSVCPayResponse(code, message, data.optString("isLock", null),
                                data.optString("onOff", null), data.optString("proof", null)), null);
                    } else {
                        answer(callback, null, new FmSVCErrorMsg(code, message, data.optInt("remain")));
                    }
                } catch (IOException | JSONException e) {
                    answer(callback, null, new FmSVCErrorMsg(500, Constant.FM_500));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static JSONObject body(int channelId, Object... pairs) {
        JSONObject body = new JSONObject();
        try {
            body.put("channelId", channelId);
            for (int i = 0; i < pairs.length; i += 2) {
                Object value = pairs[i + 1] instanceof FMPassCodeDevice
                        ? new JSONObject(GsonUtil.GsonString(pairs[i + 1])) : pairs[i + 1];
                body.put((String) pairs[i], value == null ? JSONObject.NULL : value);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return body;
    }

    public static void setPasscode(int channelId, Context context, String passcode, String token, IFmSVCCallback callback, SDKTYPE type) {
        post("set", body(channelId, "passcode", passcode, "token", token), callback);
    }

    public static void disablePasscode(int channelId, Context context, String passcode, String reason, String token,
                                       FMPassCodeDevice device, IFmSVCCallback callback, SDKTYPE type) {
        post("disable", body(channelId, "passcode", passcode, "reason", reason, "token", token, "device", device), callback);
    }

    public static void changePasscode(int channelId, Context context, String oldPasscode, String newPasscode, String token,
                                      FMPassCodeDevice device, IFmSVCCallback callback, SDKTYPE type) {
        post("change", body(channelId, "oldPasscode", oldPasscode, "newPasscode", newPasscode, "token", token, "device", device),
                callback);
    }

    public static void resetPasscode(int channelId, Context context, String passcode, String proof, String token,
                                     IFmSVCCallback callback, SDKTYPE type) {
        post("reset", body(channelId, "passcode", passcode, "proof", proof, "token", token), callback);
    }

    public static void sendSmsCode(int channelId, Context context, String appNo, String timestamp, String token,
                                   IFmSVCCallback callback, SDKTYPE type) {
        post("sms/send", body(channelId, "appNo", appNo, "timestamp", timestamp, "token", token), callback);
    }

    public static void verifySmsCode(int channelId, Context context, String smsCode, String token, IFmSVCCallback callback,
                                     SDKTYPE type) {
        post("sms/verify", body(channelId, "smsCode", smsCode, "token", token), callback);
    }

    /** member: the member id under the passcode cipher (the current screens) or the member's token (older screens). */
    public static void queryStatus(int channelId, Context context, String appNo, String timestamp, String member,
                                   IFmSVCCallback callback, SDKTYPE type) {
        post("status", body(channelId, "appNo", appNo, "timestamp", timestamp, "member", member), callback);
    }

    public static void pay(int childSource, Context context, int sourceId, String paycode, String departmentId, String transactionId,
                           String partnerId, String totalAmount, String undiscountAmount, FMPassCodeDevice device,
                           IFmSVCCallback callback, SDKTYPE type) {
        answer(callback, null, new FmSVCErrorMsg(500, Constant.FM_500));
    }
}
