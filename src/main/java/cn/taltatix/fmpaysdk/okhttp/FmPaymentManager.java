/*
 * Entry point for two payment families: passcode operations, which are forwarded to PasscodeApi
 * with the bound activity and the static buildType, and online payments, which doPay routes by
 * paymentMethodCode to WeChat, Alipay or UnionPay. Each online path re-parses the same JSON into
 * its own bean, accepts only statusCode 100, then hands off. WeChat goes through the static IWXAPI
 * and WXHandleActivity, Alipay runs on a worker thread and returns through handler, and UnionPay
 * starts YLbackActivity with mode and tn. Outcomes go to the IFmCallback stored by doPay, and
 * wxApi and buildType are static, so all instances share them.
 */
package cn.taltatix.fmpaysdk.okhttp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.pay.passcode.PasscodeApi;
import cn.taltatix.fmpaysdk.WXHandleActivity;
import cn.taltatix.fmpaysdk.YLbackActivity;
import cn.taltatix.fmpaysdk.bean.FMPassCodeDevice;
import cn.taltatix.fmpaysdk.bean.FmErrorMsg;
import cn.taltatix.fmpaysdk.bean.FmPayResponse;
import cn.taltatix.fmpaysdk.bean.SDKTYPE;
import cn.taltatix.fmpaysdk.bean.WXBean;
import cn.taltatix.fmpaysdk.bean.YLBean;
import cn.taltatix.fmpaysdk.bean.ZFBBean;
import cn.taltatix.fmpaysdk.bean.ZFBSuccessBack;
import cn.taltatix.fmpaysdk.util.GsonUtil;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.sdk.alipay.result.PayResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FmPaymentManager {
    /**
     * Holds only the most recent manager built by getInstance; the constructor does not set it.
     */
    public static FmPaymentManager instance;
    public IFmCallback callback;
    public Activity activity;
    /**
     * Alipay order string written by payAlipay and read by the worker thread in launchAlipay.
     */
    public String bizContent = null;
    /**
     * Sent as the mode extra to YLbackActivity; it stays "00" until a 20003 payment copies doPay's
     * envirment argument into it, and later payments on this instance keep that value.
     */
    public String payMode = "00";
    /**
     * Created by initWX, or lazily by payWeChat with the order's appid, then reused by every later
     * WeChat payment in the process.
     */
    public static IWXAPI wxApi = null;
    public static final int WX_PAY_FLAG = 0x02;

    /**
     * Read on every PasscodeApi call, so a change made through FMSDKBuildType applies to all
     * managers from their next passcode call.
     */
    public static SDKTYPE buildType = SDKTYPE.SDK_PRO;//根据SDK使用环境进行切换

    @Deprecated
    public static FmPaymentManager getInstance(Activity context) {
        // Builds a new manager on every call and stores it in instance before returning it.
        return instance = new FmPaymentManager(context);
    }

    /**
     * 切换为DEV的时候SDK内部为开发环境。PRO为生产环境并且默认为生产环境
     */
    public static void FMSDKBuildType(SDKTYPE type) {
        // Any other argument, including null, leaves buildType unchanged.
        if (type == SDKTYPE.SDK_DEV) {
            buildType = SDKTYPE.SDK_DEV;
        } else if (type == SDKTYPE.SDK_PRO) {
            buildType = SDKTYPE.SDK_PRO;
        }
    }

    /********************************** FM计次相关方法 ****************************************/

    /**
     * ================= 签约 ================
     */
    public void FMPassCodeSet(int courseId, String cardNum, String mobile, IFmSVCCallback callback) {
        // Like the other passcode methods, it only forwards its arguments to PasscodeApi, adding
        // this manager's activity and the current buildType.
        PasscodeApi.setPasscode(courseId, activity, cardNum, mobile, callback, buildType);
    }

    /**
     * ================= 关闭 ================
     */
    public void FMPassCodeClose(int channelId, String cardNo, String passcode, String transactionId, FMPassCodeDevice re_device, IFmSVCCallback callback) {
        PasscodeApi.disablePasscode(channelId, activity, cardNo, passcode, transactionId, re_device, callback, buildType);
    }

    /**
     * ================= 更换 ================
     */
    public void FMPassCodeChange(int channelId, String cardNo, String old_passcode, String new_cardNum, FMPassCodeDevice re_device, IFmSVCCallback callback) {
        PasscodeApi.changePasscode(channelId, activity, cardNo, old_passcode, new_cardNum, re_device, callback, buildType);
    }

    /**
     * ================= 重置 ================
     */
    public void FMPassCodeReset(int channelId, String cardNo, String vc, String passcode, IFmSVCCallback callback) {
        PasscodeApi.resetPasscode(channelId, activity, cardNo, vc, passcode, callback, buildType);
    }

    /**
     * ================= 发送验证码 ================
     */
    public void FMPassCodeSmsCode(int chanelId, String username, String password, String dToken, IFmSVCCallback callback) {
        PasscodeApi.sendSmsCode(chanelId, activity, username, password, dToken, callback, buildType);
    }

    /**
     * ================= 验证SMS ================
     */
    public void FMPassCodeSmsVerify(int chanelId, String username, String smsCode, IFmSVCCallback callback) {
        PasscodeApi.verifySmsCode(chanelId, activity, username, smsCode, callback, buildType);
    }

    /**
     * ================= 检查计次 ================
     */
    public void FMPassCodeStatus(int chanelId, String voucher, String paycode, String deviceJson, IFmSVCCallback callback) {
        PasscodeApi.queryStatus(chanelId, activity, voucher, paycode, deviceJson, callback, buildType);
    }

    /**
     * ================= 支付 ================
     */
    public void FMPassCodePay(int childSource, int sourceId, String paycode, String partnerId, String departmentId, String transactionId, String totalAmount, String undiscountAmount, FMPassCodeDevice re_device, IFmSVCCallback callback) {
        // Argument order is not the same as this method's: activity is inserted second and
        // partnerId is passed after transactionId, so keep the two lists in step when editing
        // either one.
        PasscodeApi.pay(childSource, activity, sourceId, paycode, departmentId, transactionId, partnerId, totalAmount, undiscountAmount, re_device, callback, buildType);
    }


    /********************************** FM在线支付相关方法 ****************************************/
    public FmPaymentManager(Activity activity) {
        // This activity is the Context for creating the WeChat API, for Alipay's PayTask and for
        // starting YLbackActivity.
        this.activity = activity;
    }

    /**
     * 支付入口
     */
    public void doPay(String jsonData, String envirment, IFmCallback callback) {


        // Stored before parsing so the pay paths can report through it. Bad JSON or a missing
        // paymentMethodCode is reported through onFmPayFail.
        this.callback = callback;
        try {
            JSONObject object = new JSONObject(jsonData);
            String paymentMethodCode = object.getString("paymentMethodCode");

            // A code other than 20001, 20002 or 20003 matches no branch, so neither callback
            // method is called.
            if (paymentMethodCode.equals("20001")) {
                payWeChat(jsonData);
            } else if (paymentMethodCode.equals("20002")) {
                payAlipay(jsonData);
            } else if (paymentMethodCode.equals("20003")) {
                // Only the UnionPay path uses envirment, and it overwrites payMode before
                // payUnionPay reads it.
                payMode = envirment;
                payUnionPay(jsonData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                FmErrorMsg error = new FmErrorMsg("999", "支付异常" + e.getMessage());
                callback.onFmPayFail(error);
            }
        }

    }

    /**
     * Returns the shared wxApi field, which is null until initWX or a WeChat payment creates it.
     */
    public static IWXAPI getWXAPI() {
        if (wxApi != null) {
            return wxApi;
        } else {
            return null;
        }

    }

    /**
     * Replaces any existing wxApi and registers the new one under appid.
     */
    public static void initWX(Context context, String appid) {
        wxApi = WXAPIFactory.createWXAPI(context, appid);
        wxApi.registerApp(appid);
    }

    public static boolean wxAppInstalled() {
        if (wxApi == null)
            return false;
        return wxApi.isWXAppInstalled();
    }

    public static boolean wxAppSupportAPI() {
        if (wxApi == null)
            return false;
        // Uses the same minimum support level that startWeChatPay checks before it sends a
        // request.
        return wxApi.getWXAppSupportAPI() >= 570425345;
    }

    private void payWeChat(String jsonData) {
        try {
            WXBean bean = GsonUtil.GsonToBean(jsonData, WXBean.class);

            // 100 is the only accepted status; any other is reported with that value as the error
            // code, so a status of 500 gives code "500" with the message 支付错误.
            if (bean.getStatusCode() == 100) {

                // The API is built only when none exists, so one created earlier by initWX or a
                // previous order keeps its appid even if this order carries a different one.
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(activity, bean.getResponseData().getAppid());

                    wxApi.registerApp(bean.getResponseData().getAppid());
                }
                startWeChatPay(bean);
            } else {
                if (callback != null) {
                    FmErrorMsg error = new FmErrorMsg(String.valueOf(bean.getStatusCode()), "支付错误");
                    callback.onFmPayFail(error);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                FmErrorMsg error = new FmErrorMsg("999", "微信支付异常" + e.getMessage());
                callback.onFmPayFail(error);
            }

        }
    }

    private void payUnionPay(String jsonData) {
        try {
            YLBean bean = GsonUtil.GsonToBean(jsonData, YLBean.class);
            // Same status rule as WeChat: only 100 proceeds, and any other value becomes the error
            // code.
            if (bean.getStatusCode() == 100) {
                startUnionPay(bean);
            } else {
                if (callback != null) {
                    FmErrorMsg error = new FmErrorMsg(String.valueOf(bean.getStatusCode()), "支付错误");
                    callback.onFmPayFail(error);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                FmErrorMsg error = new FmErrorMsg("999", "支付异常" + e.getMessage());
                callback.onFmPayFail(error);
            }
        }
    }

    private void payAlipay(String jsonData) {
        try {
            ZFBBean bean = GsonUtil.GsonToBean(jsonData, ZFBBean.class);
            if (bean.getStatusCode() == 100) {
                // Stored in the field rather than passed as an argument because the Runnable in
                // launchAlipay reads it from the worker thread.
                bizContent = bean.getResponseData().getBiz_content();
                launchAlipay();
            } else {
                if (callback != null) {
                    FmErrorMsg error = new FmErrorMsg(String.valueOf(bean.getStatusCode()), "支付错误");
                    callback.onFmPayFail(error);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (callback != null) {
                FmErrorMsg error = new FmErrorMsg("999", "支付异常" + e.getMessage());
                callback.onFmPayFail(error);
            }

        }
    }

    private void startWeChatPay(WXBean bean) {

        // The checks run in order (installed, then support level, then send); the first failure
        // reports once and returns, using 2006 for the first two checks and 2007 for a failed
        // send.
        if (!wxApi.isWXAppInstalled()) {
            if (callback != null) {
                FmErrorMsg error = new FmErrorMsg("2006", "请您先安装微信客户端!");
                callback.onFmPayFail(error);
            }
            return;
        }

        if (wxApi.getWXAppSupportAPI() < 570425345) {
            if (callback != null) {
                FmErrorMsg error = new FmErrorMsg("2006", "当前版本微信不支持支付功能!");
                callback.onFmPayFail(error);
            }
            return;
        }
        // The callback and appid are registered statically on WXHandleActivity before the request
        // is sent.
        WXHandleActivity.wx_callback(callback);
        WXHandleActivity.setAppId(bean.getResponseData().getAppid());
        PayReq request = new PayReq();
        request.appId = bean.getResponseData().getAppid();
        request.partnerId = bean.getResponseData().getPartnerid();
        request.prepayId = bean.getResponseData().getPrepayid();
        request.packageValue = bean.getResponseData().getPackageX();
        request.nonceStr = bean.getResponseData().getNoncestr();
        request.timeStamp = bean.getResponseData().getTimestamp();
        request.sign = bean.getResponseData().getSign();
        // A false return reports 2007; on true this method itself reports nothing.
        if (!wxApi.sendReq(request)) {
            if (callback != null) {
                FmErrorMsg error = new FmErrorMsg("2007", "支付请求失败(微信支付)");
                callback.onFmPayFail(error);
            }
        }


    }


    private void launchAlipay() {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(bizContent, true);

                Message msg = new Message();
                // 1 is the only value handleMessage acts on, so both sides must use the same
                // number.
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 9000 counts as success: resultInfo is parsed as JSON, and the fields of its
                // alipay_trade_app_pay_response object fill an FmPayResponse whose status argument
                // is 0.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ZFBSuccessBack alipayResponse = GsonUtil.GsonToBean(resultInfo, ZFBSuccessBack.class);
                    ZFBSuccessBack.AlipayTradeAppPayResponseBean trdPayResponse = alipayResponse.getAlipay_trade_app_pay_response();
                    FmPayResponse fmPayResponse = new FmPayResponse(0, trdPayResponse.getMsg(), trdPayResponse.getSeller_id(), trdPayResponse.getOut_trade_no(), trdPayResponse.getTrade_no(), trdPayResponse.getTotal_amount());
                    if (callback != null) {
                        callback.onFmPaySuccess(fmPayResponse);
                    }
                } else {
                    if (callback != null) {
                        String errorMsg = null;
                        // Unlisted statuses leave errorMsg null but are still reported with their
                        // code; for example, 6001 yields code "6001" with the message 用户中途取消.
                        if (resultStatus.equals("8000")) {
                            errorMsg = "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                        } else if (resultStatus.equals("4000")) {
                            errorMsg = "订单支付失败";
                        } else if (resultStatus.equals("5000")) {
                            errorMsg = "重复请求";
                        } else if (resultStatus.equals("6001")) {
                            errorMsg = "用户中途取消";
                        } else if (resultStatus.equals("6002")) {
                            errorMsg = "网络连接出错";
                        } else if (resultStatus.equals("6004")) {
                            errorMsg = "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                        }
                        FmErrorMsg errorMsg1 = new FmErrorMsg(resultStatus, errorMsg);
                        callback.onFmPayFail(errorMsg1);
                    }
                }
            }
        }
    };

    private void startUnionPay(YLBean bean) {

        // The callback is registered on YLbackActivity only when it is non-null; the activity is
        // started either way, with the current payMode as mode and the order's tn.
        if (null != callback) {
            YLbackActivity.yl_callback(callback);
        }
        Intent intent = new Intent(activity, YLbackActivity.class);

        intent.putExtra("mode", payMode);
        intent.putExtra("tn", bean.getResponseData().getTn());
        activity.startActivity(intent);
    }


}
