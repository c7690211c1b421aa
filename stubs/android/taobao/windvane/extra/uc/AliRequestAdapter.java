// Stand-in for WindVane's third-party network request (not served): one request of the UC core
// with the handler its events go to.
package android.taobao.windvane.extra.uc;

import com.uc.webview.export.internal.interfaces.EventHandler;
import com.uc.webview.export.internal.interfaces.IRequest;

import java.util.Map;

public class AliRequestAdapter implements IRequest {
    private EventHandler eventHandler;
    final String url;
    final String method;
    final Map<String, String> headers;
    final Map<String, byte[]> postData;
    final long timeout;
    volatile boolean cancelled;

    public AliRequestAdapter(EventHandler eventHandler, String url, String method, Map<String, String> headers,
                             Map<String, byte[]> postData, long timeout) {
        this.eventHandler = eventHandler;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.postData = postData;
        this.timeout = timeout;
    }

    public EventHandler getEventHandler() {
        return eventHandler;
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
