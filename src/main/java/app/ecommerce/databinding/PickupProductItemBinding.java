/*
 * Binds a pickup product list layout that has one placeholder image and no bound data. It accepts
 * a view model variable but ignores it, so binding only tracks and clears a dirty flag. Slot 0
 * holds the root, found by its binding tag, and slot 1 holds the placeholder from the id table.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

import app.di.BR;

public class PickupProductItemBinding extends PickupProductListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.place_holder, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set and becomes 2 in invalidateAll. No other bit is used, because
     * setViewModel marks nothing.
     */
    public long mDirtyFlags = -1L;

    public PickupProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PickupProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, with the placeholder as the only view passed to the parent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only accepted id; any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes the view model without storing it or asking for a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListViewModel ViewModel) {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass and ends pending bindings.
            mDirtyFlags = 0;
        }
    }
}
