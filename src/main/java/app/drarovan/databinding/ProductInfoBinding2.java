/*
 * Binds a DiscountData summary to a label and value text pair inside a ConstraintLayout.
 * setSummary sets bit 0x1 and invalidateAll sets 0x2. executeBindings rewrites both texts when
 * either bit is set, using the summary's title and formatted value, or null for both when the
 * summary is null.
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
import app.cache.adapter.DiscountData;

public class ProductInfoBinding2 extends ProductSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout productLayout;

    public ProductInfoBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots, all from view tags: the root layout in slot 0 and the two text views in
        // slots 1 and 2.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public ProductInfoBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // All bits stay set until invalidateAll narrows the flags to 0x2, which still refreshes
        // both texts on the first bind.
        dirtyFlags = -1;

        this.productLayout = (ConstraintLayout) bindings[0];
        this.productLayout.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.summary is accepted; any other id returns false. A value of another type throws
        // ClassCastException.
        if (app.di.BR.summary == variableId) {
            setSummary((DiscountData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(@Nullable DiscountData summary) {
        this.summary = summary;
        synchronized (this) {
            // Bit 0x1 is read through mask 0x3, together with the first-bind bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.summary);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long tmpDirtyFlags;
        synchronized (this) {
            tmpDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DiscountData summary = this.summary;
        String summaryTitle = null;
        String summaryValue = null;

        // Both texts are always written together, so a null summary clears the label and the value
        // at once.
        if ((tmpDirtyFlags & 0x3L) != 0L) {
            if (summary != null) {
                summaryValue = summary.formatValue();
                summaryTitle = summary.getTitle();
            }
        }
        if ((tmpDirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.label, summaryTitle);
            TextViewBindingAdapter.setText(this.value, summaryValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces the flags, and mask 0x3 in executeBindings picks it up to
            // refresh both texts.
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
}
