/*
 * Binds a coupon row layout to two variables, a selected flag and a coupon model, and pushes their
 * values into buttons, texts, an icon and the root's alpha. Each setter stores its value, sets a
 * dirty bit under the object's lock and requests a rebind. executeBindings later takes and clears
 * those bits in one locked step and updates only the views whose inputs changed. Bit 0x1 marks the
 * selected flag, 0x2 the coupon and 0x4 a full refresh, so mask 0x5 means selected-or-everything
 * and 0x6 means coupon-or-everything.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel;
import app.di.BR;

public class CouponRedeemBinding extends CouponVoucherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views are mapped by id only and have no expressions; their indexes 9 and 10
        // fill the tail of the bindings array handed to the superclass.
        sViewsWithIds.put(R.id.sbuxDivider, 9);
        sViewsWithIds.put(R.id.redeemContainer, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    /**
     * Pending-change bits: they start with every bit set, invalidateAll at the end of the
     * constructor resets them to 0x4, and they are read and zeroed only inside synchronized
     * blocks.
     */
    public long mDirtyFlags = -1L;

    public CouponRedeemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 11 slots, indexes 0 to 10, which the
        // other constructor casts into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CouponRedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[9]
            , (com.jaldara.cn.alvidex.widget.CircleTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared once the views are mapped, so the views carry no binding markers
        // afterwards.
        this.actionButton.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.iconImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.badgeView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view gets an initial value even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs; 0x4 alone hits both masks 0x5 and 0x6, so every view
            // group is refreshed.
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
        if (app.di.BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (app.di.BR.coupon == variableId) {
            setCoupon((CouponUIModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // The value is stored before the bit is raised, so the next executeBindings reads the new
        // value; a null here later unboxes to false.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.selected);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable CouponUIModel coupon) {
        this.coupon = coupon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.coupon);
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
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals once, so a setter running during this pass cannot
        // change them halfway through.
        java.lang.Boolean Selected = selected;
        CouponUIModel coupon = this.coupon;
        boolean couponStateIsEqualsToStringFEASIBLE = false;

        boolean CouponSelect = false;
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null Selected into false, which hides the right button.
                CouponSelect = ViewDataBinding.safeUnbox(Selected);
        }
        java.lang.Boolean couponExchangeable1 = null;
        java.lang.String couponBalanceMopPriceFormatterFormatYuanIntegerCouponBalanceText = null;
        java.lang.String couponReminder = null;
        boolean couponStateIsEqualsToStringCHOSEN = false;
        java.lang.String removeButtonText = null;
        boolean expiredTextVisible = false;
        boolean redeemButtonVisible = false;
        java.lang.String redeemButtonText = null;
        java.lang.String iconImage = null;
        java.lang.String couponExpiredDateStr = null;
        java.lang.String couponName = null;
        // Coupon-derived values are recomputed only when the coupon changed or a full refresh is
        // pending.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Integer couponBalance = null;
                java.lang.String couponState = null;
                // Getters are called only for a non-null coupon; TextUtils.isEmpty and
                // TextUtils.equals accept nulls. A null coupon therefore yields null texts, the
                // usage labels (exchangeable unboxes to false), a disabled and visible action
                // button, a hidden left button and alpha 0.6.
                if (coupon != null) {
                    // read coupon.exchangeable
                    couponExchangeable1 = coupon.getExchangeable();
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.expiredDateStr
                    couponExpiredDateStr = coupon.getExpiredDateStr();
                    // read coupon.balance
                    couponBalance = coupon.getBalance();
                    // read coupon.reminder
                    couponReminder = coupon.getReminder();
                    // read coupon.state
                    couponState = coupon.getState();
                    // read coupon.image
                    iconImage = coupon.getImage();
                }

                // read coupon?.exchangeable?:false
                boolean couponExchangeable = ViewDataBinding.safeUnbox(couponExchangeable1);
                // read TextUtils.isEmpty(coupon.expiredDateStr)
                boolean TextUtilsIsEmptyCouponExpiredDateStr = android.text.TextUtils.isEmpty(couponExpiredDateStr);
                // read PriceFormatter.formatYuanInteger(coupon.balance)
                couponBalanceMopPriceFormatterFormatYuanIntegerCouponBalanceText = app.mop.common.format.PriceFormatter.formatYuanInteger(couponBalance);
                // read coupon?.state==CHOSEN
                couponStateIsEqualsToStringCHOSEN = android.text.TextUtils.equals(couponState, "CHOSEN");
                // read coupon?.state==FEASIBLE
                couponStateIsEqualsToStringFEASIBLE = android.text.TextUtils.equals(couponState, "FEASIBLE");

                if((dirtyFlags & 0x6L) != 0) {
                    if(couponExchangeable) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(couponStateIsEqualsToStringFEASIBLE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read coupon?.exchangeable?@string/drarovan_coupon_remove_redeem:@string/drarovan_coupon_remove_usage
                removeButtonText = this.leftButton.getResources().getString(couponExchangeable ? R.string.drarovan_coupon_remove_redeem : R.string.drarovan_coupon_remove_usage);
                // read coupon?.exchangeable?@string/drarovan_coupon_redeem:@string/drarovan_coupon_usage
                redeemButtonText = this.actionButton.getResources().getString(couponExchangeable ? R.string.drarovan_coupon_redeem : R.string.drarovan_coupon_usage);

                // read !TextUtils.isEmpty(coupon.expiredDateStr)
                expiredTextVisible = !TextUtilsIsEmptyCouponExpiredDateStr;
                // read !(coupon.state=="CHOSEN")
                redeemButtonVisible = !couponStateIsEqualsToStringCHOSEN;
        }
        // Alpha example: state "FEASIBLE" or "CHOSEN" gives 1.0; any other state, null included,
        // gives 0.6 and dims the whole row.
        float couponCouponStateIsEqualsToStringFEASIBLE0f6f0f = 0.0f;
        if ((dirtyFlags & 0x6L) != 0) {

                // read coupon?.state=="FEASIBLE"?true:(coupon?.state=="CHOSEN")
                boolean couponStateIsFeasibleOrChosen = (couponStateIsEqualsToStringFEASIBLE) ? (true) : (couponStateIsEqualsToStringCHOSEN);

                if((dirtyFlags & 0x6L) != 0) {
                        if(couponStateIsFeasibleOrChosen) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                // read coupon?.state=="FEASIBLE"?true:(coupon?.state=="CHOSEN")?1.0f:0.6f
                couponCouponStateIsEqualsToStringFEASIBLE0f6f0f = (couponStateIsFeasibleOrChosen) ? (1.0f) : (0.6f);
        }
        // In every state exactly one of actionButton and leftButton is visible. For "CHOSEN" only
        // leftButton shows; for any other state only actionButton shows, and it is enabled only
        // for "FEASIBLE". Both labels switch between the redeem and the usage strings by the
        // exchangeable flag.
        if ((dirtyFlags & 0x6L) != 0) {
                this.actionButton.setEnabled(couponStateIsEqualsToStringFEASIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, redeemButtonText);
                app.blur.ViewExtensionsKt.setViewVisible(this.actionButton, redeemButtonVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, removeButtonText);
                app.blur.ViewExtensionsKt.setViewVisible(this.leftButton, couponStateIsEqualsToStringCHOSEN);
                // The same default drawable is passed as both trailing drawable arguments, and the
                // image string is passed as-is, null included.
                app.ui.text.ImageLoadingKt.loadImage(this.iconImage, iconImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.drarovan_icon_coupon_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.drarovan_icon_coupon_default));
                // The balance goes through PriceFormatter.formatYuanInteger; couponBalance is null
                // when the coupon is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, couponBalanceMopPriceFormatterFormatYuanIntegerCouponBalanceText);
                // The expiry date and the reminder go through setHtmlTextWithFlags; the expiry
                // view is hidden when the date string is null or empty.
                app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.titleText, couponExpiredDateStr);
                app.blur.ViewExtensionsKt.setViewVisible(this.titleText, expiredTextVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, couponName);
                app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.priceText, couponReminder);
            // View.setAlpha exists from API level 11, hence the SDK check around it.
            if(getBuildSdkInt() >= 11) {

                root.setAlpha(couponCouponStateIsEqualsToStringFEASIBLE0f6f0f);
            }
        }
        // Only the selected flag drives the right button, so toggling selection never recomputes
        // the coupon-derived values.
        if ((dirtyFlags & 0x5L) != 0) {
                app.blur.ViewExtensionsKt.setViewVisible(this.rightButton, CouponSelect);
        }
    }
}
