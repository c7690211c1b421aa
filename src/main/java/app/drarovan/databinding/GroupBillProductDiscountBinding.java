/*
 * Holds the name and discount text views of a group bill product discount row and inflates that
 * row's layout, either with the default binding component or with one the caller passes.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class GroupBillProductDiscountBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView nameText;

    public GroupBillProductDiscountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView discountText, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountText = discountText;
        this.nameText = nameText;
    }

    @NonNull
    public static GroupBillProductDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; root supplies layout parameters and receives the view only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupBillProductDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the discount row layout and binds it with component. The deprecated mark leaves
        // the three-argument overload as the usual entry point.
        return ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_group_bill_product_discount, root, attachToRoot,
            component);
    }
}
