package cn.taltatix.fmpaysdk.okhttp;

import cn.taltatix.fmpaysdk.bean.FmErrorMsg;
import cn.taltatix.fmpaysdk.bean.FmPayResponse;

/**
 * Receives the outcome of online payments started by FmPaymentManager.doPay, as an FmPayResponse
 * or an FmErrorMsg.
 */
public abstract class IFmCallback {
    abstract public void onFmPaySuccess(FmPayResponse fmPayResponse);
    abstract public void onFmPayFail(FmErrorMsg fmErrorMsg);
}
