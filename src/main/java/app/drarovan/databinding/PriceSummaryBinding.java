/*
 * Binds three discount strings, title, description and code, to the text views of a price-details
 * block. Each setter stores its string, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later applies only the texts whose bit, or the full-invalidate bit 8, is set.
 * Background styling and the visibility of the value and fee views are applied only on a full
 * invalidate.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class PriceSummaryBinding extends CartDiscountDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 9 hold views found by id; slots 0 to 4 are the tagged views whose tags the
        // constructor clears, together filling the ten-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalPricesTitle, 5);
        sViewsWithIds.put(R.id.tvPriceSymbol, 6);
        sViewsWithIds.put(R.id.rvProducts, 7);
        sViewsWithIds.put(R.id.tvDiscountTotalPriceTitle, 8);
        sViewsWithIds.put(R.id.tvDiscountPriceSymbol, 9);
    }
    // dirty flags: 1 = discountDescription, 2 = discountCode, 4 = discountTitle, 8 = invalidate all
    public long mDirtyFlags = -1L;

    public PriceSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public PriceSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed up means plain strings are not observed, so text changes arrive only
        // through the three setters.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5]
        );
        this.detailsLayout.setTag(null);
        this.detailsContainer.setTag(null);
        this.detailsValue.setTag(null);
        this.detailsNote.setTag(null);
        this.detailsFee.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The title uses bit 4 and ends up in detailsValue.
     */
    @Override
    public void setDiscountTitle(@Nullable String discountTitle) {
        this.mDiscountTitle = discountTitle;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.discountTitle);
        super.requestRebind();
    }

    /**
     * The description uses bit 1 and ends up in detailsNote.
     */
    @Override
    public void setDiscountDescription(@Nullable String discountDescription) {
        this.mDiscountDescription = discountDescription;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.discountDescription);
        super.requestRebind();
    }

    /**
     * The code uses bit 2 and ends up in detailsFee.
     */
    @Override
    public void setDiscountCode(@Nullable String discountCode) {
        this.mDiscountCode = discountCode;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.discountCode);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter called during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String discountTitle = this.mDiscountTitle;
        String discountDescription = this.mDiscountDescription;
        String discountCode = this.mDiscountCode;
        // Each mask pairs a field bit with bit 8: 9 = 8|1, 10 = 8|2, 12 = 8|4. After only
        // setDiscountCode the flags are 2, so codeChanged is 2, the other two are 0, and only
        // detailsFee's text is set.
        long descriptionChanged = 9 & dirtyFlags;
        long codeChanged = 10 & dirtyFlags;
        long titleChanged = 12 & dirtyFlags;
        // Bit 8 comes only from invalidateAll, so the background and forced visibility of
        // detailsValue and detailsFee happen on the first pass and after later full invalidates,
        // not after each setter.
        if ((8 & dirtyFlags) != 0) {
            app.util2.ViewUtilsKt.setGradientBackground(this.detailsContainer, ViewDataBinding.getColorFromResource(this.detailsContainer, R.color.appres_true_white), 0, 0, 0, 0, 0, 0, 16, 0, 16, 0);
            app.blur.ViewExtensionsKt.setViewVisible(this.detailsValue, true);
            app.blur.ViewExtensionsKt.setViewVisible(this.detailsFee, true);
        }
        if (titleChanged != 0) {
            TextViewBindingAdapter.setText(this.detailsValue, discountTitle);
        }
        if (descriptionChanged != 0) {
            TextViewBindingAdapter.setText(this.detailsNote, discountDescription);
        }
        if (codeChanged != 0) {
            TextViewBindingAdapter.setText(this.detailsFee, discountCode);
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

    /**
     * Assigning 8 replaces any pending bits, because 8 alone already selects every text in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Checks description, then code, then title; an id matching none returns false, and a value
     * that is not a String throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.discountDescription == variableId) {
            setDiscountDescription((String) variable);
        } else if (BR.discountCode == variableId) {
            setDiscountCode((String) variable);
        } else if (BR.discountTitle != variableId) {
            return false;
        } else {
            setDiscountTitle((String) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
