/*
 * Abstract data binding for the view_product_quantity layout, whose one TextView is kept in
 * quantityText; it declares no layout variables, so that field is its only view handle.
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

abstract public class DraroVanProductQuantityBinding extends ViewDataBinding {
    @NonNull
    public final TextView quantityText;

    /**
     * Called by the implementing subclass with the TextView it located; nothing is looked up here.
     */
    public DraroVanProductQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView quantityText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityText = quantityText;
    }

    @NonNull
    public static DraroVanProductQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root, and a null root means no parent
     * supplies its layout params.
     */
    @Deprecated
    @NonNull
    public static DraroVanProductQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on view_product_quantity being bound by a DraroVanProductQuantityBinding
        // subclass, or it throws ClassCastException.
        return (DraroVanProductQuantityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_product_quantity, root, attachToRoot, component);
    }

}
