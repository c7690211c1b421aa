// Stand-in for the FM pay SDK's success result (the SDK class is not in the sources): what IFmCallback.onFmPaySuccess receives.
package cn.taltatix.fmpaysdk.bean;

public class FmPayResponse {
    public String code;
    public String msg;
    public String sellerId;
    public String outTradeNo;
    public String tradeNo;
    public String totalAmount;

    public FmPayResponse(String code, String msg, String sellerId, String outTradeNo, String tradeNo, String totalAmount) {
        this.code = code;
        this.msg = msg;
        this.sellerId = sellerId;
        this.outTradeNo = outTradeNo;
        this.tradeNo = tradeNo;
        this.totalAmount = totalAmount;
    }

    public FmPayResponse(int code, String msg, String sellerId, String outTradeNo, String tradeNo, String totalAmount) {
        this(String.valueOf(code), msg, sellerId, outTradeNo, tradeNo, totalAmount);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    @Override
    public String toString() {
        return "FmPayResponse{code='" + code + "', msg='" + msg + "', sellerId='" + sellerId + "', outTradeNo='"
                + outTradeNo + "', tradeNo='" + tradeNo + "', totalAmount='" + totalAmount + "'}";
    }
}
