/*
 * Binds a coupon offering layout from two variables, a view model and offering data. They are set
 * through setVariable or the typed setters, and each setter ORs a dirty bit into mDirtyFlags under
 * the object's monitor and requests a rebind. executeBindings later takes and clears those flags
 * under the same monitor, then uses them to decide whether to recompute the root's visibility and
 * whether to hand the list to CouponBindings.bindCouponsAdapter. The constructor's invalidateAll
 * replaces the initial -1 with 4, so the first pass runs every step.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon;
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData;
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel;

import java.util.List;

import app.di.BR;
import app.ecommerce.coupon.offering.CouponBindings;
import app.ecommerce.util.ViewExtensionKt;

public class CouponProductOfferingBindingImpl extends CouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;

    public CouponProductOfferingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots; with no includes and no id map, slot 0 is the tagged root and
        // slot 1 the tagged RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the viewModel and offeringData ids, so the caller can tell the
        // value was consumed; a value of the wrong type fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ECommerceCouponViewModel) variable);
        } else {
            if (BR.offeringData != variableId) {
                return false;
            }
            setOfferingData((ECommerceCouponProductOfferingData) variable);
        }
        return true;
    }

    @Override
    public void setOfferingData(@Nullable ECommerceCouponProductOfferingData offeringData) {
        this.mOfferingData = offeringData;
        // Value 2 (bit 1) marks offering data as changed; the lock matches the one executeBindings
        // uses to read and clear the flags.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.offeringData);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ECommerceCouponViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // bit 0: view model, bit 1: offering data, bit 2: invalidate all
        ECommerceCouponViewModel viewModel = this.mViewModel;
        List<ECommerceCouponProductOfferingAllCoupon> allCoupons = null;
        ECommerceCouponProductOfferingData offeringData = this.mOfferingData;
        long changedFlags = 7L & dirtyFlags;
        boolean couponsVisible = false;
        // The second test implies the first; mask 6 means offering data changed or invalidate-all,
        // so a view-model-only change (flags 1) skips this.
        if (changedFlags != 0L && (dirtyFlags & 6L) != 0L) {
            if (offeringData != null) {
                allCoupons = offeringData.getAllCoupons();
            }
            if (allCoupons != null) {
                // Worked cases after the flip below: null data or null list leaves false and flips
                // to true (shown); an empty list gives true, flipped to false (gone); a list of 2
                // coupons gives false, flipped to true (shown).
                couponsVisible = allCoupons.isEmpty();
            }
            couponsVisible ^= true;
        }
        // The same mask guards the write, so a view-model-only pass does not apply the default
        // false and hide the root.
        if ((dirtyFlags & 6L) != 0L) {
            ViewExtensionKt.setVisibleOrGone(mboundView0, couponsVisible);
        }
        // Runs for any of the three bits and passes data and view model as they are, either of
        // which may be null.
        if (changedFlags != 0L) {
            CouponBindings.bindCouponsAdapter(mboundView1, offeringData, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 4 is inside both masks 6 and 7, so the next pass runs both
            // steps.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public CouponProductOfferingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views.
        mboundView0.setTag(null);
        mboundView1 = (RecyclerView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 local fields passed to super), so no change is ever reported from
        // here.
        return false;
    }
}
