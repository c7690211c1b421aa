/*
 * Binds a delivery info layout of seven views to typed fields; it declares no variables, so its
 * binding pass only clears a dirty flag. The one-argument constructor calls mapBindings, which
 * walks the root and fills an array where slot 0 is the root and slots 1 to 6 come from the id
 * table in the static block. The array constructor then casts each slot and passes it to the
 * superclass in that class's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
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

import com.jaldara.cn.ecommerce.R;

public class DeliveryInfoBinding extends AbstractProductBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout23;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll lowers it to 1.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, so no view changes follow from it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Each id maps to the slot mapBindings fills for it; slot 0 is kept for the root, so the
        // array size of 7 passed below is one more than the highest slot, 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 1);
        sViewsWithIds.put(R.id.iv_car, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_parcel, 4);
        sViewsWithIds.put(R.id.tv_single, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }

    public DeliveryInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DeliveryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's order, not in slot order: 1, 6, 2, 4, 5, 3. So
        // iv_arrow, in slot 6, goes second, right after cl_info.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout23 = (ConstraintLayout) bindings[0];
        this.rootLayout23.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; executeBindings then zeroes the flag.
        invalidateAll();
    }

}
