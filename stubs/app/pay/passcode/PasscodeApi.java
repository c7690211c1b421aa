// Stand-in for the FM pay SDK's passcode service client (the SDK's service is not reachable here): every call is answered on the
// main thread through the callback with the SDK's "system error" failure (500), as the service would answer when it is down.
package app.pay.passcode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.taltatix.fmpaysdk.bean.FMPassCodeDevice;
import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg;
import cn.taltatix.fmpaysdk.bean.SDKTYPE;
import cn.taltatix.fmpaysdk.constant.Constant;
import cn.taltatix.fmpaysdk.okhttp.IFmSVCCallback;

public class PasscodeApi {
    private static final Handler main = new Handler(Looper.getMainLooper());

    private static void unavailable(final IFmSVCCallback callback) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onFmSVCPayFail(new FmSVCErrorMsg(500, Constant.FM_500));
            }
        });
    }

    public static void setPasscode(int courseId, Context context, String cardNum, String mobile, IFmSVCCallback callback, SDKTYPE type) {
        unavailable(callback);
    }

    public static void disablePasscode(int channelId, Context context, String cardNo, String passcode, String transactionId,
                                       FMPassCodeDevice device, IFmSVCCallback callback, SDKTYPE type) {
        unavailable(callback);
    }

    public static void changePasscode(int channelId, Context context, String cardNo, String oldPasscode, String newPasscode,
                                      FMPassCodeDevice device, IFmSVCCallback callback, SDKTYPE type) {
        unavailable(callback);
    }

    public static void resetPasscode(int channelId, Context context, String cardNo, String vc, String passcode,
                                     IFmSVCCallback callback, SDKTYPE type) {
        unavailable(callback);
    }

    public static void sendSmsCode(int channelId, Context context, String username, String password, String dToken,
                                   IFmSVCCallback callback, SDKTYPE type) {
        unavailable(callback);
    }

    public static void verifySmsCode(int channelId, Context context, String username, String smsCode, IFmSVCCallback callback,
                                     SDKTYPE type) {
        unavailable(callback);
    }

    public static void queryStatus(int channelId, Context context, String voucher, String paycode, String deviceJson,
                                   IFmSVCCallback callback, SDKTYPE type) {
        unavailable(callback);
    }

    public static void pay(int childSource, Context context, int sourceId, String paycode, String departmentId, String transactionId,
                           String partnerId, String totalAmount, String undiscountAmount, FMPassCodeDevice device,
                           IFmSVCCallback callback, SDKTYPE type) {
        unavailable(callback);
    }
}
