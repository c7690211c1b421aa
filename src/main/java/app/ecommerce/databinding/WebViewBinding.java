/*
 * Holds the single web view of its layout as a final field, set once by the constructor, with no
 * variables or binding logic of its own.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.webview.SbuxWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final SbuxWebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
