/*
 * Binds the matched-store list layout, but no data flows to its views. The constructor maps the
 * root and five id-registered children into six slots, passes them to
 * DeliveryMatchStoreListBinding and schedules a first rebind. setVariable routes BR.viewModel to
 * setViewModel, whose body is empty, so the view model is neither stored nor marked dirty.
 * executeBindings only clears the pending flag.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.store.vm.DeliveryMatchStoreListViewModel;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;

public  class StoreListBinding extends DeliveryMatchStoreListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.productName, 2);
        sViewsWithIds.put(R.id.productImageView, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public StoreListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the tagged root, and indices 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public StoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the super constructor in its parameter order, not in slot order: slot 0,
        // then 4, 3, 2, 5 and 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4], (SbuxProductView) bindings[3], (AppCompatTextView) bindings[2], (MaxHeightRecyclerView) bindings[5], (AppCompatTextView) bindings[1]);
        // Only the inherited container view has its tag cleared; the children found by id are not
        // touched.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DeliveryMatchStoreListViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Besides 0, 2 is the only value this class writes to the flag, because setViewModel
            // sets no bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryMatchStoreListViewModel) variable);
            // True even though setViewModel keeps nothing, so a caller sees the variable as
            // accepted while no view changes.
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;
}
