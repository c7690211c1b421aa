/*
 * Holds the web view of the pickup product detail layout and the detail view model that the layout
 * binds to. The view model field is written by the concrete subclass's setViewModel, which is
 * abstract here, and read back through getViewModel. Instances come from DataBindingUtil, either
 * by inflating layout_e_commerce_pickup_product_detail or by binding an existing root.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceImageText;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel;
import com.jaldara.cn.services.webview.SbuxWebView;
import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;
import java.util.List;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the PickupProductWebViewBinding binding (layout layout_e_commerce_pickup_product_detail): the views with ids and expressions, and the layout's variables.
 */
public abstract class PickupProductWebViewBindingBase extends ViewDataBinding {
    @NonNull
    public final SbuxWebView webView;

    /**
     * Protected so that the subclass's setter can assign it; it stays null until a view model is
     * set.
     */
    @Nullable
    protected ECommercePickupProductDetailViewModel mViewModel;

    protected PickupProductWebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SbuxWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * Implementations are expected to store the value in mViewModel, since getViewModel reads only
     * that field.
     */
    public abstract void setViewModel(@Nullable ECommercePickupProductDetailViewModel viewModel);

    @Nullable
    public ECommercePickupProductDetailViewModel getViewModel() {
        // Returns the stored field directly, which is null before any view model is set.
        return mViewModel;
    }

    @NonNull
    public static PickupProductWebViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_e_commerce_pickup_product_detail, root, attachToRoot);
    }

    public static PickupProductWebViewBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
