/*
 * Binds a fragment layout with a ConstraintLayout root and eight child views, all of them found by
 * id. The fragment variable can be set through `setVariable` or `setFragment`, but it is only
 * stored. No expression reads it, so `executeBindings` does nothing beyond clearing the dirty
 * flags. The constructor maps the views and calls `invalidateAll`, so one empty first pass runs.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment;
import com.jaldara.cn.mod.R;

/**
 * Binding of fragment_delivery_group_meal (the group-meal tab), as the data-binding compiler writes it for the
 * layout of DeliveryCalleVioBinding: the eight views are found by id, the fragment variable is held and drives
 * no expression.
 */
public class DeliveryCalleVioBinding2 extends DeliveryCalleVioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The eight ids go to slots 1 to 8, and slot 0 is the root. That is why `mapBindings` is
        // given 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.countText, 6);
        sViewsWithIds.put(R.id.menuList, 7);
        sViewsWithIds.put(R.id.emptyImage, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private DeliveryCalleVioFragment mFragment;
    // bit 0x1: fragment, 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeliveryCalleVioBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeliveryCalleVioBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in field order, not slot order: scroll view (2), header
        // image (3), empty image (8), swipe refresh (1), list (7), title (4), subtitle (5) and
        // count (6).
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the children are found by id and carry no
        // binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. `hasPendingBindings` stays true until
            // `executeBindings` sets the flags to 0.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than fragment returns false, which tells the caller this binding does not
        // hold that variable.
        if (BR.fragment == variableId) {
            setFragment((DeliveryCalleVioFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable DeliveryCalleVioFragment Fragment) {
        // This only stores the reference: no dirty bit is set and no rebind is requested, because
        // no view in this binding reads the fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags under the lock is all this pass
            // does.
            mDirtyFlags = 0;
        }
    }
}
