// Stand-in for the MTOP SDK's response (the MTOP gateway client is not served): return code,
// message and the JSON data bytes of one gateway answer.
package mtopsdk.mtop.domain;

public class MtopResponse {
    private String retCode;
    private String retMsg;
    private byte[] bytedata;

    public MtopResponse() {
    }

    public MtopResponse(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public byte[] getBytedata() {
        return bytedata;
    }

    public void setBytedata(byte[] bytedata) {
        this.bytedata = bytedata;
    }

    public boolean isApiSuccess() {
        return "SUCCESS".equals(retCode);
    }

    private int responseCode;
    private mtopsdk.mtop.util.MtopStatistics mtopStat;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public mtopsdk.mtop.util.MtopStatistics getMtopStat() {
        return mtopStat;
    }

    /** The gateway's "session expired" answer. */
    public boolean isSessionInvalid() {
        return "FAIL_SYS_SESSION_EXPIRED".equals(retCode);
    }

    @Override
    public String toString() {
        return "MtopResponse[retCode=" + retCode + ", retMsg=" + retMsg + ", responseCode=" + responseCode + "]";
    }
}
