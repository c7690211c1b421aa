/*
 * Binds a CouponDiscountInCart to a row with a title text and a value text, and hides the whole
 * row unless the discount amount is positive. setCouponDiscountInCart and invalidateAll raise bits
 * in dirtyFlags and request a rebind; executeBindings clears those bits under the lock and writes
 * all three views together. The layout has no includes and no observed fields, so onFieldChange
 * never marks anything dirty.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.mop.common.format.PriceFormatter;
import com.jaldara.cn.drarovan.model.CouponDiscountInCart;

public class CouponDiscountBinding extends ModConfirmProductCouponDiscountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final LinearLayout root;
    /**
     * Guarded by synchronized(this): 0x1 means a new coupon was set and 0x2 means invalidateAll;
     * either one leads to the same full rebind.
     */
    public long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public CouponDiscountBinding(@Nullable final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, CouponDiscountBinding.includedLayouts, CouponDiscountBinding.viewsWithIds));
    }

    public CouponDiscountBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Zero observer slots, because nothing in this layout reports changes back.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        (this.root = (LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean handled = true;
        if (BR.couponDiscountInCart != variableId) {
            return false;
        }
        this.setCouponDiscountInCart((CouponDiscountInCart) variable);
        return handled;
    }

    @Override
    public void setCouponDiscountInCart(@Nullable final CouponDiscountInCart couponDiscountInCart) {
        this.mCouponDiscountInCart = couponDiscountInCart;
        synchronized (this) {
            // Only marks the change; the views are updated on the next executeBindings, not here.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.couponDiscountInCart);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a coupon set during the pass
        // triggers another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CouponDiscountInCart couponDiscountInCart = this.mCouponDiscountInCart;
        boolean visible = false;
        Integer amount = null;
        String name = null;
        String formatNegativeYuanInteger;
        // A null coupon leaves amount and name null, and safeUnbox turns the null amount into 0,
        // so the row is hidden. An amount of 500 makes the row visible, with the value text from
        // PriceFormatter.formatNegativeYuanInteger(500).
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (couponDiscountInCart != null) {
                amount = couponDiscountInCart.getAmount();
                name = couponDiscountInCart.getName();
            }
            formatNegativeYuanInteger = PriceFormatter.formatNegativeYuanInteger(amount);
            if (safeUnbox(amount) > 0) {
                visible = true;
            }
        } else {
            formatNegativeYuanInteger = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Visibility is set on the root itself, so a zero, negative or missing amount
            // collapses the whole row, not just the value.
            ViewExtensionsKt.setViewVisible(this.root, visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, formatNegativeYuanInteger);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x2 alone already forces every view to be
            // rewritten.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
