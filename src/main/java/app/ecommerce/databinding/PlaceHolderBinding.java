/*
 * Binds a layout that has a root and one image view found by id, which is passed to the
 * superclass. It accepts a coupon variable through setVariable, but setCoupon keeps nothing and
 * requests no rebind. executeBindings only clears the flags, so the views are not changed after
 * construction.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon;

public class PlaceHolderBinding extends ImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view takes slot 1 and the root takes slot 0, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.place_holder, 1);
    }


    public PlaceHolderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PlaceHolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange is never given work.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the coupon id is accepted, and it returns true even though nothing is stored. Any
        // other id returns false.
        if (BR.coupon == variableId) {
            setCoupon((ECommerceCouponProductOfferingAllCoupon) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The empty body sets no field, no dirty bit and no rebind, so a coupon has no effect on the
     * views.
     */
    public void setCoupon(@Nullable ECommerceCouponProductOfferingAllCoupon coupon) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only resets the flags to clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit set here. Only hasPendingBindings looks at it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
