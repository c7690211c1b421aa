// Stand-in for the weaver prefetch SDK's timing record (the SDK is not served).
package com.taobao.weaver.prefetch;

public class PerformanceData {
    public enum PFResult {
        SUCCESS("0", "success"),
        NO_DATA("-1", "no prefetched data"),
        EXPIRED("-2", "prefetched data expired"),
        EXCEPT("-3", "exception");

        private final String code;
        private final String msg;

        PFResult(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    private String url;
    private PFResult result;
    private String handler;
    private long requestTime;
    private long readTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PFResult getResult() {
        return result;
    }

    public void setResult(PFResult result) {
        this.result = result;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }
}
