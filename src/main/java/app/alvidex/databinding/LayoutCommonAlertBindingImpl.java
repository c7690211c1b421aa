/*
 * Connects the common alert layout to its abstract binding. A static table maps five view ids to
 * slots 1 to 5, mapBindings fills those slots from the inflated tree, and the constructor passes
 * them to the superclass in its parameter order. The root is a LinearLayout kept separately. No
 * variables are bound, so invalidateAll sets a dirty flag and executeBindings only clears it.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;

public class LayoutCommonAlertBindingImpl extends LayoutCommonAlertBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order is title 1, message 2, bottomButtons 3, negativeButton 4 and positiveButton 5,
     * with the root at 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.title, 1 );
        sViewsWithIds.put( R.id.message, 2 );
        sViewsWithIds.put( R.id.bottomButtons, 3 );
        sViewsWithIds.put( R.id.negativeButton, 4 );
        sViewsWithIds.put( R.id.positiveButton, 5 );
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits are set at the start, so a pass counts as pending until the first executeBindings.
     */
    public long mDirtyFlags =  -1L;

    public LayoutCommonAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root,
                6, sIncludes, sViewsWithIds ));
    }

    public LayoutCommonAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants bottomButtons, message, negative, positive and title in that order,
        // so the slots are passed as 3, 2, 4, 5 and 1. Changing the id table means changing these
        // indices.
        super( bindingComponent, root, 0, (ConstraintLayout) bindings[3], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        // The root is cast to LinearLayout, while bottomButtons in slot 3 is a ConstraintLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _v, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, and any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; resetting to 0 ends the pending state until the next
        // invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
