/*
 * Binds a label and amount pair. setLabel stores a string and setCount stores an int, and each
 * marks a dirty bit and schedules a rebind. executeBindings formats the amount through
 * PriceFormatter.formatNegativeYuanFloat and writes both strings to the two text views. Bit 1
 * marks the label, bit 2 the amount, and bit 4 a full invalidate. No views are mapped by id.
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

import app.mop.common.format.PriceFormatter;
import app.coupon.Codes;
import app.di.BR;

public class PriceBindingImpl extends ConfirmTotalDiscountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    public PriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatTextView) objects[2], (AppCompatTextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.tvLabel.setTag((Object) null);
        this.tvValue.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is part of both masks in executeBindings, so the first pass after construction
            // writes both views.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (app.di.BR.amount != variableId) {
            return false;
        } else {
            // The amount id unboxes the Integer into setCount's int parameter, so a null value
            // throws NullPointerException.
            setCount((Integer) variable);
        }
        return true;
    }

    @Override
    public void setLabel(@Nullable String label2) {
        this.mLabel = label2;
        synchronized (this) {
            // Bit 1 is picked up by mask 5 in executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setCount(int count2) {
        this.mCount = count2;
        synchronized (this) {
            // Bit 2 is picked up by mask 6 in executeBindings.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(app.di.BR.amount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String labelString;
        String valueItemAmountString;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Snapshot and clear happen together under the lock, so a concurrent setter's bit is
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
        String labelString2 = this.mLabel;
        int value = this.mCount;
        // Mask 5 is label bit 1 or full bit 4. Otherwise labelString stays null, but it is also
        // not written.
        if ((dirtyFlags2 & 5) != 0) {
            labelString = labelString2;
        } else {
            labelString = null;
        }
        // Mask 6 is amount bit 2 or full bit 4. After only setCount, 2 & 6 = 2 formats the amount,
        // while 2 & 5 = 0 leaves the label untouched.
        if ((dirtyFlags2 & 6) != 0) {
            valueItemAmountString = PriceFormatter.formatNegativeYuanFloat(value);
        } else {
            valueItemAmountString = null;
        }
        if ((dirtyFlags2 & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, valueItemAmountString);
        }
        if ((dirtyFlags2 & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, labelString);
        }
    }
}
