/*
 * Shows a coupon discount's name and amount in two text views inside a linear layout.
 * setCouponDiscount, or setVariable with the matching id, stores the model, marks bit 0x1 and asks
 * for a rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears the flags
 * under the lock, then copies the two strings into the views. All three views are located by tag
 * because the id table is null.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel;

public class ProductCouponDiscountBinding extends ConfirmProductCouponDiscountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ProductCouponDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: the root layout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductCouponDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to locate these views, so they are ordinary views
        // afterward.
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.couponDiscount is left unset and makes the call return false.
        if (BR.couponDiscount == variableId) {
            setCouponDiscount((ProductCouponDiscountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponDiscount(@Nullable ProductCouponDiscountModel couponDiscount) {
        this.mCouponDiscount = couponDiscount;
        synchronized(this) {
            // Or-ing keeps a pending invalidateAll bit; the lock pairs with the snapshot in
            // executeBindings, so a bit set during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponDiscount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear: a setter that runs after this point sets a fresh bit and
            // schedules another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductCouponDiscountModel couponDiscount = mCouponDiscount;
        java.lang.String couponDiscountCouponName = null;
        java.lang.String couponDiscountDiscountAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, so the text views are set to null text
                // rather than keeping their old values.
                if (couponDiscount != null) {
                    // read couponDiscount.couponName
                    couponDiscountCouponName = couponDiscount.getCouponName();
                    // read couponDiscount.discountAmount
                    couponDiscountDiscountAmount = couponDiscount.getDiscountAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponDiscountCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, couponDiscountDiscountAmount);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
