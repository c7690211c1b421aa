/*
 * Holds the views of a date-picker dialog and binds no data variables. The constructor finds each
 * view in the inflated tree by its id through idToIndex. It passes twelve of them to the
 * DatePickerDialogBinding constructor, keeps the root itself and marks itself dirty. dirtyFlags is
 * the only state, and each method that reads or writes it holds the instance lock. executeBindings
 * only clears the flags, because there is nothing to copy into views.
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

public class DatePickerDialogBindingImpl extends DatePickerDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        // Slots start at 1 because mapBindings puts the root view in slot 0. Each id listed here
        // lands in its own slot of the bindings array.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.title_layout, 1);
        idToIndex.put(R.id.nevigation_button, 2);
        idToIndex.put(R.id.title, 3);
        idToIndex.put(R.id.positive_button, 4);
        idToIndex.put(R.id.tip_layout, 5);
        idToIndex.put(R.id.start_date_text, 6);
        idToIndex.put(R.id.start_date_divider, 7);
        idToIndex.put(R.id.divide_text, 8);
        idToIndex.put(R.id.end_date_text, 9);
        idToIndex.put(R.id.end_date_divider, 10);
        idToIndex.put(R.id.picker, 11);
        idToIndex.put(R.id.sure_button, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public DatePickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0 plus the twelve ids above. includes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, idToIndex));
    }
    public DatePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // view passed is slot 8 (divide_text) and the last is slot 1 (title_layout).
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (com.jaldara.cn.baseui.picker.SbuxDatePicker) bindings[11]
            , (TextView) bindings[4]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[7]
            , (TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on root, where
        // DataBindingUtil.getBinding can later find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind. With no variables,
        // that rebind only resets the flags to 0.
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
        // Returns true for any id and stores nothing, since this binding has no variable fields to
        // receive a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is ever registered
        // and there is no change to react to.
        return false;
    }
}
