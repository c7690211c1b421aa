/*
 * Shows one DiscountData as a title and a formatted negative amount. setDiscountItem stores the
 * item, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings copies
 * and clears the bits under the lock. If either bit was set, it reads title and value from the
 * item and writes the title and the result of formatNegativeYuanFloat into titleText and
 * valueText.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.adapter.DiscountData;

public class TitleSubtitleBinding extends DiscountNormalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the root and both text views are found by tag, so the id map is
     * null and all three tags are cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout layoutRoot;

    public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title text at 1, value text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first pass formats and writes valueText even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true only for CODE_46; a value that is not a DiscountData under that id throws
     * ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.coupon.Codes.CODE_46 == variableId) {
            setDiscountItem((DiscountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both 0x1 from here and 0x2 from invalidateAll pass the single 0x3 test in executeBindings,
     * so either one refreshes both views.
     */
    @Override
    public void setDiscountItem(@Nullable DiscountData DiscountItem) {
        this.discountItem = DiscountItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.coupon.Codes.CODE_46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscountData DiscountItem = this.discountItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTitleStringFormatUtilDisplayExtKtIntOrZeroValue = null;
        java.lang.String nameStringFormatTitle = null;
        java.lang.Integer discountItemValue = null;

        // 0x3 combines the item bit 0x1 with the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the title stays null and the value stays null, so titleText
                // receives null and the amount is formatted from intOrZero(null).
                if (DiscountItem != null) {
                    // read discountItem.title
                    nameStringFormatTitle = DiscountItem.getTitle();
                    // read discountItem.value
                    discountItemValue = DiscountItem.getValue();
                }

                // format the value as a negative price, a missing value counting as zero
                androidxDatabindingViewDataBindingSafeUnboxTitleStringFormatUtilDisplayExtKtIntOrZeroValue = app.mop.common.format.PriceFormatter.formatNegativeYuanFloat(app.util2.DisplayExtKt.intOrZero(discountItemValue));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The title is written as read from the item, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nameStringFormatTitle);
            // valueText gets the formatted amount computed in the block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, androidxDatabindingViewDataBindingSafeUnboxTitleStringFormatUtilDisplayExtKtIntOrZeroValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountItem
        flag 1 (0x2L): null
    flag mapping end*/
}
