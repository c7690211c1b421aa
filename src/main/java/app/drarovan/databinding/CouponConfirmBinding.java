/*
 * Shows a coupon row whose subtitle, footer and end divider follow a view model's coupon LiveData.
 * setViewModel and the LiveData change callback set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads the coupon once and updates
 * only the views tied to the set bits. Observer slot 0, registered in executeBindings, is the slot
 * onFieldChange routes to onChangeCouponInfo, so the two numbers must stay in step.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.confirm.entry.response.CouponInfo;

public class CouponConfirmBinding extends DraroVanCouponItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the confirm button is found by ID, at slot 5; the other views carry binding tags. The
     * count of 6 passed to mapBindings covers slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }
    @NonNull
    public final ConstraintLayout couponContainer;

    public CouponConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CouponConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot used in
        // executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.startDivider.setTag(null);
        this.endDivider.setTag(null);
        // Slot 0, the root layout, is not passed to the parent constructor, so this type keeps it
        // in its own field.
        this.couponContainer = (ConstraintLayout) bindings[0];
        this.couponContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It is also the only bit that repaints the divider
                // backgrounds, whose colours come from fixed resources.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SrKitCouponsBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SrKitCouponsBaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass re-reads its coupon LiveData and
            // re-registers the observer for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponInfo((androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.confirm.entry.response.CouponInfo>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCouponInfo(androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.confirm.entry.response.CouponInfo> object, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; returning true asks the base class for
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SrKitCouponsBaseViewModel viewModel = this.mViewModel;
        java.lang.String couponInfoCouponAmountText = null;
        java.lang.String couponInfoSavingAmountText = null;
        LiveData<CouponInfo> viewModelCouponInfo = null;
        CouponInfo couponInfo = null;
        boolean flagCouponAmountTextNotEmpty = false;

        // Any of the three bits (mask 0x7) re-reads the coupon. For example, a LiveData update
        // sets only 0x1, which passes this test but fails the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.couponInfo
                viewModelCouponInfo = viewModel.getCouponInfoLiveData();
            }
            // Registration runs even when the LiveData is null, so the observer in slot 0 for a
            // previous view model is dropped.
            updateLiveDataRegistration(0, viewModelCouponInfo);
            if (viewModelCouponInfo != null) {
                // read viewModel.couponInfo.getValue()
                couponInfo = viewModelCouponInfo.getValue();
            }
            if (couponInfo != null) {
                couponInfoCouponAmountText = couponInfo.getCouponAmountText();
                couponInfoSavingAmountText = couponInfo.getSavingAmountText();
            }
            // read !TextUtils.isEmpty(couponInfo.couponAmountText)
            flagCouponAmountTextNotEmpty = !TextUtils.isEmpty(couponInfoCouponAmountText);
        }
        // Runs only when bit 0x4 is set, that is after invalidateAll, because these backgrounds
        // depend on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            app.util2.ViewUtilsKt.setGradientBackground(this.startDivider, ViewDataBinding.getColorFromResource(this.startDivider, R.color.baseui_warm_black), 0, 0, 0, 0, 0, 30, 0, 0, 0, 0);
            app.util2.ViewUtilsKt.setGradientBackground(this.endDivider, ViewDataBinding.getColorFromResource(this.endDivider, R.color.bg_time_picker_header), 0, 0, 0, 0, 0, 0, 8, 0, 8, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.endDivider, flagCouponAmountTextNotEmpty);
            TextViewBindingAdapter.setText(this.subtitleText, couponInfoCouponAmountText);
            app.blur.ViewExtensionsKt.setViewVisible(this.subtitleText, flagCouponAmountTextNotEmpty);
            // The saving text goes through the HTML helper rather than plain setText. It is passed
            // even when the coupon is missing, in which case it is null.
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.footerText, couponInfoSavingAmountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
