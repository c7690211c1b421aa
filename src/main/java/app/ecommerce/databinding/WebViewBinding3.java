/*
 * Binds one web view and holds the pickup product detail view model as its bindable value. A
 * subclass stores that value through setViewModel, and getViewModel returns it.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel;
import com.jaldara.cn.services.webview.SbuxWebView;

public abstract class WebViewBinding3 extends ViewDataBinding {
    @NonNull
    public final SbuxWebView webView;

    /**
     * The same view model type as in PickupProductDetailBinding. It stays null until something
     * assigns it.
     */
    public ECommercePickupProductDetailViewModel mViewModel;

    public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        SbuxWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ECommercePickupProductDetailViewModel viewModel);

    @Nullable
    public ECommercePickupProductDetailViewModel getViewModel() {
        return mViewModel;
    }
}
