/*
 * Holds two included child bindings and builds the layout through inflate. The constructor stores
 * each child and registers it with setContainedBinding, tying parent and children together before
 * any setter runs. The inflate overloads create the layout through the library and cast the result
 * to this type.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

/**
 * Base for the binding of drarovan_item_tableware. A concrete subclass implements the four setters
 * and fills the matching public fields.
 */
public abstract class TablewareItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageLabelBinding titleBinding;

    @NonNull
    public final LabelsBinding stepperBinding;

    /**
     * Public fields with no change tracking here; writing them directly does not schedule a
     * rebind.
     */
    public Boolean addable;

    public String title;

    public String price;

    public String subtitle;

    public TablewareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageLabelBinding titleBinding, LabelsBinding stepperBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        // setContainedBinding makes the child route its rebind requests through this binding, so
        // children bind in the parent's pass.
        this.setContainedBinding(titleBinding);
        this.stepperBinding = stepperBinding;
        this.setContainedBinding(stepperBinding);
    }

    public abstract void setAddable(@Nullable Boolean addable);

    public abstract void setTitle(@Nullable String title);

    public abstract void setPrice(@Nullable String price);

    public abstract void setSubtitle(@Nullable String subtitle);

    @NonNull
    public static TablewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TablewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout resolves to a subclass of this type; any other binding class
        // would throw ClassCastException.
        return (TablewareItemBinding) inflateInternal(inflater, R.layout.drarovan_item_tableware, root, attachToRoot, component);
    }
}
