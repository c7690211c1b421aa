/*
 * Wraps a single Material chip bound to a product filter and a filter view model, and can inflate
 * itself from the closeable filter chip layout. The short inflate overload forwards to the long
 * one with the default binding component. The long one inflates through ViewDataBinding and casts
 * the result to this type.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceFilterChipBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.chip.Chip chip;

    public com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter mProductFilter;
    /**
     * Both variables are public fields that the getters below return as they stand, null until
     * assigned.
     */
    public app.ecommerce.delivery.filters.adapter.ProductFilterViewModel mFilterViewModel;

    public ECommerceFilterChipBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.chip.Chip chip
        ) {
        super(bindingComponent, root, localFieldCount);
        this.chip = chip;
    }

    public abstract void setProductFilter(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter productFilter);
    public abstract void setFilterViewModel(@Nullable app.ecommerce.delivery.filters.adapter.ProductFilterViewModel filterViewModel);

    @NonNull
    public static ECommerceFilterChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was registered there.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ECommerceFilterChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast succeeds only when item_filter_chip_closeable maps to this binding type. As
        // with LayoutInflater, attachToParent true adds the inflated view to parent.
        return (ECommerceFilterChipBinding)ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.ecommerce.R.layout.item_filter_chip_closeable, parent, attachToParent, bindingComponent);
    }

    @Nullable
    public com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter getProductFilter() {
        return mProductFilter;
    }

    @Nullable
    public app.ecommerce.delivery.filters.adapter.ProductFilterViewModel getFilterViewModel() {
        return mFilterViewModel;
    }
}
