/*
 * Holds the views of a scrollable screen: a ConstraintLayout root around a coordinator layout, a
 * title bar, a nested scroll view and two inner layouts. There are no variables, expressions or
 * observed fields. Binding therefore only clears the one dirty bit that invalidation sets.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public class RewardKitRulesBinding extends ScrollableLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5, and the root at slot 0 is kept in rootLayout.
        sViewsWithIds.put(R.id.coordinator_root, 1);
        sViewsWithIds.put(R.id.activity_rules_starbucks_reward_kit_title_bar, 2);
        sViewsWithIds.put(R.id.scroller, 3);
        sViewsWithIds.put(R.id.constraint_scroller, 4);
        sViewsWithIds.put(R.id.constraint_starbucks_reward_kit, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public RewardKitRulesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RewardKitRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot 2 (title bar), 4, 5, 1 (coordinator), then 3 (scroll view),
        // following the superclass parameters rather than slot order.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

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
            // No view is written, and clearing the bit makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
