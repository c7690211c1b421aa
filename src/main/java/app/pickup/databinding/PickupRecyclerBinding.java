package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * There are no observed fields: 0 local fields, and m0 always returns false.
 */
public class PickupRecyclerBinding extends RecyclerViewBinding {

    @Nullable
    public static final ViewDataBinding.h_2 includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        // Slot 1 holds the RecyclerView found by id; slot 0 is the root.
        sparseViewIds.put(com.jaldara.cn.mop.R.id.recyclerView, 1);
    }

    public PickupRecyclerBinding(@Nullable j.k.e bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k0(bindingComponent, root, 2, includedLayouts, sparseViewIds));
    }

    public PickupRecyclerBinding(j.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        z0(root);
        h0();
    }

    @Override
    public boolean f0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 so the binding reports pending until I() runs.
     */
    @Override
    public void h0() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        q0();
    }

    @Override
    public boolean m0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean B0(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is bound, so a pass only clears the flags.
     */
    @Override
    public void I() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

}
