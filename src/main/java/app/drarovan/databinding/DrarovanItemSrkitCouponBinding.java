/*
 * Declares the binding for one coupon row: eight final view references set by the constructor,
 * slots for the coupon, its title and a discount flag, and abstract setters for those three and a
 * view model. Instances come from the static inflate methods, which inflate the
 * drarovan_item_srkit_coupon layout and cast the result to this type.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon;

public abstract class DrarovanItemSrkitCouponBinding extends ViewDataBinding {
    /**
     * None of this class's own methods write these three fields; the abstract setters below are
     * where a concrete subclass takes in new values.
     */
    public Coupon mCoupon;

    public CharSequence mCouponTitle;

    /**
     * Boxed, so it can hold null as well as true or false.
     */
    public Boolean mHasDiscount;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final NoToggleCheckBox checkBox;

    @NonNull
    public final AppCompatImageView couponImage;

    @NonNull
    public final SbuxDivider divider;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView ruleText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView validityText;

    public DrarovanItemSrkitCouponBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView amountText, NoToggleCheckBox checkBox, AppCompatImageView couponImage, SbuxDivider divider, AppCompatTextView nameText, AppCompatTextView ruleText, AppCompatTextView tagText, AppCompatTextView validityText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.checkBox = checkBox;
        this.couponImage = couponImage;
        this.divider = divider;
        this.nameText = nameText;
        this.ruleText = ruleText;
        this.tagText = tagText;
        this.validityText = validityText;
    }

    @NonNull
    public static DrarovanItemSrkitCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Fills in the default binding component from DataBindingUtil, so callers need not pass
        // one, and then delegates to the four-argument form.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrarovanItemSrkitCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only as long as this layout id maps to this binding type.
        return (DrarovanItemSrkitCouponBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.drarovan_item_srkit_coupon, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setHasDiscount(@Nullable Boolean hasDiscount);

    public abstract void setCoupon(@Nullable Coupon coupon);

    public abstract void setCouponTitle(@Nullable CharSequence couponTitle);

    /**
     * Unlike the other three variables, the view model has no field declared here.
     */
    public abstract void setViewModel(@Nullable SrKitCouponsBaseViewModel viewModel);
}
