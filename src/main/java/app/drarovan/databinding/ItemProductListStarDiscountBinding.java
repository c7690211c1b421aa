/*
 * Holds two text views for a star discount row and two bindable values, a title and a count, which
 * a subclass stores through its setters. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the item_product_list_star_discount layout.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class ItemProductListStarDiscountBinding extends ViewDataBinding {

    @NonNull
    public final TextView starText;
    @NonNull
    public final TextView discountText;
    /**
     * Both fields are public and start null; nothing here assigns them.
     */
    public String mTitle;
    /**
     * Boxed Integer, so null and zero are different values.
     */
    public Integer mCount;

    public ItemProductListStarDiscountBinding(Object bindingComponent, View root,
        int localFieldCount, TextView starText, TextView discountText) {
        super(bindingComponent, root, localFieldCount);
        this.starText = starText;
        this.discountText = discountText;
    }

    public abstract void setTitle(@Nullable String viewModel);

    /**
     * Accepts null as well as any int value, including negative ones; no range is checked here.
     */
    public abstract void setCount(@Nullable Integer viewModel);

    @NonNull
    public static ItemProductListStarDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component from
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListStarDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent false returns a view that is not yet in the parent, ready for a list
        // adapter.
        return (ItemProductListStarDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_list_star_discount, parent, attachToParent, bindingComponent);
    }
}
