/*
 * Holds the views of a payment-option row that has no variables and no observed data, so a binding
 * pass only marks the row clean. The constructor maps eight slots and hands the typed views
 * upward, while invalidateAll and executeBindings just set and clear one flag bit.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public class PaymentItemBinding extends SelectPaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 7; slot 0 is the root, giving the eight-slot array requested in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentIcon, 1);
        sViewsWithIds.put(R.id.paymentName, 2);
        sViewsWithIds.put(R.id.paymentIcon2, 3);
        sViewsWithIds.put(R.id.promotionLayout, 4);
        sViewsWithIds.put(R.id.paymentPromotion, 5);
        sViewsWithIds.put(R.id.paymentOption, 6);
        sViewsWithIds.put(R.id.paymentLine, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flags: 1 = invalidate all
    public long mDirtyFlags = -1L;

    public PaymentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public PaymentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed up means no local fields are observed, which is why onFieldChange returns
        // false for every id.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (View) bindings[7],
                (AppCompatTextView) bindings[2],
                (RadioButton) bindings[6],
                (AppCompatTextView) bindings[5],
                (LinearLayout) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only clears the flag; hasPendingBindings then reports false
     * until invalidateAll sets bit 1 again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing or reading the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
