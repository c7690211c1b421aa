/*
 * Binds one coupon row from three variables: a title, a checked-state Boolean and a Coupon; a
 * view-model variable is accepted but ignored. Each setter stores its value, sets its own bit in
 * mDirtyFlags (0x1, 0x2 or 0x4) and requests a rebind, while invalidateAll sets 0x10, which counts
 * as a change to every variable. executeBindings derives visibility, opacity and texts and writes
 * each group of views only when the bits feeding it are set, so a checked-state change touches
 * just the checkbox. The title shows only when it is non-empty, the coupon is available and more
 * than one is available.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.mop.common.format.TextViewExtensionsKt;
import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel;
import app.ui.text.ImageLoadingKt;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon;

public class CouponItemBinding extends DrarovanItemSrkitCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until the constructor's invalidateAll resets the value to 0x10.
     */
    public long mDirtyFlags = -1L;
    
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    static {
        // No included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id into slot 8 rather than by a binding tag.
        sViewsWithIds.put(R.id.sbuxDivider, 8);
    }
    
    
    // bind
    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // Nine slots: 0 is the row root, 1 to 7 are the bound views and 8 is the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // constructing
    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // localFieldCount 0 means no observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0 // localFieldCount
            , (AppCompatTextView) bindings[7] // usageText
            , (NoToggleCheckBox) bindings[6] // selectCheckBox
            , (AppCompatImageView) bindings[1] // couponImage
            , (SbuxDivider) bindings[8] // sbuxDivider
            , (AppCompatTextView) bindings[5] // titleText
            , (AppCompatTextView) bindings[3] // channelsText
            , (AppCompatTextView) bindings[4] // expiryTimeText
            , (AppCompatTextView) bindings[2] // nameText
        );
        
        // bind each field
        this.amountText.setTag(null);
        this.checkBox.setTag(null);
        this.couponImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.ruleText.setTag(null);
        this.tagText.setTag(null);
        this.validityText.setTag(null);
        
        // setting root view
        setRootTag(root);
        
        // Schedules the first bind with only the full-rebind bit set.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x10, which every view-group mask includes, so the next pass
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    /**
     * Four ids are accepted, including BR.viewModel, which returns true although nothing is
     * stored; other ids return false. A value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.couponTitle == variableId) {
            setCouponTitle((CharSequence) variable);
        }
        else if (BR.hasDiscount == variableId) {
            setHasDiscount((Boolean) variable);
        }
        else if (BR.coupon == variableId) {
            setCoupon((Coupon) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SrKitCouponsBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value before marking its bit, so the next pass reads the new value.
     */
    @Override
    public void setCouponTitle(@Nullable CharSequence couponTitle) {
        this.mCouponTitle = couponTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponTitle);
        super.requestRebind();
    }
    @Override
    public void setHasDiscount(@Nullable Boolean hasDiscount) {
        this.mHasDiscount = hasDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasDiscount);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable Coupon coupon) {
        this.mCoupon = coupon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }
    // the view model is not used by this layout
    @Override
    public void setViewModel(@Nullable SrKitCouponsBaseViewModel viewModel) {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each mask pairs one variable's bit with 0x10: 0x11 for the title text, 0x12 for the
     * checkbox, 0x14 for the coupon views, and 0x15 for title visibility, which depends on both
     * the title and the coupon.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change made during binding marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence couponTitle = this.mCouponTitle;
        Boolean hasDiscount = this.mHasDiscount;
        Coupon coupon = this.mCoupon;
        // 0x1 = title, 0x2 = checked state, 0x4 = coupon, 0x10 = full rebind
        long titleDirty = dirtyFlags & 0x15L;
        // Starts at 1 and is cleared by each condition below that fails.
        int showTitle = 1;
        boolean hasTitle;
        if (titleDirty != 0L) {
            hasTitle = !TextUtils.isEmpty(couponTitle);
            if (titleDirty != 0L) {
                // 0x100 records a non-empty title and 0x80 an empty one; the quantity check below
                // reads 0x100.
                if (hasTitle) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            hasTitle = false;
        }
        // A null hasDiscount unboxes to false, leaving the box unchecked.
        boolean checked = (dirtyFlags & 0x12L) != 0L ? ViewDataBinding.safeUnbox(hasDiscount) : false;
        long couponDirty = dirtyFlags & 0x14L;
        Integer missingQty = null;
        String channels;
        boolean hasChannels;
        String name;
        String expiryText;
        int usageVisibility;
        boolean available;
        String image;
        boolean hasExpiryText;
        float alpha;
        if (couponDirty != 0L) {
            String usageDescription;
            // A null coupon yields null texts and counts as unavailable, so the row is dimmed and
            // the checkbox disabled.
            if (coupon != null) {
                channels = coupon.getChannels();
                name = coupon.getName();
                expiryText = coupon.getExpiryText();
                usageDescription = coupon.getUsageDescription();
                available = coupon.isAvailable();
                image = coupon.getImage();
            } else {
                channels = null;
                name = null;
                expiryText = null;
                usageDescription = null;
                image = null;
                available = false;
            }
            if (couponDirty != 0L) {
                // 0x400 records an available coupon and 0x200 an unavailable one.
                dirtyFlags |= available ? 1024L : 512L;
            }
            boolean channelsEmpty = TextUtils.isEmpty(channels);
            boolean expiryTextEmpty = TextUtils.isEmpty(expiryText);
            boolean usageDescriptionEmpty = TextUtils.isEmpty(usageDescription);
            // Unavailable coupons are drawn at 60 percent opacity.
            alpha = available ? 1.0F : 0.6F;
            if ((dirtyFlags & 0x14L) != 0L) {
                // 0x20 records a usage description and 0x40 none.
                dirtyFlags |= usageDescriptionEmpty ? 64L : 32L;
            }
            hasChannels = !channelsEmpty;
            // INVISIBLE, so an empty usage line keeps its space.
            usageVisibility = usageDescriptionEmpty ? View.INVISIBLE : View.VISIBLE;
            hasExpiryText = !expiryTextEmpty;
        } else {
            // These defaults reach no view, since every coupon view write needs 0x14.
            alpha = 0.0F;
            channels = null;
            name = null;
            expiryText = null;
            image = null;
            hasChannels = false;
            usageVisibility = View.VISIBLE;
            available = false;
            hasExpiryText = false;
        }
        // Keeps the title only when 0x100 is set and the total available quantity exceeds 1.
        // Example: quantity 3 keeps showTitle at 1 and quantity 1 clears it; a null coupon passes
        // the null missingQty, which unboxes to 0 and clears it.
        if ((0x100L & dirtyFlags) == 0L || ViewDataBinding.safeUnbox(coupon != null ? coupon.getTotalAvailableQty() : missingQty) <= 1) {
            showTitle = 0;
        }
        long titleVisibilityDirty = dirtyFlags & 0x15L;
        if (titleVisibilityDirty != 0L) {
            // An empty title is hidden whatever the quantity.
            if (!hasTitle) {
                showTitle = 0;
            }
            if (titleVisibilityDirty != 0L) {
                if (showTitle != 0) {
                    // 0x1000 records that the title may show, and couponAvailable reads it.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            showTitle = 0;
        }
        // The && is grouped before the ?:, so availability is read only when 0x1000 is set and the
        // coupon exists; otherwise the result is false.
        boolean couponAvailable = (dirtyFlags & 0x1000L) != 0L && coupon != null ? coupon.isAvailable() : false;
        long titleBindDirty = 0x15L & dirtyFlags;
        // Visible only when all three hold: a non-empty title, an available quantity above 1, and
        // an available coupon.
        boolean titleVisible = titleBindDirty != 0L ? showTitle != 0 ? couponAvailable : false : false;
        if ((dirtyFlags & 0x14L) != 0L) {
            // amountText's visibility follows whether the usage description is empty.
            this.amountText.setVisibility(usageVisibility);
            // An unavailable coupon cannot be toggled.
            this.checkBox.setEnabled(available);
            ImageView imageView = this.couponImage;
            // The same default coupon drawable is passed for both drawable arguments, and the
            // image is reloaded on every coupon change.
            ImageLoadingKt.loadImage(imageView, image, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.drarovan_icon_coupon_default),
                    AppCompatResources.getDrawable(this.couponImage.getContext(), R.drawable.drarovan_icon_coupon_default));
            // Channels and expiry text are rendered as HTML, and each view is hidden when its text
            // is empty.
            TextViewExtensionsKt.setHtmlText(this.ruleText, channels);
            ViewExtensionsKt.setViewVisible(this.ruleText, hasChannels);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.tagText, expiryText);
            ViewExtensionsKt.setViewVisible(this.tagText, hasExpiryText);
            TextViewBindingAdapter.setText(this.validityText, name);
            // setAlpha exists from API 11, so older builds keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.mRootLayout.setAlpha(alpha);
            }
        }
        // The checkbox state is written only when hasDiscount changes or on a full rebind,
        // independent of the coupon.
        if ((dirtyFlags & 0x12L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, couponTitle);
        }
        // Title visibility is rewritten on any title, coupon or full-rebind change.
        if (titleBindDirty != 0L) {
            ViewExtensionsKt.setViewVisible(this.nameText, titleVisible);
        }
    }
}
