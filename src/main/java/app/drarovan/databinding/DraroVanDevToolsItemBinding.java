/*
 * Abstract data binding for the drarovan_item_dev_tools layout, holding its single TextView. No
 * layout variables are declared, so devToolsText is the only handle on the row's content;
 * instances come from the static inflate overloads.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.jaldara.cn.drarovan.R;

abstract public class DraroVanDevToolsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView devToolsText;

    /**
     * Public so the implementing subclass can pass in the TextView it found; no lookup happens
     * here.
     */
    public DraroVanDevToolsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView devToolsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devToolsText = devToolsText;
    }

    @NonNull
    public static DraroVanDevToolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraroVanDevToolsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on drarovan_item_dev_tools being bound by this type. A mismatch throws
        // ClassCastException.
        return (DraroVanDevToolsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_dev_tools, root, attachToRoot, component);
    }

}
