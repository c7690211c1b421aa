/*
 * Keeps final references to a loading view and a custom web view from one layout, set once in the
 * constructor from views a subclass passes; no binding variables are declared.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceWebViewBinding extends ViewDataBinding {

    @NonNull
    public final com.jaldara.cn.baseui.loading.star.StarLoadingView starLoadingView;

    @NonNull
    public final com.jaldara.cn.services.webview.SbuxWebView webView;

    /**
     * starLoadingView comes first, then webView; subclasses must keep this order.
     */
    public ECommerceWebViewBinding(Object bindingComponent, View root, int localFieldCount
        , com.jaldara.cn.baseui.loading.star.StarLoadingView starLoadingView
        , com.jaldara.cn.services.webview.SbuxWebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.starLoadingView = starLoadingView;
        this.webView = webView;
    }

}
