// Stand-in for the FM pay SDK's failure result (the SDK class is not in the sources): code and message handed to IFmCallback.onFmPayFail.
package cn.taltatix.fmpaysdk.bean;

public class FmErrorMsg {
    public String errCode;
    public String errMsg;

    public FmErrorMsg(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public String toString() {
        return "FmErrorMsg{errCode='" + errCode + "', errMsg='" + errMsg + "'}";
    }
}
