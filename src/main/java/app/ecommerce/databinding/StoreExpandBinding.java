/*
 * Binds a layout of a root container and three text views for TripleTextBinding. It declares no
 * variables and no observed fields, so its dirty-flag cycle only records whether the first pass
 * has run. invalidateAll sets one bit, and executeBindings just clears it.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

import androidx.databinding.DataBindingComponent;

public class StoreExpandBinding extends TripleTextBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public StoreExpandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then bg_store, tv_nostore and tv_expand at 1, 2 and 3 from
        // the table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_store, 1);
        sViewsWithIds.put(R.id.tv_nostore, 2);
        sViewsWithIds.put(R.id.tv_expand, 3);
    }

    public StoreExpandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 (tv_expand) is passed before index 2 (tv_nostore), so the superclass parameter
        // order decides which field receives which view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else is tracked; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
