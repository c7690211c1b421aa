// Stand-in for the FM pay SDK's UnionPay order answer (the SDK class is not in the sources): statusCode and the trade number tn.
package cn.taltatix.fmpaysdk.bean;

public class YLBean {
    private int statusCode;
    private String message;
    private ResponseDataBean responseData;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {
        private String tn;

        public String getTn() {
            return tn;
        }
    }
}
