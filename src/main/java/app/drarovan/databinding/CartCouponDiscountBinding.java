/*
 * Shows one coupon discount line in the cart. A setter stores a CouponDiscountInCart and marks a
 * dirty bit, and executeBindings later turns the coupon's name into a formatted string resource
 * and its amount into a negative price text. Bit 0x1 records a new coupon and bit 0x2 a full
 * rebind, and either one leads to the same recompute of both texts.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

import app.mop.common.format.PriceFormatter;
import app.di.BR;

public class CartCouponDiscountBinding extends DrarovanItemCouponDiscountBinding  {

    /**
     * Both static tables are null because the layout has no included layouts and no views found by
     * plain id, so mapBindings locates all three views by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CartCouponDiscountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public CartCouponDiscountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        this.discountName.setTag(null);
        this.discountValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x2 makes executeBindings
                // recompute everything and so covers any older bits.
                mDirtyFlags = 0x2L;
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
        if (BR.couponDiscount == variableId) {
            setCouponDiscount((com.jaldara.cn.drarovan.model.CouponDiscountInCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponDiscount(@Nullable com.jaldara.cn.drarovan.model.CouponDiscountInCart CouponDiscount) {
        this.mCouponDiscount = CouponDiscount;
        synchronized(this) {
            // Bit 0x1 marks the coupon as changed. requestRebind then schedules executeBindings
            // instead of writing the views right away, so several setter calls collapse into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponDiscount);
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
            // Copying and clearing the flags inside the lock means that a setter running during
            // this pass sets fresh bits and triggers a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.drarovan.model.CouponDiscountInCart couponDiscount = mCouponDiscount;
        java.lang.String name = null;
        java.lang.Integer amount = null;
        java.lang.String nameCouponDiscount = null;
        java.lang.String formatNegativeYuanIntegerAmount = null;

        // Mask 0x3 covers both the coupon bit and the full-rebind bit. With a null coupon, name
        // and amount stay null and are still passed on to the formatter and to getString as the
        // format argument.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (couponDiscount != null) {
                            // read couponDiscount.name
                            name = couponDiscount.getName();
                            // read couponDiscount.amount
                            amount = couponDiscount.getAmount();
                    }


                    // read PriceFormatter.formatNegativeYuanInteger(couponDiscount.amount)
                    formatNegativeYuanIntegerAmount = PriceFormatter.formatNegativeYuanInteger(amount);
                    // read nameText.getResources().getString(R.string.drarovan_cart_product_coupon_discount, couponDiscount.name)
                    nameCouponDiscount = discountName.getResources().getString(R.string.drarovan_cart_product_coupon_discount, name);
        }
        // Uses the same 0x3 mask, so both text views are written together whenever either value
        // was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountValue, formatNegativeYuanIntegerAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountName, nameCouponDiscount);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
