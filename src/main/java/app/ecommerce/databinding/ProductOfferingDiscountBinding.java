/*
 * Shows two strings from a discount object in two text views. The discount is set through
 * setVariable or setDiscount, which stores it, sets bit 0 and requests a rebind; invalidateAll
 * sets bit 1. Either bit makes executeBindings read both strings and write both views. A null
 * discount writes null to both views.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount;

public class ProductOfferingDiscountBinding extends DiscountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout root;
    // bit 0: discount, bit 1: rebind all
    public long dirtyFlags = -1;

    public ProductOfferingDiscountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0 and the two text views in 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ProductOfferingDiscountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the discount id is accepted. Any other id returns false.
        if (BR.discount == variableId) {
            setDiscount((ECommerceCouponProductOfferingDiscount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscount(@Nullable ECommerceCouponProductOfferingDiscount discount) {
        // Stores the new object and marks bit 0. notifyPropertyChanged tells any listener on this
        // binding, and requestRebind schedules the pass.
        this.mDiscount = discount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setDiscount call during the pass
            // leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount discount = this.mDiscount;
        java.lang.String discountGetContent = null;
        java.lang.String discountGetTitle = null;

        // 0x3 covers both bits in use, so any pending change re-reads both strings.
        if (((dirtyFlags & 0x3L) != 0)) {



            if (discount != null) {
                // read discount.content
                discountGetContent = discount.getContent();
                // read discount.title
                discountGetTitle = discount.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The discount's content goes to titleText, and its title goes to valueText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, discountGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, discountGetTitle);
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
            // Bit 1 passes the 0x3 mask, so a full invalidation rewrites both views from the
            // current discount.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
