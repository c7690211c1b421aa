// Stand-in for WindVane's UC web view (android.taobao.windvane, not served): the UC web view
// stand-in with the context it was made in.
package android.taobao.windvane.extra.uc;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.uc.webview.export.WebView;

public class WVUCWebView extends WebView {
    protected Context context;

    public WVUCWebView(Context context) {
        super(context);
        this.context = context;
    }

    public WVUCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public WVUCWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /** Results of screens a page opened (file choosers); the system core takes none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Destroys the core view. */
    public void coreDestroy() {
        destroy();
    }
}
