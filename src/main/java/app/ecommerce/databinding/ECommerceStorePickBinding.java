/*
 * Binds a store pick screen made of an included header binding (slot 1) and a goods RecyclerView
 * (slot 2) under a ConstraintLayout root (slot 0). The header is observed as local field 0, so a
 * whole-object change in it sets dirty bit 1 and schedules a rebind. There are no variables to
 * bind: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * the header, so the header's state follows this binding's.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

public class ECommerceStorePickBinding extends HeaderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The header layout is included under the root and lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"item_store_pick_head"}, new int[]{1}, new int[]{R.layout.item_store_pick_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_store_goods, 2);
    }

    public ECommerceStorePickBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included header and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ECommerceStorePickBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // The 1 is the count of observed local fields; the header is field 0.
        super(
                bindingComponent,
                root,
                1,
                (FilterCheckBinding) object[1],
                (RecyclerView) object[2]
        );
        // Runs any pending work of the header once while this binding is being built.
        executeBindingsOn(this.header);
        this.rootLayout = (ConstraintLayout) object[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (this.header.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh marker; the header is invalidated as well, so its views
            // rebind too.
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStorePickHead((FilterCheckBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner so its own LiveData bindings stay active.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeStorePickHead(FilterCheckBinding storePickHead, int fieldId) {
        // Only a change reported as BR._all marks bit 1.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since this binding holds no
        // variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work on this binding's side; the header does its own
            // binding next.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }
}
