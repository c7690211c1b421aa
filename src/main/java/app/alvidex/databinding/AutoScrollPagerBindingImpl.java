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

/**
 * Pager and indicator found by id, root by tag; no data flows into any of them.
 */
public class AutoScrollPagerBindingImpl extends AutoScrollPagerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers with root at 0. The largest, 2, requires the count of 3 passed to
        // mapBindings.
        sViewsWithIds.put( R.id.view_pager, 1 );
        sViewsWithIds.put( R.id.view_pager_indicator, 2 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags =  -1L;

    public AutoScrollPagerBindingImpl(@Nullable j.k.e bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root,
                3, sIncludes, sViewsWithIds ));
    }

    public AutoScrollPagerBindingImpl(j.k.e bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (AutoScrollViewPager) bindings[1],
                (ViewPagerIndicator) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is the only view located by tag, so it is the only one cleared.
        this.rootLayout.setTag( null );
        z0( root );
        h0();
    }

    @Override
    public boolean m0(int localFieldId, Object _v, int fieldId) {
        return false;
    }

    @Override
    public boolean B0(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the variable.
        return true;
    }

    @Override
    public boolean f0() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void h0() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 1L;
        }
        q0();
    }

    @Override
    public void I() {
        synchronized (this) {
            // No views to update. The pass only resets the flags, so f0 turns false.
            this.mDirtyFlags = 0L;
        }
    }
}
