/*
 * Holds the order screen's views: a coordinator root with an app bar, collapsing toolbar, toolbar
 * and title, tab layout, view pager and promotion image view. The views are found once by id and
 * passed to the superclass. Nothing is bound by expression, so the dirty flag only records whether
 * the single pending pass after invalidation has run.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class OrderTabsBinding extends OrderFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 7. Slot 0 is the root, which the superclass receives as the
        // coordinator layout.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.orderViewPager, 6);
        sViewsWithIds.put(R.id.promotionEntryView, 7);
    }
    public OrderTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always returns false. The cast order follows the
        // superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.jaldara.cn.account.order.view.AfterPayPromotionImageView) bindings[7]
            , (com.jaldara.cn.baseui.tab.SbuxTabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root.
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track. executeBindings
                // clears it, which is the only thing hasPendingBindings checks.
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
      // Any id returns true and nothing is stored.
      return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, and clearing the bit makes hasPendingBindings false until the
            // next invalidation.
            mDirtyFlags = 0;
        }
    }
}
