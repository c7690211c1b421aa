/*
 * Binds one coupon row: a Coupon's name, images, balance, flags and QR state, plus four texts that
 * a RevampRewardsViewModel builds from that coupon, are copied onto sixteen mapped views.
 * setCoupon and setViewModel store their input, set a bit in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views that depend on what changed. The view-model texts take the coupon as an argument, so they
 * are rebuilt when either input changes. Views fed only by coupon fields are skipped when just the
 * view model changes.
 */
package app.account.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.rewards.data.model.Coupon;
import com.jaldara.cn.account.revamp.rewards.data.model.FootMarkContent;
import com.jaldara.cn.account.revamp.rewards.data.model.Qrcode;
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel;
import com.jaldara.cn.alvidex.widget.CircleTextView;
import app.di.BR;
import app.rewards.ui.binding.RewardsTextBindings;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.TextViewExtensionsKt;
import app.blur.ViewExtensionsKt;

/**
 * Adds reminderText to the views held by RevampRewardsItemBinding; the other view fields and
 * mCoupon and mViewModel are inherited and assigned through this class's setters.
 */
public class CouponItemBinding extends RevampRewardsItemBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index pairs;
     * every view it returns comes from the bound layout's own tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Held at index 7 of the mapped views and assigned in this constructor after super returns,
     * since the superclass does not take it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reminderText;
    // 0x1: viewModel changed, 0x2: coupon changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    /**
     * The array has 16 slots, indices 0 to 15, and the other constructor reads every one of them;
     * the count must cover the highest index read there.
     */
    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen views go to the superclass, in the order its constructor's parameters expect;
        // index 7 is kept back for reminderText.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[14],
                (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (CircleTextView) bindings[2]
        );
        // Each bound view's tag is cleared once it has been mapped into the array.
        this.titleText.setTag(null);
        this.root.setTag(null);
        this.icon.setTag(null);
        this.detailsLayout.setTag(null);
        this.badge1.setTag(null);
        this.badge2.setTag(null);
        this.statusText.setTag(null);
        this.arrow.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.expiryText.setTag(null);
        this.pointsText.setTag(null);
        this.codeText.setTag(null);
        this.shareIcon.setTag(null);
        this.reminderText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.reminderText.setTag(null);
        this.circleBadge.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x4, so the first executeBindings fills
        // every view even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel) variable);
        } else if (BR.coupon == variableId) {
            setCoupon((com.jaldara.cn.account.revamp.rewards.data.model.Coupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoupon(@Nullable Coupon coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RevampRewardsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a setter called while this pass
        // runs sets bits for a following pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so every value in this pass comes from the same coupon and
        // view model.
        RevampRewardsViewModel viewModel = mViewModel;
        Coupon coupon = mCoupon;
        SpannableStringBuilder viewModelBuildFootMarkTextCoupon = null;
        SpannableStringBuilder viewModelBuildUsageTimesTextCoupon = null;
        String viewModelBuildChannelTextCoupon = null;
        SpannableStringBuilder viewModelBuildExpiryTextCoupon = null;
        String footMarkContentBackground = null;
        String footMarkContentIcon = null;
        String footMarkContentLogo = null;
        String couponCouponName = null;
        String couponReminder = null;
        String couponCouponImage = null;
        String couponUseRuleBtnTxt = null;
        String couponUseBtnTxt = null;
        String viewModelFormatYuanIntegerCouponBalanceString = null;
        int footMarkTxtVisibility = 0;
        int footMarkBgVisibility = 0;
        int footMarkLogoVisibility = 0;
        boolean voucherCoupon = false;
        boolean notVoucherCoupon = false;
        boolean notPreheat = false;
        boolean exchangeCoupon = false;
        boolean qrcodeDisplay = false;
        boolean qrcodeHidden = false;

        // Example: after only setViewModel, dirtyFlags is 0x1. 0x1 & 0x7 is nonzero but 0x1 & 0x6
        // is zero, so only the four view-model texts are rebuilt and written.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the four texts stay null and are still passed to the text
            // setters at the end.
            if (viewModel != null) {
                viewModelBuildFootMarkTextCoupon = viewModel.buildFootMarkText(coupon);
                viewModelBuildUsageTimesTextCoupon = viewModel.buildUsageTimesText(coupon);
                viewModelBuildChannelTextCoupon = viewModel.buildChannelText(coupon);
                viewModelBuildExpiryTextCoupon = viewModel.buildExpiryText(coupon);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                FootMarkContent couponFootMarkContent = null;
                Integer couponBalance = null;
                Boolean couponIsVoucherCoupon = null;
                Boolean couponIsPreheat = null;
                Qrcode couponQrcode = null;
                Boolean couponIsExchangeCoupon = null;
                boolean couponShowFootMarkTxt = false;
                boolean couponShowFootMarkBg = false;
                boolean couponShowFootMarkLogo = false;

                // With a null coupon every local keeps its default: strings and boxed values stay
                // null and the three show flags stay false.
                if (coupon != null) {
                    couponFootMarkContent = coupon.getFootMarkContent();
                    couponShowFootMarkTxt = coupon.showFootMarkTxt();
                    couponCouponName = coupon.getCouponName();
                    couponBalance = coupon.getBalance();
                    couponReminder = coupon.getReminder();
                    couponIsVoucherCoupon = coupon.isVoucherCoupon();
                    couponIsPreheat = coupon.isPreheat();
                    couponQrcode = coupon.getQrcode();
                    couponIsExchangeCoupon = coupon.isExchangeCoupon();
                    couponShowFootMarkBg = coupon.showFootMarkBg();
                    couponCouponImage = coupon.getCouponImage();
                    couponUseRuleBtnTxt = coupon.getUseRuleBtnTxt();
                    couponUseBtnTxt = coupon.getUseBtnTxt();
                    couponShowFootMarkLogo = coupon.showFootMarkLogo();
                }
                // These branches record the chosen outcome as extra bits in the local copy only;
                // mDirtyFlags has already been cleared.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (couponShowFootMarkTxt) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (couponShowFootMarkBg) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (couponShowFootMarkLogo) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                if (couponFootMarkContent != null) {
                    footMarkContentIcon = couponFootMarkContent.getIcon();
                    footMarkContentLogo = couponFootMarkContent.getLogo();
                    footMarkContentBackground = couponFootMarkContent.getBackground();
                }

                // VISIBLE when showFootMarkTxt is true, otherwise GONE; the same value is applied
                // to both badge1 and statusText below.
                footMarkTxtVisibility = couponShowFootMarkTxt ? View.VISIBLE : View.GONE;
                viewModelFormatYuanIntegerCouponBalanceString = PriceFormatter.formatYuanInteger(couponBalance);
                // safeUnbox turns a null Boolean into false, so a coupon without these flags
                // counts as neither voucher, preheat nor exchange.
                voucherCoupon = ViewDataBinding.safeUnbox(couponIsVoucherCoupon);
                boolean preheat = ViewDataBinding.safeUnbox(couponIsPreheat);
                exchangeCoupon = ViewDataBinding.safeUnbox(couponIsExchangeCoupon);
                footMarkBgVisibility = couponShowFootMarkBg ? View.VISIBLE : View.GONE;
                footMarkLogoVisibility = couponShowFootMarkLogo ? View.VISIBLE : View.GONE;

                // A missing Qrcode gives null here, which unboxes to false; qrcodeHidden is then
                // true, so the foot mark can still show.
                Boolean couponIsDisplay = couponQrcode != null ? couponQrcode.isDisplay() : null;
                qrcodeDisplay = ViewDataBinding.safeUnbox(couponIsDisplay);
                // Example: for a voucher coupon, voucherCoupon is true and notVoucherCoupon false,
                // so circleBadge gets true and expiryText gets false. For a null coupon the
                // reverse holds.
                notVoucherCoupon = ViewDataBinding.safeUnbox(!voucherCoupon);
                notPreheat = ViewDataBinding.safeUnbox(!preheat);
                qrcodeHidden = !qrcodeDisplay;

                // Bit 0x10 marks the QR-hidden branch and is the bit tested below before
                // showFootMark is called; 0x8 marks the QR-shown branch.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (qrcodeHidden) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
        }

        // the foot mark is only shown while the QR code is hidden
        boolean couponShowFootMark = (dirtyFlags & 0x10L) != 0 && coupon != null ? coupon.showFootMark() : false;
        // Example: with the QR displayed, qrcodeHidden is false and bit 0x8 is set, so
        // showFootMark is never called and detailsLayout gets false. With the QR hidden and a
        // non-null coupon, the result is showFootMark(). When 0x6 is clear the value stays false
        // and is not applied.
        boolean footMarkVisible = (dirtyFlags & 0x6L) != 0 ? (qrcodeHidden ? couponShowFootMark : false) : false;

        // Runs on a coupon change or a full rebind. The view names do not match their content:
        // titleText gets the use-button text, arrow loads the coupon image, valueText the coupon
        // name and codeText the use-rule button text.
        if ((dirtyFlags & 0x6L) != 0) {
            // titleText is disabled only for a preheat coupon; a null preheat flag counts as false
            // and leaves it enabled.
            this.titleText.setEnabled(notPreheat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponUseBtnTxt);
            RewardsTextBindings.setRedeemHint(this.titleText, exchangeCoupon);
            this.icon.setVisibility(footMarkBgVisibility);
            RewardsTextBindings.loadCouponImage(this.icon, footMarkContentBackground);
            ViewExtensionsKt.setViewVisible(this.detailsLayout, footMarkVisible);
            this.badge1.setVisibility(footMarkTxtVisibility);
            RewardsTextBindings.loadCouponImage(this.badge1, footMarkContentIcon);
            this.badge2.setVisibility(footMarkLogoVisibility);
            RewardsTextBindings.loadCouponImage(this.badge2, footMarkContentLogo);
            this.statusText.setVisibility(footMarkTxtVisibility);
            RewardsTextBindings.loadCouponImageWithDefault(this.arrow, couponCouponImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, couponCouponName);
            ViewExtensionsKt.setViewVisible(this.expiryText, notVoucherCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, couponUseRuleBtnTxt);
            ViewExtensionsKt.setViewVisible(this.shareIcon, qrcodeDisplay);
            TextViewExtensionsKt.setHtmlTextWithFlags(this.reminderText, couponReminder);
            // circleBadge receives the balance formatted by PriceFormatter, and is then shown only
            // for a voucher coupon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleBadge, viewModelFormatYuanIntegerCouponBalanceString);
            ViewExtensionsKt.setViewVisible(this.circleBadge, voucherCoupon);
        }
        // Runs after the block above, so on statusText and expiryText these calls come after the
        // visibility set there and are the last to touch those views in a pass.
        if ((dirtyFlags & 0x7L) != 0) {
            RewardsTextBindings.setSpannableTextOrHide(this.statusText, viewModelBuildFootMarkTextCoupon);
            RewardsTextBindings.setTextOrHide(this.labelText, viewModelBuildChannelTextCoupon);
            RewardsTextBindings.setSpannableTextOrHide(this.expiryText, viewModelBuildUsageTimesTextCoupon);
            RewardsTextBindings.setSpannableTextOrHide(this.pointsText, viewModelBuildExpiryTextCoupon);
        }
    }
}
