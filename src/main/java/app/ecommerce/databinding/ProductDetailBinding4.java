/*
 * Exposes a single RecyclerView and declares a nullable view model variable that a concrete
 * subclass sets. getViewModel returns the public field mViewModel unchanged.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;

public abstract class ProductDetailBinding4 extends ViewDataBinding {
    /**
     * Writing this field directly skips the subclass setter.
     */
    public ECommerceProductDetailViewModel mViewModel;

    public ProductDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public final RecyclerView list;

    public abstract void setViewModel(@Nullable ECommerceProductDetailViewModel ECommerceProductDetailViewModel);

    @Nullable
    public ECommerceProductDetailViewModel getViewModel() {
        return mViewModel;
    }
}
