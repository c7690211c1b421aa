/*
 * Binds one product filter entry to a single title text. It holds the filter and the filters view
 * model as bindable values, which subclasses store through the abstract setters and the getters
 * read back.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter;
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel;

public abstract class ProductFilterBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Backs getFilter. It stays null until a setter in a subclass or other code assigns it.
     */
    public ECommerceProductFilter mFilter;

    public ECommerceFiltersViewModel mViewModel;

    public ProductFilterBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText) {
        // The parent constructor must run before titleText is stored, because the Java language
        // requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setFilter(@Nullable ECommerceProductFilter filter);

    public abstract void setViewModel(@Nullable ECommerceFiltersViewModel viewModel);

    @Nullable
    public ECommerceProductFilter getFilter() {
        return mFilter;
    }

    @Nullable
    public ECommerceFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
