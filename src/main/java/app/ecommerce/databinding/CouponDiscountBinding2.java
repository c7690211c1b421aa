/*
 * Binds one discount row: a ConstraintLayout root, two text views and an image found by its info
 * id, with a discount model and a coupon view model as variables. Each variable setter stores the
 * value in the base field, marks its own dirty bit, notifies observers of this binding and
 * schedules a rebind, while invalidateAll marks bit 0x4. setVariable routes generic calls by
 * variable id to those setters. executeBindings takes and clears the accumulated bits under the
 * instance lock.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.ecommerce.R;

/**
 * One discount row of the coupon offering list.
 */
public class CouponDiscountBinding2 extends CouponDiscountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id; slots 1 and 3 are the two text views, which the layout
        // marks with binding tags instead.
        sViewsWithIds.put(R.id.info, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    public long mDirtyFlags = -1L;

    public CouponDiscountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CouponDiscountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their tags cleared; the image at slot 2 was matched by id and
        // is not touched here.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: BR.discount goes to setDiscount; an id that is neither variable returns false
        // so the caller knows the layout lacks it, and a value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (BR.discount == variableId) {
            setDiscount((com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscount(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount value) {
        this.mDiscount = value;
        synchronized(this) {
            // After construction the flags read 0x4, so this leaves 0x5; a following setViewModel
            // adds 0x2 for 0x7, all cleared together by the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
