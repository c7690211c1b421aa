// Stand-in for WindVane's plugin failure callback (not served).
package android.taobao.windvane.jsbridge;

public interface IJsApiFailedCallBack {
    void fail(String result);
}
