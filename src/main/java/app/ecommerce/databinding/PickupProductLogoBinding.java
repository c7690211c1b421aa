/*
 * Holds view references for a layout with a root and two id-only views and evaluates no
 * expressions, so its flags only record whether it was invalidated. invalidateAll sets bit 1 and
 * requests a rebind, and executeBindings just clears the flags.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

public class PickupProductLogoBinding extends PickupProductLogoBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btn_layout and logo go to slots 1 and 2, and slot 0 is the root, which gives the 3-slot
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.btn_layout, 1);
        sViewsWithIds.put(R.id.logo, 2);
    }

    public PickupProductLogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * With nothing to evaluate, the pass only resets the flags so hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public PickupProductLogoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
