/*
 * Binds a layout with more than one root view, holding a ViewPager and a
 * NonLoopViewPagerIndicator. The views are gathered from all roots into a two-slot array and
 * handed to the superclass. No variables are declared, so the dirty flag only records a requested
 * rebind, and executeBindings just clears it.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldara.cn.account.ui.transaction.history.view.NonLoopViewPagerIndicator;

public class ViewPagerIndicatorBinding extends MealBannerGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, neither view is found by resource id.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public ViewPagerIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every root and fills two slots: 0 for the ViewPager and 1 for the
        // indicator.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public ViewPagerIndicatorBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root, while setRootTag(roots) below marks every root.
        super(bindingComponent, roots[0], 0
            , (NonLoopViewPagerIndicator) bindings[1]
            , (ViewPager) bindings[0]
            );
        this.indicator.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(roots);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }


        @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind; the first call happens in the constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }




    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        // Only resets the flag, which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
