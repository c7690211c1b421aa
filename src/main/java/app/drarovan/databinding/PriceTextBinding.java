/*
 * Binds a two-text row from discountText and discountColor. The integer discountColor is formatted
 * by PriceFormatter.formatYuanFloat into titleView, and discountText is written unchanged into
 * valueView. Each setter sets its own bit (0x1 for the text, 0x2 for the color) and requests a
 * rebind, so executeBindings refreshes only the view whose input changed, and both views on a full
 * invalidate (0x4).
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.coupon.Codes;
import app.mop.common.format.PriceFormatter;
import app.di.BR;

public class PriceTextBinding extends ConfirmDetailDiscountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public PriceTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, valueView at 1 and titleView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PriceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; both masks 0x6 and 0x5 include it, so the first
                // bind fills both views.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two variables are accepted and an unknown id returns false. The Integer passed for
        // discountColor is unboxed into an int, so it must not be null.
        if (BR.discountText == variableId) {
            setDiscountText((String) variable);
        } else {
            if (app.di.BR.discountColor != variableId) {
                return false;
            }
            setDiscountColor((Integer) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String formattedPrice = null;
        String discountTextValue = mDiscountText;
        // An int field that was never set holds 0, so titleView shows 0 formatted as a price.
        int discountColorValue = mDiscountColor;

        // 0x6 means discountColor changed or a full invalidate. If only setDiscountText ran, the
        // bits are 0x1, so titleView is left alone and only valueView is updated.
        if ((dirtyFlags & 0x6L) != 0) {
                formattedPrice = PriceFormatter.formatYuanFloat(discountColorValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, formattedPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, discountTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountText
        flag 1 (0x2L): discountColor
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void setDiscountColor(int DiscountColor) {
        // The value is stored before bit 0x2 is set, so the bind that follows formats the new
        // number.
        this.mDiscountColor = DiscountColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.discountColor);
        super.requestRebind();
    }
    @Override
    public void setDiscountText(@Nullable String DiscountText) {
        // The text is stored before bit 0x1 is set, so only valueView is refreshed on the next
        // bind.
        this.mDiscountText = DiscountText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discountText);
        super.requestRebind();
    }
}
