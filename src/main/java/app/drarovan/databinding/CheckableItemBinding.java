/*
 * Abstract binding base for a checkable row. It holds a container, a label and a NoToggleCheckBox,
 * plus a BaseComboCommonViewModel whose setter a subclass supplies.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import drarovan.combo.vm.BaseComboCommonViewModel;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;

abstract public class CheckableItemBinding extends ViewDataBinding {

    @NonNull
    public final NoToggleCheckBox checkBox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView label;
    /**
     * Assigned the same constructor argument as checkBox, so both fields always refer to one view.
     */
    @NonNull
    public final NoToggleCheckBox checkbox;

    public abstract void setViewModel(@Nullable BaseComboCommonViewModel viewModel);

    public BaseComboCommonViewModel viewModel;

    /**
     * Stores the views that the subclass constructor found and cast.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, NoToggleCheckBox checkBox, ConstraintLayout container, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
        this.checkbox = checkBox;
    }

}
