/*
 * Binds a store pickup layout that has no expressions of its own. The layout's root, an included
 * head layout and six views found by id are mapped and handed to the base class. Lifecycle,
 * invalidation and pending-binding checks are forwarded to the include. A change reported by the
 * include marks a bit here, and executeBindings only clears the bits and runs the include's
 * bindings.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;

public class StorePickBinding extends ContentLayoutBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static
    {
        // 绑定include
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The head layout included under the root fills slot 2 of the bindings array.
        includes.setIncludes(0, new String[]{"item_store_pick_head"},
                new int[]{2}, new int[]{R.layout.item_store_pick_head});

        // Views without expressions are found by id and stored at these slot numbers, which the
        // constructor reads back by index for the base class.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.footer, 1);
        viewIds.put(R.id.cl_discount, 3);
        viewIds.put(R.id.iv_discount, 4);
        viewIds.put(R.id.tv_discount, 5);
        viewIds.put(R.id.tv_addon, 6);
        viewIds.put(R.id.rv_store_goods, 7);
    }
    // bindings
    @NonNull
    public final ConstraintLayout rootLayout14;
    public long dirtyFlags = -1L;

    public StorePickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public StorePickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by the included head binding.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[3], (View) bindings[1],
                (FilterCheckBinding) bindings[2], (AppCompatImageView) bindings[4],
                (RecyclerView) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5]);
        // Registering the include as contained routes its rebinds through this binding.
        setContainedBinding(this.toolbarLayout);

        this.rootLayout14 = (ConstraintLayout) bindings[0];
        this.rootLayout14.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localVariable, Object object, int fieldId) {
        // Slot 0 is the included head; any other slot returns false.
        switch (localVariable) {
            case 0 :
                return onChangeStorePickHead((ContentLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 没有变量需要设置
        return true;
    }

    @Override
    public void executeBindings() {

        // Bits are cleared without being read: whatever changed, the only work is running the
        // include's bindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    /**
     * Work is pending if this binding has bits set or the include still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2 and invalidates the include too, so both are rebound on
            // the next pass.
            dirtyFlags = 0x2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the include so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks 0x1 for BR.all changes from the include and returns true so a rebind is scheduled; any
     * other id is ignored.
     */
    public final boolean onChangeStorePickHead(ContentLayoutBinding last, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
