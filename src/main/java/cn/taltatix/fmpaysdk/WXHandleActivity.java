/*
 * Receives payment results from the WeChat SDK and forwards them to the app's IFmCallback. It is a
 * plain event handler, not an Activity. Callers set the static appId and callback first, then call
 * getInstance with the incoming Intent and the Activity that received it. The SDK parses that
 * Intent and calls onResp on this object. The hosting Activity is finished right away.
 */
package cn.taltatix.fmpaysdk;

import android.app.Activity;
import android.content.Intent;

import cn.taltatix.fmpaysdk.bean.FmErrorMsg;
import cn.taltatix.fmpaysdk.bean.FmPayResponse;
import cn.taltatix.fmpaysdk.okhttp.IFmCallback;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXHandleActivity implements IWXAPIEventHandler {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public WXHandleActivity instance;
    public IWXAPI api;
    public Intent intent;
    /**
     * Static, so it is shared by all handlers and must be set through wx_callback before a result
     * arrives.
     */
    public static IFmCallback callback;
    public static String appId;

    public static void setAppId(String appId) {
        WXHandleActivity.appId = appId;
    }

    public static void wx_callback(IFmCallback callback) {
        WXHandleActivity.callback = callback;
    }

    public final void launchWxApi(Activity mWxActivity) {
        // appId must already be set through setAppId; the SDK reads intent and calls onReq or
        // onResp synchronously on this handler.
        api = WXAPIFactory.createWXAPI(mWxActivity, appId); // 唯一的标识，商户注册的appid
        api.handleIntent(intent, this);
        mWxActivity.finish();
    }


    /**
     * Stores the Intent and runs the launch on the object it is called on; instance only caches a
     * handler created on first use.
     */
    public WXHandleActivity getInstance(Intent getIntent, Activity activity) {
        if (instance == null) {
            instance = new WXHandleActivity();
        }
        intent = getIntent;
        launchWxApi(activity);
        return instance;
    }

    // 微信界面回调接口
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled; other response types are ignored.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 means paid; -2 maps to error "2004" (user cancelled); any other code maps
            // to "2005".
            if (baseResp.errCode == 0) {
                FmPayResponse fmPayResponse = new FmPayResponse(0, null, null, null, null, null);
                if (callback != null) {
                    callback.onFmPaySuccess(fmPayResponse);
                }
            } else {
                FmErrorMsg fmErrorMsg = null;
                if (baseResp.errCode == -2) {
                    fmErrorMsg = new FmErrorMsg("2004", "用户取消");
                }
                if (baseResp.errCode != -2) {
                    fmErrorMsg = new FmErrorMsg("2005", "签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。");
                }
                if (callback != null) {
                    callback.onFmPayFail(fmErrorMsg);
                }
            }

        }

    }
}
