/*
 * Holds one title text view and declares two nullable variables, a filter and a view model. A
 * concrete subclass supplies their setters, and the getters return the public fields as they
 * stand.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter;
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel;

public abstract class PickupFiltersBinding4 extends ViewDataBinding {
    /**
     * Public fields, so code can change them without calling the setters below.
     */
    public ECommercePickupFiltersViewModel mViewModel;
    public ECommerceProductFilter mProductFilter;

    public PickupFiltersBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Either setter may be passed null; this class only declares them.
     */
    public abstract void setProductFilter(@Nullable ECommerceProductFilter ECommerceProductFilter);

    public abstract void setViewModel(@Nullable ECommercePickupFiltersViewModel ECommercePickupFiltersViewModel);

    @Nullable
    public ECommerceProductFilter getProductFilter() {
        return mProductFilter;
    }

    @Nullable
    public ECommercePickupFiltersViewModel getViewModel() {
        return mViewModel;
    }
}
