// Stand-in for WindVane's event context (WindVane is not served): the page and url an event comes
// from.
package android.taobao.windvane.service;

public class WVEventContext {
    public Object webView;
    public String url;
}
