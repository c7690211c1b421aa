/*
 * Binds a coupon-offering layout to two nullable model objects: a discount whose title fills the
 * title text view, and offering data whose coupon list is turned into chips in a chip group. Each
 * setter stores its value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed. Bit 0x1
 * tracks the discount, 0x2 the offering data and 0x4 a full invalidation, so mask 0x5 means
 * "discount or everything" and 0x6 means "data or everything".
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import com.google.android.material.chip.ChipGroup;

public class ECommerceCouponOfferingBinding extends CouponOfferingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x4.
     * Every read and write shown is guarded by this object's monitor.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout couponRoot;

    @NonNull
    public final ChipGroup allCouponsGroup;

    public ECommerceCouponOfferingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 the title view and 2 the chip group. With no
        // id map, these views are found only through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ECommerceCouponOfferingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.couponRoot = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.couponRoot.setTag(null);
        this.allCouponsGroup = (ChipGroup) bindings[2];
        this.allCouponsGroup.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both variables even if neither setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: pending discount or data bits are replaced by the
            // all bit, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any other variable id falls through to false, telling the caller this layout does not
        // declare it.
        if (BR.offeringDiscount == variableId) {
            setOfferingDiscount((com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount) variable);
        }
        else if (BR.offeringData == variableId) {
            setOfferingData((com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOfferingData(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData OfferingData) {
        this.mOfferingData = OfferingData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.offeringData);
        super.requestRebind();
    }

    @Override
    public void setOfferingDiscount(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount OfferingDiscount) {
        this.mOfferingDiscount = OfferingDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offeringDiscount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offeringDiscountTitle = null;
        com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount offeringDiscount = this.mOfferingDiscount;
        com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData offeringData = this.mOfferingData;
        java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon> offeringDataAllCoupons = null;

        // Example: after only setOfferingDiscount, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the
        // title is read, while 0x1 & 0x6 is zero, so the chips are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (offeringDiscount != null) {
                offeringDiscountTitle = offeringDiscount.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (offeringData != null) {
                offeringDataAllCoupons = offeringData.getAllCoupons();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the offering data is null, a null list is passed to addCouponChips.
            ProductDetailViewsKt.addCouponChips(this.allCouponsGroup, offeringDataAllCoupons);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the discount is null, the title stays null and is set on the view as null.
            TextViewBindingAdapter.setText(this.titleView, offeringDiscountTitle);
        }
    }
}
