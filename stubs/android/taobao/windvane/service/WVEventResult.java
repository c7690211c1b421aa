// Stand-in for WindVane's event result (WindVane is not served): whether a listener handled the
// event, and its answer.
package android.taobao.windvane.service;

public class WVEventResult {
    public boolean isSuccess;
    public Object resultObj;

    public WVEventResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
