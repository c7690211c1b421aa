/*
 * Binds a layout with no view fields to one String value, kept in the public field mItem; a
 * subclass stores it through the setter setName.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleStringBinding extends ViewDataBinding {

    public String mItem;

    public SimpleStringBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The setter is named setName although the value it relates to lives in mItem.
     */
    public abstract void setName(@Nullable String viewModel);
}
