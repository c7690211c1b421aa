/*
 * Binds the order-list screen: an app bar, a switch tab layout, a delivery pager, a tab layout
 * with its ViewPager, a pickup pager and a fragment container. Construction maps eight slots from
 * the root and then passes seven of them to the superclass. A viewModel variable is accepted
 * through setVariable, but its setter keeps nothing and raises no flag. As a result,
 * executeBindings has no view work and only clears the dirty state that invalidateAll set.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListViewModel;

public class ECommerceOrderListBinding2 extends ECommerceOrderListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 1 to 7 fix the slot index of each view. The superclass arguments below pick these
        // slots by index, so renumbering here moves views between fields.
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.app_bar, 1);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.switch_tab_layout, 2);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.delivery_pager, 3);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tab_layout, 4);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.view_pager, 5);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.pickup_pager, 6);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.fragment, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout13;

    public ECommerceOrderListBinding2(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids.
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ECommerceOrderListBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // bindings[3] (delivery_pager, a LinearLayout) is second and bindings[1] (app_bar) is
        // first.
        super(dataBindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.jaldara.cn.ecommerce.ui.order.pickup.widget.SwitchTabLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries an inflation tag to clear. The other views were found by id.
        this.rootLayout13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The constructor's invalidateAll call replaces this initial value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Any other id falls to the else branch and returns
        // false, which tells the caller the variable does not belong to this layout.
        if (app.di.BR.viewModel == variableId) {
            setViewModel((ECommerceOrderListViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The body is empty, so passing a view model neither stores it nor schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable ECommerceOrderListViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit set here, and it is enough for hasPendingBindings to report true
            // until the next execution.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
