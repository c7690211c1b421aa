/*
 * Holds the single text view of the order-button layout. Its two inflate methods build an instance
 * from R.layout.layout_order_button, and the shorter one supplies the default binding component.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public abstract class OrderButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView buttonText;

    /**
     * Stores the text view after passing the component, root and local field count to
     * ViewDataBinding.
     */
    public OrderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonText = buttonText;
    }

    /**
     * Calls the four-argument form with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static OrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the order-button layout with inflateInternal and casts the result. root may be
     * null, and attachToRoot decides whether the new view is added to it.
     */
    @Deprecated
    @NonNull
    public static OrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrderButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_button,
                    root, attachToRoot, bindingComponent);
    }


}
