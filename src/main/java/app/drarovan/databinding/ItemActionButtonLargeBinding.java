/*
 * Abstract binding that holds one TextView and inflates the item_action_button_large layout. Both
 * inflate overloads end in ViewDataBinding.inflateInternal, which creates the concrete binding for
 * that layout; the shorter one supplies DataBindingUtil's default component.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionButtonLargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    public ItemActionButtonLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ItemActionButtonLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemActionButtonLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the layout to resolve to a subclass of this type; any other binding
        // class there throws ClassCastException.
        return (ItemActionButtonLargeBinding)ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.drarovan.R.layout.item_action_button_large, root, attachToRoot, bindingComponent);
    }
}
