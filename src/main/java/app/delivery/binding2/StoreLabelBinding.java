/*
 * Abstract data-binding holder for item_store_label, with a single TextView and no variables. The
 * three-argument inflate forwards to the four-argument one with the default binding component, and
 * that overload returns the runtime's binding for the layout cast to this type.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StoreLabelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView label;

    public StoreLabelBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }



    // inflate
    @NonNull
    public static StoreLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With a non-null root and attachToRoot false, root only provides layout params; the
        // inflated view is not added to it.
        return (StoreLabelBinding)ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.item_store_label, root, attachToRoot, dataBindingComponent);
    }

}
