/*
 * Binds one used-coupon row, an icon and a value text, from a single UsedCouponInfo variable.
 * setUsedCoupon stores the object and sets bit 0x1, and invalidateAll sets bit 0x2. When either
 * bit is set, executeBindings reads the icon and content from the coupon and writes both views
 * together. The cancel text is found by id and gets no expression.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.ui.text.ImageLoadingKt;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo;

public class UsedCouponBinding2 extends UsedCouponBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The cancel text is slot 3. Slots 1 and 2, the icon and the value text, are driven by
        // expressions.
        sViewsWithIds.put(R.id.tvCancelCoupon, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // ID for executeBinding
    // 1| usedCoupon
    // 2| executeAll
    public long mDirtyFlags = -1L;

    public UsedCouponBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two expression views and the cancel text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public UsedCouponBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than usedCoupon returns false and stores nothing.
        if (BR.usedCoupon == variableId) {
            setUsedCoupon((UsedCouponInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }

    @Override
    public void setUsedCoupon(@Nullable UsedCouponInfo UsedCoupon) {
        // The coupon is stored before the dirty bit is set, and requestRebind then schedules the
        // pass that reads it.
        this.mUsedCoupon = UsedCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usedCoupon);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A coupon set during a pass
            // therefore triggers another pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsedCouponInfo usedCoupon = this.mUsedCoupon;
        String mCouponIcon = null;
        String mCouponValue = null;

        // With a null coupon both strings stay null. The text view is then cleared and loadImage
        // receives a null icon source.
        if ((dirtyFlags & 0x3L) != 0 && usedCoupon != null) {
            mCouponIcon = usedCoupon.getIcon();
            mCouponValue = usedCoupon.getContent();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Two separately created copies of the coupon drawable are passed as loadImage's two
            // drawable arguments, next to the coupon's icon string.
            ImageLoadingKt.loadImage(this.icon, mCouponIcon, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.drarovan_icon_coupon), AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.drarovan_icon_coupon));
            TextViewBindingAdapter.setText(this.valueText, mCouponValue);
        }
    }
}
