/*
 * Binding for a single filter image view that carries two variables, an ECommerceProductFilter and
 * a ProductFilterViewModel, each set through an abstract setter and read back from its field. The
 * static inflate methods create it from the commodity_list_item_filter_image layout. The short
 * form forwards to the long one with DataBindingUtil's default component.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ecommerce.delivery.filters.adapter.ProductFilterViewModel;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter;

public abstract class ProductFilterImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView filterImage;
    public ProductFilterViewModel mFilterItem;
    /**
     * Both variable fields are null until a value is stored; the getters return them unchanged.
     */
    public ECommerceProductFilter mProductFilter;

    public ProductFilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView filterImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
    }

    public abstract void setProductFilter(@Nullable ECommerceProductFilter productFilter);

    public abstract void setFilterItem(@Nullable ProductFilterViewModel filterItem);

    @NonNull
    public static ProductFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null, in which
        // case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, so this cast assumes the layout is bound by a
        // ProductFilterImageBinding subclass.
        return (ProductFilterImageBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.commodity_list_item_filter_image, root, attachToRoot,
                        bindingComponent);
    }

    @Nullable
    public ECommerceProductFilter getProductFilter() {
        return mProductFilter;
    }

    @Nullable
    public ProductFilterViewModel getFilterItem() {
        return mFilterItem;
    }
}
