/*
 * Shows a coupon's name and its discount amount. setCouponDiscount stores the model, sets a dirty
 * bit and schedules a rebind; executeBindings later copies the two strings into the text views.
 * Bit 0 of dirtyFlags marks a new model and bit 1 marks invalidate all. Each method that touches
 * the flags holds the instance lock, and executeBindings takes a snapshot and clears them before
 * writing views.
 */
package app.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel;

public class ProductCouponDiscountBindingImpl extends ProductCouponDiscountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        // No id map, so mapBindings places views by their binding tags alone: the root at 0 and
        // the two text views at 1 and 2.
        idToIndex = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ProductCouponDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, idToIndex));
    }
    public ProductCouponDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 2 becomes discountAmountText and slot 1
        // becomes couponNameText.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountAmountText.setTag(null);
        this.couponNameText.setTag(null);
        setRootTag(root);
        // Sets flag 1 (0x2), so the first pass refreshes both texts even when no model has been
        // set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.couponDiscount is handled; any other id returns false. A non-null value of
        // another type fails the cast with ClassCastException.
        if (BR.couponDiscount == variableId) {
            setCouponDiscount((com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCouponDiscount(@Nullable com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel CouponDiscount) {
        this.mCouponDiscount = CouponDiscount;
        synchronized(this) {
            // OR preserves any pending invalidate-all bit. For example, calling this right after
            // construction leaves 0x2 | 0x1 = 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponDiscount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Taking and clearing the flags in one locked step means a setter running during the view
        // writes keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // couponDiscount
        ProductCouponDiscountModel CouponDiscount = mCouponDiscount;
        // couponDiscount.discountAmount
        java.lang.String CouponDiscountDiscountAmount = null;
        // couponDiscount.couponName
        java.lang.String CouponDiscountCouponName = null;

        // Mask 0x3 covers both bits, so a new model (0x1) or invalidate all (0x2) refreshes both
        // texts. With flags 0, no view is touched.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // A null model leaves both strings null, and both texts are still set from them.
            if (CouponDiscount != null) {
                CouponDiscountCouponName = CouponDiscount.getCouponName();
                CouponDiscountDiscountAmount = CouponDiscount.getDiscountAmount();
            }
            TextViewBindingAdapter.setText(this.discountAmountText, CouponDiscountDiscountAmount);
            TextViewBindingAdapter.setText(this.couponNameText, CouponDiscountCouponName);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponDiscount
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
