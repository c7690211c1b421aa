/*
 * Connects the first horizontal list item layout to its abstract binding. A static id table lets
 * mapBindings find the pager and the indicator, the constructors pass them to the superclass, and
 * the root ConstraintLayout is kept separately. No variables are bound, so the dirty flag only
 * records whether a pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.floor.view.AutoScrollViewPager;
import com.jaldara.cn.alvidex.floor.view.ViewPagerIndicator;

public class FloorListHorizontalItemNova1BindingImpl extends FloorListHorizontalItemNova1Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.view_pager, 1 );
        sViewsWithIds.put( R.id.view_pager_indicator, 2 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so a pass counts as pending until the first executeBindings.
     */
    public long mDirtyFlags =  -1L;

    public FloorListHorizontalItemNova1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views mapped by id.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root,
                3, sIncludes, sViewsWithIds ));
    }

    public FloorListHorizontalItemNova1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (AutoScrollViewPager) bindings[1],
                (ViewPagerIndicator) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that it is held in rootLayout.
        this.rootLayout.setTag( null );
        // Stores this binding on the root view so the binding can be found again from that view.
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
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the pass only resets the flag to 0, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
