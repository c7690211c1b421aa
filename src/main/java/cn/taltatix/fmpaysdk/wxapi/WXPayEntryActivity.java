/*
 * Receives WeChat Pay results and passes them to a callback as an FmPayResponse on success or an
 * FmErrorMsg on failure. setAppId and wx_callback must be called before WeChat opens this
 * activity. onCreate builds the API object from the stored app id, and onResp reads the stored
 * callback. Both values sit in static fields shared by every instance. Each pay response that is
 * handled closes the activity.
 */
package cn.taltatix.fmpaysdk.wxapi;

import static cn.taltatix.fmpaysdk.constant.Constant.SUCCESS;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import cn.taltatix.fmpaysdk.bean.FmErrorMsg;
import cn.taltatix.fmpaysdk.bean.FmPayResponse;
import cn.taltatix.fmpaysdk.constant.Constant;
import cn.taltatix.fmpaysdk.okhttp.IFmCallback;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信API回调Activity
 */

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    private static String wx_appId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id must already be set here; this handler is reused when onNewIntent delivers
        // later intents.
        api = WXAPIFactory.createWXAPI(this, wx_appId);
        api.handleIntent(getIntent(), this);
    }
    
    public static void setAppId(String appId) {
        wx_appId = appId;
    }

    private static IFmCallback iFmCallback;

    public static void wx_callback(IFmCallback m_iFmCallback) {
        iFmCallback = m_iFmCallback;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the response being handled when
        // the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == SUCCESS) {
                FmPayResponse fmPayResponse = new FmPayResponse(Constant.WX_SUCCESS
                        , null, null, null, null, null);
                // With no callback registered, the result is dropped, but the activity still
                // finishes.
                if (iFmCallback != null) {
                    iFmCallback.onFmPaySuccess(fmPayResponse);
                }
                finish();
            } else {
                // -2 用户取消、-1 签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等
                FmErrorMsg fmErrorMsg = null;
                // An errCode of -2 maps to the cancel code 2004; any other non-zero code, such as
                // -1, maps to 2005.
                if (resp.errCode == -2) {
                    fmErrorMsg = new FmErrorMsg("2004", "用户取消");
                } else {
                    fmErrorMsg = new FmErrorMsg("2005", "签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。");
                }
                if (iFmCallback != null) {
                    iFmCallback.onFmPayFail(fmErrorMsg);
                }
                finish();
            }
        }
    }
}
