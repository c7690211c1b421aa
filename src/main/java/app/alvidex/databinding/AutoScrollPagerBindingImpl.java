/*
 * Connects the pager layout to its abstract binding. A static id table lets mapBindings find the
 * pager and the indicator in the inflated tree, and the constructors pass them to the superclass.
 * A single dirty flag tracks whether a binding pass is pending. The layout binds no variables, so
 * the constructor's invalidateAll schedules a pass and executeBindings only clears the flag again.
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

public class AutoScrollPagerBindingImpl extends AutoScrollPagerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so these ids fill slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.view_pager, 1 );
        sViewsWithIds.put( R.id.view_pager_indicator, 2 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags =  -1L;

    public AutoScrollPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views mapped by id.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root,
                3, sIncludes, sViewsWithIds ));
    }

    public AutoScrollPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (AutoScrollViewPager) bindings[1],
                (ViewPagerIndicator) bindings[2]);
        // Slot 0 is the root view, captured separately because it is not a field of the
        // superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with invalidateAll and executeBindings running on
        // another thread.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, setting 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
