/*
 * Inflates filter_list_item_filter_image through the static inflate overloads and holds the image
 * view of that filter list item. A filter and the filters view model are reached through abstract
 * setters and through getters over public fields.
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

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter;
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel;

/**
 * Binding for the filter_list_item_filter_image layout, holding a mFilter and the filters view
 * model.
 */
public abstract class FilterImageItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    public ECommerceProductFilter mFilter;

    public ECommerceFiltersViewModel mViewModel;

    public FilterImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static FilterImageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil, so both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterImageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding as a ViewDataBinding. The
        // cast holds only if that layout's binding class extends FilterImageItemBinding; otherwise
        // a ClassCastException is thrown.
        return (FilterImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_list_item_filter_image, root, attachToRoot, component);
    }

    /**
     * Subclasses store the mFilter. Null is allowed.
     */
    public abstract void setFilter(@Nullable ECommerceProductFilter mFilter);

    public abstract void setViewModel(@Nullable ECommerceFiltersViewModel mViewModel);

    @Nullable
    public ECommerceProductFilter getFilter() {
        return mFilter;
    }

    /**
     * Returns mViewModel directly, and nothing in this class assigns it.
     */
    @Nullable
    public ECommerceFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
