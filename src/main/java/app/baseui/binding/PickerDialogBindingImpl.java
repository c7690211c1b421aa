/*
 * Binds the five located views of the picker dialog into PickerDialogBinding and keeps the root
 * itself; there are no data variables. The constructor maps views by id, hands them up, stores
 * itself on the root and marks itself dirty. executeBindings only resets dirtyFlags. All methods
 * that touch dirtyFlags synchronize on the instance.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.picker.SbuxPicker;

public class PickerDialogBindingImpl extends PickerDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        // Slot 0 is kept for the root, so these five ids take slots 1 to 5.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.title_layout, 1);
        idToIndex.put(R.id.cancel, 2);
        idToIndex.put(R.id.title, 3);
        idToIndex.put(R.id.sure, 4);
        idToIndex.put(R.id.picker, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public PickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root and the five ids above; includes is null, so no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, idToIndex));
    }
    public PickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: cancel (slot 2), picker (slot 5), sure
        // (slot 4), title (slot 3), title_layout (slot 1).
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SbuxPicker) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and schedules a rebind, which only clears them.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
