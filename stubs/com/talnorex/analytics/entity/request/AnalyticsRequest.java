// Stand-in for the analytics SDK's stored request (the SDK class is not in the sources): one row of the report tables.
package com.talnorex.analytics.entity.request;

public class AnalyticsRequest {
    private int id;
    private String api;
    private long time;
    private String requestJsonStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getRequestJsonStr() {
        return requestJsonStr;
    }

    public void setRequestJsonStr(String requestJsonStr) {
        this.requestJsonStr = requestJsonStr;
    }
}
