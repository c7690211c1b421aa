/*
 * Abstract data-binding base for a list-item layout holding a single TextView. It also offers
 * static inflate helpers that load that layout and return its binding, either with the default
 * binding component or with one supplied by the caller.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.mod.R;

public abstract class ItemDeliveryDevToolsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView devToolsText;

    public ItemDeliveryDevToolsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView devToolsText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.devToolsText = devToolsText;
    }
    @NonNull
    public static ItemDeliveryDevToolsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component from DataBindingUtil, so most callers
        // need no component of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDeliveryDevToolsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_delivery_dev_tools, honouring root and attachToRoot as
        // LayoutInflater does. The cast holds only while that layout's generated binding extends
        // this class.
        return (ItemDeliveryDevToolsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_dev_tools, root, attachToRoot, bindingComponent);
    }
}
