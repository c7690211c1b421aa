// Stand-in for the FM pay SDK's parsed Alipay result (the SDK class is not in the sources): the alipay_trade_app_pay_response
// object of a successful payV2 result.
package cn.taltatix.fmpaysdk.bean;

public class ZFBSuccessBack {
    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;
    private String sign;
    private String sign_type;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public static class AlipayTradeAppPayResponseBean {
        private String code;
        private String msg;
        private String app_id;
        private String out_trade_no;
        private String trade_no;
        private String total_amount;
        private String seller_id;
        private String charset;
        private String timestamp;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getCharset() {
            return charset;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
