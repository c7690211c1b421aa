// Stand-in for the FM pay SDK's Alipay order answer (the SDK class is not in the sources): statusCode and the signed order string.
package cn.taltatix.fmpaysdk.bean;

public class ZFBBean {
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
        private String biz_content;

        public String getBiz_content() {
            return biz_content;
        }
    }
}
