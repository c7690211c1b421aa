/*
 * Binds a layout whose ConstraintLayout root wraps a single RecyclerView, with no variables or
 * expressions. The second constructor takes the two-slot array built by mapBindings, gives the
 * RecyclerView to RecyclerBinding and keeps the root as recyclerLayout. invalidateAll then flags a
 * pass, and executeBindings only clears that flag.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mod.R;

public class DeliveryRecyclerBinding extends RecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is found by id and placed in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    @NonNull
    public final ConstraintLayout recyclerLayout;
    public long mDirtyFlags = -1L;
    public DeliveryRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DeliveryRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.recyclerLayout = (ConstraintLayout) bindings[0];
        this.recyclerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any variable id is reported as handled, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings has run once.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
