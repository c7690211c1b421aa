/*
 * Binds a coupon row to an AvailableCoupon and a coupons view model. setCoupon and setViewModel
 * record dirty bits and request a rebind, and executeBindings turns the coupon's texts and icon
 * URLs into view content and visibility. The checkbox state comes from a Boolean LiveData obtained
 * from the view model. That LiveData is registered as observable field 0, so its later updates
 * come back through onFieldChange and set bit 0x1. Dirty bits: 0x1 LiveData value, 0x2 coupon, 0x4
 * view model, 0x8 full refresh.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class CouponBinding extends ItemAvailableCouponBinding {

    public CouponBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public CouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the LiveData, is tracked. Each view comes from a fixed slot among
        // the 11 that mapBindings fills, and slot 10 is the divider found by id.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.jaldara.cn.drarovan.base.view.NoToggleCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.actionText.setTag(null);
        this.selectCheckBox.setTag(null);
        this.expandIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.removeIcon.setTag(null);
        this.root = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        this.expiryText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used by executeBindings (0xa and 0xd), so a full
                // refresh runs every block.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.di.BR.coupon == variableId) {
            // Unknown ids return false; a value of the wrong type fails the cast.
            setCoupon((com.jaldara.cn.drarovan.confirm.entry.response.AvailableCoupon) variable);
        } else if (app.di.BR.viewModel == variableId) {
            setViewModel((app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.jaldara.cn.drarovan.confirm.entry.response.AvailableCoupon Item) {
        this.coupon = Item;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new coupon refreshes texts and icons but not the
            // checkbox.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.coupon);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model makes the next pass fetch and register
            // its LiveData again and update the checkbox.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.di.BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<Boolean> viewModelEnabled, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == app.di.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; it is registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelEnabled((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponCouponBundleName = null;
        java.lang.String couponSavingAmount = null;
        java.lang.String couponUsageDescription = null;
        java.lang.String couponCouponBundleIcon = null;
        app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel viewModel = this.viewModel;
        java.lang.String couponOrderUsableIcon = null;
        java.lang.String couponChannels = null;
        boolean couponSavingAmountEmpty = false;
        int couponUsageDescriptionVisibility = 0;
        androidx.lifecycle.LiveData viewModelEnabled = null;
        java.lang.String couponName = null;
        java.lang.String couponImage = null;
        com.jaldara.cn.drarovan.confirm.entry.response.AvailableCoupon coupon = this.coupon;
        boolean couponChannelsEmpty = false;
        boolean couponChannelsEmptyNegate = false;
        boolean viewModelEnabledBoolean = false;
        boolean couponUsageDescriptionEmpty = false;
        boolean couponSavingAmountEmptyNegate = false;

        // The coupon block runs for a new coupon (0x2) or a full refresh (0x8). A null coupon
        // leaves all strings null, which TextUtils.isEmpty treats as empty, so the optional views
        // get hidden.
        if ((dirtyFlags & 0xaL) != 0) {
                if (coupon != null) {
                    // read coupon.getCouponBundleName()
                    couponCouponBundleName = coupon.getCouponBundleName();
                    // read coupon.getCouponSavingAmount()
                    couponSavingAmount = coupon.getCouponSavingAmount();
                    // read coupon.getCouponBundleIcon()
                    couponCouponBundleIcon = coupon.getCouponBundleIcon();
                    // read coupon.getOrderUsableIcon()
                    couponOrderUsableIcon = coupon.getOrderUsableIcon();
                    // read coupon.getChannels()
                    couponChannels = coupon.getChannels();
                    // read coupon.getImage()
                    couponImage = coupon.getImage();
                    // read coupon.getUsageDescription()
                    couponUsageDescription = coupon.getUsageDescription();
                    // read coupon.getName()
                    couponName = coupon.getName();
                }
                // read TextUtils.isEmpty(coupon.getCouponSavingAmount())
                couponSavingAmountEmpty = android.text.TextUtils.isEmpty(couponSavingAmount);
                // read TextUtils.isEmpty(coupon.getChannels())
                couponChannelsEmpty = android.text.TextUtils.isEmpty(couponChannels);
                // read TextUtils.isEmpty(coupon.getUsageDescription())
                couponUsageDescriptionEmpty = android.text.TextUtils.isEmpty(couponUsageDescription);
                if((dirtyFlags & 0xaL) != 0) {
                    if(couponUsageDescriptionEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read !(TextUtils.isEmpty(coupon.getCouponSavingAmount()))
                couponSavingAmountEmptyNegate = !(couponSavingAmountEmpty);
                // read TextUtils.isEmpty(coupon.getUsageDescription()) ? View.INVISIBLE : View.VISIBLE
                couponUsageDescriptionVisibility = couponUsageDescriptionEmpty ? View.INVISIBLE : View.VISIBLE;
                // read !(TextUtils.isEmpty(coupon.getChannels()))
                couponChannelsEmptyNegate = !(couponChannelsEmpty);
        }
        // Runs for a LiveData change (0x1), a new view model (0x4) or a full refresh (0x8). The
        // LiveData is fetched again each time, so the one observed always belongs to the current
        // view model.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEnabled()
                    viewModelEnabled = viewModel.getStaffDiscountFlagLiveData();
                }
                // Registers the LiveData as local field 0, which ties its updates to
                // onFieldChange. A null view model, LiveData or value then unboxes to false,
                // leaving the checkbox unchecked.
                updateLiveDataRegistration(0, viewModelEnabled);
                // read viewModel.getEnabled().getValue()
                viewModelEnabledBoolean = safeUnbox(viewModelEnabled != null ? (java.lang.Boolean) viewModelEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // INVISIBLE, so an empty usage description hides couponTitle but keeps its
            // space in the layout.
            this.actionText.setVisibility(couponUsageDescriptionVisibility);
            // These icons pass null for both drawable arguments, unlike infoIcon below, which gets
            // the default coupon drawable for both.
            app.ui.text.ImageLoadingKt.loadImage(this.expandIcon, couponOrderUsableIcon, null, null);
            ImageView removeIconView = this.infoIcon;
            app.ui.text.ImageLoadingKt.loadImage(removeIconView, couponImage,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(removeIconView.getContext(), R.drawable.drarovan_icon_coupon_default),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.infoIcon.getContext(), R.drawable.drarovan_icon_coupon_default));
            app.ui.text.ImageLoadingKt.loadImage(this.removeIcon, couponCouponBundleIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, couponCouponBundleName);
            // The channels text goes in as HTML with flags, and the view shows only when that text
            // is non-empty. The saving amount below is handled the same way through setHtmlText.
            app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.priceText, couponChannels);
            app.blur.ViewExtensionsKt.setViewVisible(this.priceText, couponChannelsEmptyNegate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, couponName);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.nameText, couponSavingAmount);
            app.blur.ViewExtensionsKt.setViewVisible(this.nameText, couponSavingAmountEmptyNegate);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The checkbox follows the LiveData value and is left untouched when only the coupon
            // changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, viewModelEnabledBoolean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by plain id, in slot 10; the other slots come from binding
        // tags.
        viewsWithIds.put(R.id.sbuxDivider, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;


}
