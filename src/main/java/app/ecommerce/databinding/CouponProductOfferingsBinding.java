/*
 * Binds a coupon offering row: a title text, and a RecyclerView of the offering's coupons whose
 * visibility and adapter follow the product offering and the view model. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views that those bits affect. invalidateAll sets bit 2,
 * which every mask in executeBindings includes, so the first pass after construction refreshes
 * everything.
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
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;
import app.ecommerce.coupon.offering.CouponBindings;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOffering;
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon;
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel;

import java.util.List;

public class CouponProductOfferingsBinding extends CouponBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView2;

    // bit 0: product offering, bit 1: view model, bit 2: everything
    public long mDirtyFlags = -1L;

    public CouponProductOfferingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the three slots come from the layout's binding tags alone, and slot 1 is
        // the text view given to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CouponProductOfferingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than productOffering and viewModel returns false, so the caller
        // can tell that the variable was not used here.
        boolean variableSet = true;
        if (BR.productOffering == variableId) {
            setProductOffering((ECommerceCouponProductOfferingAllCoupon) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ECommerceCouponViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductOffering(@Nullable ECommerceCouponProductOfferingAllCoupon ProductOffering) {
        this.mProductOffering = ProductOffering;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the new value, while the view
        // update waits for the pass that requestRebind schedules.
        notifyPropertyChanged(BR.productOffering);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ECommerceCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ECommerceCouponProductOfferingAllCoupon productOffering = this.mProductOffering;
        ECommerceCouponViewModel viewModel = this.mViewModel;
        // 0x7 covers the offering, the view model and full invalidation. A change to the view
        // model alone (0x2) passes this mask but fails the 0x5 mask, so it rebinds the adapter
        // without recomputing the title or the visibility.
        long changedFlags = dirtyFlags & 0x7L;
        List<ECommerceCouponProductOffering> productOfferingOfferings = null;
        String productOfferingTitle = null;
        boolean offeringsVisible = false;

        // The title and the list visibility depend only on the offering, hence the mask 0x5, which
        // is the offering bit or full invalidation.
        if (changedFlags != 0 && (dirtyFlags & 0x5L) != 0) {
            if (productOffering != null) {
                productOfferingTitle = productOffering.getTitle();
                productOfferingOfferings = productOffering.getOfferings();
            } else {
                productOfferingTitle = null;
            }
            // A null offering or a null offerings list leaves this false, and the flip below makes
            // it true. With three offerings, isEmpty gives false, which flips to true and shows
            // the list. An empty list gives true, which flips to false and hides it.
            if (productOfferingOfferings != null) {
                offeringsVisible = productOfferingOfferings.isEmpty();
            }
            // the list is shown unless the offerings are known to be empty
            offeringsVisible ^= true;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionKt.setVisibleOrGone(this.mboundView2, offeringsVisible);
            TextViewBindingAdapter.setText(this.textView, productOfferingTitle);
        }
        if (changedFlags != 0) {
            // The adapter is rebound with both the offering and the view model whenever either one
            // changes, even if one of them is null.
            CouponBindings.bindProductCouponsAdapter(this.mboundView2, productOffering, viewModel);
        }
    }
}
