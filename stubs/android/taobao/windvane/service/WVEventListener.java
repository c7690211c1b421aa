// Stand-in for WindVane's event listener (WindVane is not served).
package android.taobao.windvane.service;

public interface WVEventListener {
    WVEventResult onEvent(int type, WVEventContext context, Object... args);
}
