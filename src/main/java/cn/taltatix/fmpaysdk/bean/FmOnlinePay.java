/*
 * Mutable bean describing an online payment order: partner order id, payment method code, partner,
 * store and station, two integer amounts, a mode string and a version. Every field is public and
 * also has a plain getter and setter that read or write it with no checks or conversion, so
 * amounts keep whatever unit the caller uses.
 */
package cn.taltatix.fmpaysdk.bean;

public class FmOnlinePay {

    /**
     * 服务商订单单号
     */

    public String partnerOrderId;
    /**
     * 20001：微信支付
     * 20002：支付宝支付
     */

    public String paymentMethodCode;
    /**
     * 服务商号
     */

    public int partnerId;
    /**
     * 门店
     */

    public String storeId;
    /**
     * 档口
     */

    public String stationId;
    /**
     * 交易金额
     */

    public int transAmount;
    /**
     * 不可折扣交易金额
     */

    public int undiscountAmount;

    /**
     * No validation or default; stays null until setMode is called or the field is assigned
     * directly.
     */
    public String mode ;

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    /**
     * 版本
     */
    public int ver;

    /**
     * FmPaymentManager.doPay also accepts 20003, which it routes to UnionPay, alongside the two
     * codes listed on the field.
     */
    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public void setTransAmount(int transAmount) {
        this.transAmount = transAmount;
    }

    public void setUndiscountAmount(int undiscountAmount) {
        this.undiscountAmount = undiscountAmount;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }


    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public int getVer() {
        return ver;
    }

    public int getTransAmount() {
        return transAmount;
    }

    public int getUndiscountAmount() {
        return undiscountAmount;
    }

    public String getStationId() {
        return stationId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getStoreId() {
        return storeId;
    }



}
