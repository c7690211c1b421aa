/*
 * Binds a store card layout to fifteen variables. Each setter stores its value in a field, ORs in
 * one bit from 0x1 to 0x4000 and requests a rebind, while invalidateAll sets 0x8000 to rebuild
 * every view. executeBindings snapshots and clears the bits under the lock, derives booleans and
 * emptiness checks, and writes text, visibility and images only for views whose mask has a set
 * bit. The setVisible value drives the address and reserve groups and, together with the expanded
 * and title values, decides whether the right icon and the price text show.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.drarovan.R;

public class StoreOrderBinding extends ProductCardBinding2  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // IDs use slots 17 to 27. Slots 1 to 16 hold views with bound expressions and slot 0 holds
        // the card itself, so mapBindings is asked for 28 slots.
        sViewsWithIds.put(R.id.addressContainer, 17);
        sViewsWithIds.put(R.id.ivStoreMarker, 18);
        sViewsWithIds.put(R.id.orderNowContainer, 19);
        sViewsWithIds.put(R.id.orderNowCheckbox, 20);
        sViewsWithIds.put(R.id.orderNowCoverView, 21);
        sViewsWithIds.put(R.id.orderReserveContainer, 22);
        sViewsWithIds.put(R.id.ivOrderReserve, 23);
        sViewsWithIds.put(R.id.orderReserveCheckbox, 24);
        sViewsWithIds.put(R.id.guideline, 25);
        sViewsWithIds.put(R.id.divider, 26);
        sViewsWithIds.put(R.id.descContainer, 27);
    }
    // views
    @NonNull
    public final Group mAddressGroup;
    @NonNull
    public final Group mReserveGroup;

    // dirty flag
    public long mDirtyFlags = -1L;

    public StoreOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public StoreOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order, not slot order. The card view in slot
        // 0 is the root, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.jaldara.cn.drarovan.base.view.NoToggleCheckBox) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.jaldara.cn.drarovan.base.view.NoToggleCheckBox) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.statusIconView.setTag(null);
        this.warningIconView.setTag(null);
        // The two groups live in slots 15 and 16 and are kept in this class, since the base
        // constructor takes no group parameters.
        this.mAddressGroup = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mAddressGroup.setTag(null);
        this.mReserveGroup = (androidx.constraintlayout.widget.Group) bindings[16];
        this.mReserveGroup.setTag(null);
        this.arrowIconView.setTag(null);
        this.priceTextView.setTag(null);
        this.labelTextView.setTag(null);
        this.captionTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.badgeTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.footerTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(root);
        // Runs after every tag is cleared, so the first pass, with only bit 0x8000 set, writes
        // every bound view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read outside the lock. A setter that runs after the snapshot leaves its bit
        // set, so its value is applied again on the next pass.
        java.lang.String badgeText = this.badgeText;
        java.lang.Boolean enabledFlag = this.enabledFlag;
        java.lang.Object priceValue = this.priceValue;
        java.lang.Boolean visibleFlag = this.visibleFlag;
        java.lang.String captionText = this.captionText;
        java.lang.Boolean footerText = this.footerText;
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String descriptionText = this.descriptionText;
        java.lang.Boolean selectedFlag = this.selectedFlag;
        java.lang.String priceLabel = this.priceLabel;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.Object iconValue = this.iconValue;
        java.lang.String titleText = this.titleText;
        java.lang.String statusText = this.statusText;
        java.lang.Boolean checkedFlag = this.checkedFlag;
        // safeUnbox turns a null Boolean into false, so a flag that was never set hides the left
        // icon.
        boolean enabledFlagValue = (dirtyFlags & 0x8002L) != 0 ? ViewDataBinding.safeUnbox(enabledFlag) : false;
        boolean visibleFlagValue = (dirtyFlags & 0x8008L) != 0 ? ViewDataBinding.safeUnbox(visibleFlag) : false;
        // Mask 0xc020 joins the expanded bit 0x20, the setVisible bit 0x4000 and the full-rebind
        // bit, because the right icon depends on both values.
        long footerTextBits = dirtyFlags & 0xc020L;
        boolean footerTextValue;
        if (footerTextBits != 0) {
            footerTextValue = ViewDataBinding.safeUnbox(footerText);
            // extra bits record the branch taken, so the checked state is read below only when needed
            if (footerTextBits != 0) {
                // These bits go only into the local copy, never into mDirtyFlags, so they last for
                // this pass alone. 0x20000 records a true expanded value so that the check below
                // rereads the setVisible value.
                dirtyFlags |= footerTextValue ? 0x20000L : 0x10000L;
            }
        } else {
            footerTextValue = false;
        }
        boolean imageUrlNotEmpty = (dirtyFlags & 0x8040L) != 0 ? !TextUtils.isEmpty(imageUrl) : false;
        boolean descriptionTextNotEmpty = (dirtyFlags & 0x8080L) != 0 ? !TextUtils.isEmpty(descriptionText) : false;
        boolean selectedFlagValue = (dirtyFlags & 0x8100L) != 0 ? ViewDataBinding.safeUnbox(selectedFlag) : false;
        // Mask 0xe000 joins the title bit 0x2000 with the setVisible and full-rebind bits, because
        // the price text's visibility needs both. 0x80000 marks a non-empty title for the step
        // below.
        long statusTextBits = dirtyFlags & 0xe000L;
        boolean statusTextNotEmpty;
        if (statusTextBits != 0) {
            statusTextNotEmpty = !TextUtils.isEmpty(statusText);
            if (statusTextBits != 0) {
                dirtyFlags |= statusTextNotEmpty ? 0x80000L : 0x40000L;
            }
        } else {
            statusTextNotEmpty = false;
        }
        // The group values and notChecked are derived here only when the setVisible bit or the
        // full-rebind bit is set.
        long checkedFlagBits = dirtyFlags & 0xc000L;
        boolean notChecked;
        boolean notCheckedValue;
        boolean checkedFlagValue;
        if (checkedFlagBits != 0) {
            checkedFlagValue = ViewDataBinding.safeUnbox(checkedFlag);
            notChecked = !checkedFlagValue;
            notCheckedValue = ViewDataBinding.safeUnbox(notChecked);
        } else {
            checkedFlagValue = false;
            notChecked = false;
            notCheckedValue = false;
        }
        // Covers passes where only the expanded bit or the title bit is dirty. For example,
        // setExpanded(true) alone gives flags 0x20: checkedFlagBits is 0, but 0x20000 is added, so
        // notChecked is recomputed here from the stored value instead of staying false.
        if ((dirtyFlags & 0xa0000L) != 0) {
            checkedFlagValue = ViewDataBinding.safeUnbox(checkedFlag);
            notChecked = !checkedFlagValue;
        }
        long footerTextViewBits = dirtyFlags & 0xc020L;
        // The right icon shows only when the expanded value is true and the setVisible value is
        // not. With expanded true and that value null, safeUnbox gives false, notChecked is true
        // and the icon shows.
        boolean footerTextAndNotChecked = footerTextViewBits != 0 && footerTextValue ? notChecked : false;
        long statusTextViewBits = dirtyFlags & 0xe000L;
        // The price text is visible only for a non-empty title string while the setVisible value
        // is not true. A null or empty title hides it whatever that value is.
        boolean statusTextAndNotChecked = statusTextViewBits != 0 ? !statusTextNotEmpty ? false : notChecked : false;
        if ((dirtyFlags & 0x8100L) != 0) {
            app.util2.ViewUtilsKt.setVisible(this.titleView, selectedFlagValue);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            app.util2.ViewUtilsKt.setVisible(this.leftIconView, enabledFlagValue);
        }
        if (footerTextViewBits != 0) {
            app.util2.ViewUtilsKt.setVisible(this.rightIconView, footerTextAndNotChecked);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            app.ui.text.ImageLoadingKt.loadImage(this.statusIconView, priceValue, null, 0);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            app.ui.text.ImageLoadingKt.loadImage(this.warningIconView, iconValue, null, 0);
        }
        if (checkedFlagBits != 0) {
            // The address group gets the setVisible value and the reserve group gets its negation,
            // so the two always receive opposite visibility values.
            app.util2.ViewUtilsKt.setVisible(this.mAddressGroup, checkedFlagValue);
            app.util2.ViewUtilsKt.setVisible(this.mReserveGroup, notCheckedValue);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            app.util2.ViewUtilsKt.setVisible(this.arrowIconView, visibleFlagValue);
        }
        // The text needs only the title bit, while its visibility below also depends on the
        // setVisible value, hence the wider mask 0xe000 there.
        if ((dirtyFlags & 0xa000L) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, statusText);
        }
        if (statusTextViewBits != 0) {
            app.util2.ViewUtilsKt.setVisible(this.priceTextView, statusTextAndNotChecked);
        }
        // The label and description texts show only when non-empty; null and the empty string both
        // hide the view.
        if ((dirtyFlags & 0x8040L) != 0) {
            TextViewBindingAdapter.setText(this.labelTextView, imageUrl);
            app.util2.ViewUtilsKt.setVisible(this.labelTextView, imageUrlNotEmpty);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            TextViewBindingAdapter.setText(this.captionTextView, priceLabel);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTextView, descriptionText);
            app.util2.ViewUtilsKt.setVisible(this.descriptionTextView, descriptionTextNotEmpty);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            TextViewBindingAdapter.setText(this.badgeTextView, captionText);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            TextViewBindingAdapter.setText(this.statusTextView, badgeText);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            TextViewBindingAdapter.setText(this.footerTextView, subtitleText);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, titleText);
        }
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
        // Each id forwards to the setter of the same name, which may store into a differently
        // named field. Ids not listed return false and change nothing.
        if (BR.descriptionText == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.priceValue == variableId) {
            setPriceValue((java.lang.Object) variable);
        }
        else if (BR.freeGift == variableId) {
            setFreeGift((java.lang.Boolean) variable);
        }
        else if (BR.captionText == variableId) {
            setCaptionText((java.lang.String) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.subtitleText == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (BR.badgeText == variableId) {
            setBadgeText((java.lang.String) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.priceLabel == variableId) {
            setPriceLabel((java.lang.String) variable);
        }
        else if (BR.statusText == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.Object) variable);
        }
        else if (BR.footerText == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        // Stored as badgeText, which executeBindings writes into statusTextView under mask 0x8001.
        this.badgeText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.descriptionText);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Stored as enabledFlag, which drives only the left icon's visibility.
        this.enabledFlag = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setPriceValue(@Nullable java.lang.Object PriceValue) {
        // Passed unchanged to the image loader for statusIconView under mask 0x8004.
        this.priceValue = PriceValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceValue);
        super.requestRebind();
    }
    @Override
    public void setFreeGift(@Nullable java.lang.Boolean FreeGift) {
        // Stored as visibleFlag; bit 0x8 controls only the arrow icon's visibility.
        this.visibleFlag = FreeGift;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.freeGift);
        super.requestRebind();
    }
    @Override
    public void setCaptionText(@Nullable java.lang.String CaptionText) {
        this.captionText = CaptionText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.captionText);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        // Stored as footerText, the Boolean that, together with the setVisible value, decides the
        // right icon. Its bit 0x20 is part of mask 0xc020.
        this.footerText = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable java.lang.String SubtitleText) {
        // Stored in the imageUrl field and shown as labelTextView's text, which is hidden when
        // empty.
        this.imageUrl = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }
    @Override
    public void setBadgeText(@Nullable java.lang.String BadgeText) {
        // Stored as descriptionText, the text and visibility source for descriptionTextView.
        this.descriptionText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.badgeText);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // Stored as selectedFlag, which drives titleView's visibility under mask 0x8100.
        this.selectedFlag = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setPriceLabel(@Nullable java.lang.String PriceLabel) {
        this.priceLabel = PriceLabel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.priceLabel);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable java.lang.String StatusText) {
        // Stored as subtitleText and written to footerTextView.
        this.subtitleText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.statusText);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.Object ImageUrl) {
        // Stored as iconValue and passed to the image loader for warningIconView.
        this.iconValue = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@Nullable java.lang.String FooterText) {
        // Stored as titleText and written to subtitleTextView under mask 0x9000.
        this.titleText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.footerText);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        // Stored as statusText, which becomes the price text and hides it when empty.
        this.statusText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Stored as checkedFlag. Its bit 0x4000 sits in masks 0xc000, 0xc020 and 0xe000, so
        // changing it refreshes both groups, the right icon and the price text's visibility.
        this.checkedFlag = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces pending setter bits with 0x8000. Every view mask in
                // executeBindings includes 0x8000, so no pending update is skipped.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never requests a rebind.
        return false;
    }
}
