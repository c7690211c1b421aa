/*
 * Applies four nullable inputs to a price text view and its container. A subtitle string becomes
 * the text, a Float rating sets the text size, and two Integers set the container's top and bottom
 * margins. Each setter stores its value, ORs in its own flag (primaryValue 0x1, quantity 0x2,
 * subtitle 0x4, rating 0x8) and requests a rebind. executeBindings then updates only the views
 * whose flag, or the full-refresh flag 0x10, is set.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import com.jaldara.cn.ecommerce.R;

public class RedeemBinding extends CommodityPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the star icon and the redeem text are found by id; they fill slots 3 and 4 of the
        // five-entry array.
        sViewsWithIds.put(R.id.star_icon, 3);
        sViewsWithIds.put(R.id.redeem, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RedeemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops any pending per-variable flags, but 0x10 alone passes every
                // mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Unknown variable ids fall through and return false; a value of the wrong type for a
        // known id fails at the cast.
        if (BR.primaryValue == variableId) {
            setPrimaryValue((java.lang.Integer) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.rating == variableId) {
            setRating((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantity(@Nullable java.lang.Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setRating(@Nullable java.lang.Float Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }
    public void setPrimaryValue(@Nullable java.lang.Integer PrimaryValue) {
        this.mPrimaryValue = PrimaryValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.primaryValue);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock before the fields are read means a setter called
            // during this pass sets a fresh flag and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer quantity = mQuantity;
        java.lang.Integer primaryValue = mPrimaryValue;
        java.lang.Float rating = mRating;
        java.lang.String subtitle = mSubtitle;
        // Example: after setSubtitle alone the flags are 0x4, so only this 0x14 test passes, and
        // the margins and text size stay as they were.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 pairs the rating flag 0x8 with the full refresh; the helper receives the Float
            // as it is, null included.
            ProductDetailViewsKt.setTextSizeOrDefault(this.priceText, rating);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 and 0x12 each test one margin input against the full-refresh flag, so each
            // margin is set independently.
            ProductDetailViewsKt.setTopMargin(this.container, primaryValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ProductDetailViewsKt.setBottomMargin(this.container, quantity);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryValue
        flag 1 (0x2L): quantity
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): rating
        flag 4 (0x10L): null
    flag mapping end*/
}
