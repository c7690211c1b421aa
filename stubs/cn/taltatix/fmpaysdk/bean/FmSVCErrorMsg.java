// Stand-in for the FM pay SDK's passcode failure result (the SDK class is not in the sources): status code, message and the
// server's "remain" value (attempts or seconds left) handed to IFmSVCCallback.onFmSVCPayFail.
package cn.taltatix.fmpaysdk.bean;

public class FmSVCErrorMsg {
    public int errCode;
    public String errMsg;
    public int remain;

    public FmSVCErrorMsg(int errCode, String errMsg, int remain) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.remain = remain;
    }

    public FmSVCErrorMsg(int errCode, String errMsg) {
        this(errCode, errMsg, 0);
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getRemain() {
        return remain;
    }

    @Override
    public String toString() {
        return "FmSVCErrorMsg{errCode=" + errCode + ", errMsg='" + errMsg + "', remain=" + remain + "}";
    }
}
