/*
 * Holds a filter view with start and end price text views, a label, a RangeSeekBar and a
 * LinearLayout container, all final. Two variables are declared, the product filter result and the
 * pickup filters view model, and each is set through an abstract setter. Each getter returns its
 * public field, mProductFilterResult or mPickupFiltersViewModel, and gives null until a value is
 * stored.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel;
import com.jaldara.cn.ecommerce.widget.RangeSeekBar;

public abstract class PickupFiltersBinding3 extends ViewDataBinding {
    public ECommerceProductFilterResult mProductFilterResult;
    @NonNull
    public final AppCompatTextView endPrice;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final AppCompatTextView textLabel;
    /**
     * startPrice, endPrice and textLabel share one type, so swapping them in the constructor call
     * would still compile.
     */
    @NonNull
    public final RangeSeekBar seekBar;
    @NonNull
    public final AppCompatTextView startPrice;
    public PickupFiltersBinding3(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView endPrice, LinearLayout layoutContainer, AppCompatTextView textLabel,
        RangeSeekBar seekBar, AppCompatTextView startPrice) {
        super(bindingComponent, root, localFieldCount);
        this.endPrice = endPrice;
        this.layoutContainer = layoutContainer;
        this.textLabel = textLabel;
        this.seekBar = seekBar;
        this.startPrice = startPrice;
    }
    public abstract void setProductFilterResult(@Nullable ECommerceProductFilterResult mProductFilterResult);
    /**
     * The annotation allows null.
     */
    public abstract void setPickupFiltersViewModel(@Nullable ECommercePickupFiltersViewModel pickupFiltersViewModel);

    @Nullable
    public ECommerceProductFilterResult getProductFilterResult() {
        return mProductFilterResult;
    }

    /**
     * Public and non-final; getPickupFiltersViewModel returns it as it stands.
     */
    @Nullable
    public ECommercePickupFiltersViewModel mPickupFiltersViewModel;

    @Nullable
    public ECommercePickupFiltersViewModel getPickupFiltersViewModel() {
        return mPickupFiltersViewModel;
    }
}
