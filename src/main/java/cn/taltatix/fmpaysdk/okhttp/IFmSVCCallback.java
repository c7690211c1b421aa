package cn.taltatix.fmpaysdk.okhttp;

import cn.taltatix.fmpaysdk.bean.FmSVCErrorMsg;
import cn.taltatix.fmpaysdk.bean.FmSVCPayResponse;

/**
 * Callback handed to PasscodeApi for passcode operations; its two methods take an FmSVCPayResponse
 * or an FmSVCErrorMsg.
 */
public abstract class IFmSVCCallback {
    abstract public void onFmSVCPaySuccess(FmSVCPayResponse fmPayResponse);

    abstract public void onFmSVCPayFail(FmSVCErrorMsg fmErrorMsg);


}
