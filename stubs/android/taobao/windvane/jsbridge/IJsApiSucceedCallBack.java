// Stand-in for WindVane's plugin success callback (not served).
package android.taobao.windvane.jsbridge;

public interface IJsApiSucceedCallBack {
    void succeed(String result);
}
