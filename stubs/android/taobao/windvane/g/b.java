// Stand-in for WindVane's event context (obfuscated name g.b in the code that calls it; WindVane
// is not served): the page and url an event comes from.
package android.taobao.windvane.g;

public class b {
    public Object webView;
    public String url;
}
