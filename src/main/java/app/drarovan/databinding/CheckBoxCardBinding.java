/*
 * Binds a card layout with a text view and a checkbox and declares no data variables: it only
 * exposes the views found by id, and its executeBindings does nothing but clear the dirty flag.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.drarovan.R;

public class CheckBoxCardBinding extends DevToolsCheckboxBinding {

    public CheckBoxCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public CheckBoxCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are tracked. Slot 2 is the NoToggleCheckBox and slot 1 the
        // TextView, matching the ids registered in viewsWithIds.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.drarovan.base.view.NoToggleCheckBox) bindings[2], (android.widget.TextView) bindings[1]
            );
        this.root = ((com.google.android.material.card.MaterialCardView) bindings[0]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass just clears the flag that invalidateAll set, which makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Views found by id: tv goes to slot 1 and checkBox to slot 2; slot 0 is the
        // MaterialCardView root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv, 1);
        viewsWithIds.put(R.id.checkBox, 2);
    }

    @NonNull
    public final com.google.android.material.card.MaterialCardView root;


}
