/*
 * Value object for a passcode operation result, passed to IFmSVCCallback.onFmSVCPaySuccess. The
 * constructor fills all five fields, and the setters can later replace any of them. statusCode is
 * an int, while isLock, onOff and proof are kept as strings with no parsing.
 */
package cn.taltatix.fmpaysdk.bean;

public class FmSVCPayResponse {
    public int statusCode;
    public String message;
    public String isLock;
    public String onOff;
    public String proof;


    public FmSVCPayResponse(int statusCode, String message, String isLock, String onOff, String proof) {
        this.statusCode = statusCode;
        this.message = message;
        this.isLock = isLock;
        this.onOff = onOff;
        this.proof = proof;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public String getIsLock() {
        return isLock;
    }

    public String getMessage() {
        return message;
    }

    public String getOnOff() {
        return onOff;
    }

    public String getProof() {
        return proof;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

    public void setProof(String proof) {
        this.proof = proof;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null field prints as 'null' because
        // string concatenation turns null into that text.
        return "FmSVCPayResponse{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", isLock='" + isLock + '\'' +
                ", onOff='" + onOff + '\'' +
                ", proof='" + proof + '\'' +
                '}';
    }
}
