/*
 * Holds view references for a price layout whose only bound content is one included layout in slot
 * 2, exposed as view2. It evaluates no expressions itself: executeBindings clears its flags and
 * runs view2's pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner each pass
 * through to view2 as well. A whole-object change in view2 sets bit 1, and invalidateAll sets bit
 * 2.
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

import com.jaldara.cn.ecommerce.R;
import app.di.BR;

public class PickupProductPriceBinding extends PickupProductPriceBindingBase {

    /**
     * 13 slots: the root at 0, the include at 2, and eleven id-only views at 1 and 3 to 12.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_star_redeem_commodity"}, new int[]{2},
                new int[]{R.layout.layout_star_redeem_commodity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_read, 1);
        sViewsWithIds.put(R.id.tv_charge, 3);
        sViewsWithIds.put(R.id.tv_pay, 4);
        sViewsWithIds.put(R.id.tv_total_product, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.sub_price_layout, 7);
        sViewsWithIds.put(R.id.svc_icon, 8);
        sViewsWithIds.put(R.id.svc_price, 9);
        sViewsWithIds.put(R.id.add, 10);
        sViewsWithIds.put(R.id.third_icon, 11);
        sViewsWithIds.put(R.id.third_price, 12);
    }

    public PickupProductPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Reached as local field 0 from onFieldChange; only BR._all marks this binding dirty, and
     * other field ids return false.
     */
    public final boolean onChangeCommodityBinding(CommodityPriceBinding commodityBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Neither bit selects any work here; the pass exists to clear them and to forward to
        // view2.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(view2);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or the include has pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (view2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The include is invalidated too, so both rebind fully on the next pass.
            dirtyFlags = 2L;
        }
        view2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCommodityBinding((CommodityPriceBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner as this binding.
        view2.setLifecycleOwner(lifecycleOwner);
    }

    public PickupProductPriceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, the include, matching onFieldChange's single case.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[10], (View) bindings[1],
                (CommodityPriceBinding) bindings[2], (ConstraintLayout) bindings[7],
                (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[11],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Ties view2 to this binding, so its rebind requests go through it.
        setContainedBinding(view2);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
