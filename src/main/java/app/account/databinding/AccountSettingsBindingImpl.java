/*
 * Binds a member-card layout to eight nullable variables: six Booleans, a remind model and a
 * remind String. The constructor casts the views that mapBindings found into the superclass
 * fields. Each setter stores its value, sets its own bit in mDirtyFlags under the instance lock
 * and asks for a rebind. executeBindings later takes and clears those bits and writes only to the
 * views tied to dirty bits. Variables reach views by bit, not by name: for example, the value
 * given to setShowAvatar decides the visibility of pointsText, expiryText and bannerTitle.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.blur.ViewExtensionsKt;
import app.image.ImageExtensionsKt;

import com.jaldara.cn.account.R;

public class AccountSettingsBindingImpl extends MemberCardBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 through 54 of the array that mapBindings fills. Slots 0 to 14 are
     * not listed here; they hold the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each put pairs an id with a slot, and that slot must match the index the constructor
        // reads. For example, login_button goes to slot 20 and is cast to a button from
        // bindings[20].
        sViewsWithIds.put(R.id.account_background, 15);
        sViewsWithIds.put(R.id.user_info_layout, 16);
        sViewsWithIds.put(R.id.login_hint_layout, 17);
        sViewsWithIds.put(R.id.login_text_first, 18);
        sViewsWithIds.put(R.id.login_text_second, 19);
        sViewsWithIds.put(R.id.login_button, 20);
        sViewsWithIds.put(R.id.user_info, 21);
        sViewsWithIds.put(R.id.avatar, 22);
        sViewsWithIds.put(R.id.user_base_info, 23);
        sViewsWithIds.put(R.id.top_view, 24);
        sViewsWithIds.put(R.id.username, 25);
        sViewsWithIds.put(R.id.member_level, 26);
        sViewsWithIds.put(R.id.right_arrow, 27);
        sViewsWithIds.put(R.id.member_reward_layout, 28);
        sViewsWithIds.put(R.id.member_reward_bg, 29);
        sViewsWithIds.put(R.id.member_star_layout, 30);
        sViewsWithIds.put(R.id.star_points, 31);
        sViewsWithIds.put(R.id.star_image, 32);
        sViewsWithIds.put(R.id.star_balance, 33);
        sViewsWithIds.put(R.id.star_arrow_right, 34);
        sViewsWithIds.put(R.id.blurView, 35);
        sViewsWithIds.put(R.id.member_reward_button, 36);
        sViewsWithIds.put(R.id.coupon_and_svc_layout, 37);
        sViewsWithIds.put(R.id.coupon_layout, 38);
        sViewsWithIds.put(R.id.coupon_number, 39);
        sViewsWithIds.put(R.id.coupon_name, 40);
        sViewsWithIds.put(R.id.coupon_arrow, 41);
        sViewsWithIds.put(R.id.divider_line_left, 42);
        sViewsWithIds.put(R.id.svc_layout, 43);
        sViewsWithIds.put(R.id.svc_number, 44);
        sViewsWithIds.put(R.id.svc_name, 45);
        sViewsWithIds.put(R.id.svc_arrow, 46);
        sViewsWithIds.put(R.id.divider_line_right, 47);
        sViewsWithIds.put(R.id.srkit_layout, 48);
        sViewsWithIds.put(R.id.srkit_amount, 49);
        sViewsWithIds.put(R.id.srkit_name, 50);
        sViewsWithIds.put(R.id.srkit_arrow, 51);
        sViewsWithIds.put(R.id.srkit_remind_bg, 52);
        sViewsWithIds.put(R.id.srkit_remind_repurchase_button, 53);
        sViewsWithIds.put(R.id.srkit_remind_arrow, 54);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout45;

    /**
     * mapBindings walks root and fills an array of 55 elements, one more than the largest slot
     * (54), then hands it to the constructor below.
     */
    public AccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local observable fields to the superclass, which matches onFieldChange always
     * returning false. The casts must follow the superclass constructor's parameter order. Each
     * one picks a fixed slot, so a slot holding a view of another type would throw
     * ClassCastException while the layout is inflated.
     */
    public AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (com.jaldara.cn.alvidex.widget.avatar.UserAvatarView) bindings[22]
            , (eightbitlab.com.blurview.BlurView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[42]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[47]
            , (android.widget.TextView) bindings[4]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[54]
            , (android.view.View) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[13]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (com.jaldara.cn.account.common.component.LevelProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            );
        // The views in slots 0 to 14 have their tags cleared once they have been mapped.
        this.pointsText.setTag(null);
        this.titleText.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 0 is the layout's root view; it is held here rather than in the superclass.
        this.rootLayout45 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout45.setTag(null);
        this.rewardLayout.setTag(null);
        this.rewardText.setTag(null);
        this.rewardSubtitle.setTag(null);
        this.tertiaryButton.setTag(null);
        this.contentGroup.setTag(null);
        this.logoImage.setTag(null);
        this.pointsValue.setTag(null);
        this.expiryText.setTag(null);
        this.bannerTitle.setTag(null);
        this.levelProgress.setTag(null);
        // setRootTag links root to this binding. invalidateAll then replaces the all-ones starting
        // value with 0x100, so the first executeBindings writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so single bits already set are dropped. Nothing is skipped, because
     * 0x100 is part of every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones field value before the constructor
     * runs invalidateAll. No child bindings are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the matching setter, and a null variable is passed on as is. An
     * unknown id returns false and leaves the flags untouched. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showAvatar == variableId) {
            setShowAvatar((java.lang.Boolean) variable);
        }
        else if (BR.showAction == variableId) {
            setShowAction((java.lang.Boolean) variable);
        }
        else if (BR.showLevel == variableId) {
            setShowLevel((java.lang.Boolean) variable);
        }
        else if (BR.remindModel == variableId) {
            setRemindModel((com.jaldara.cn.model.SRKitRemindModel) variable);
        }
        else if (BR.showBadge == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else if (BR.showBanner == variableId) {
            setShowBanner((java.lang.Boolean) variable);
        }
        else if (BR.showPoints == variableId) {
            setShowPoints((java.lang.Boolean) variable);
        }
        else if (BR.remindText == variableId) {
            setRemindText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1. The field is written outside the lock and only the bit is set inside it.
     * requestRebind schedules executeBindings rather than running it. In executeBindings this
     * value sets VISIBLE or GONE on pointsText, expiryText and bannerTitle.
     */
    @Override
    public void setShowAvatar(@Nullable java.lang.Boolean ShowAvatar) {
        this.mShowAvatar = ShowAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showAvatar);
        super.requestRebind();
    }
    /**
     * Bit 0x2. rootLayout and tertiaryButton receive this value, and rewardLayout receives its
     * negation.
     */
    @Override
    public void setShowAction(@Nullable java.lang.Boolean ShowAction) {
        this.mShowAction = ShowAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showAction);
        super.requestRebind();
    }
    /**
     * Bit 0x4, which drives only rewardSubtitle's visibility.
     */
    @Override
    public void setShowLevel(@Nullable java.lang.Boolean ShowLevel) {
        this.mShowLevel = ShowLevel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLevel);
        super.requestRebind();
    }
    /**
     * Bit 0x8. The model supplies the tip and icon for contentGroup, logoImage and pointsValue; a
     * null model leaves both the tip and the icon null.
     */
    @Override
    public void setRemindModel(@Nullable com.jaldara.cn.model.SRKitRemindModel RemindModel) {
        this.mRemindModel = RemindModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remindModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10. levelProgress receives the negation, so null or false gives it true.
     */
    @Override
    public void setShowBadge(@Nullable java.lang.Boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showBadge);
        super.requestRebind();
    }
    /**
     * Bit 0x20, which drives only badgeImage's visibility.
     */
    @Override
    public void setShowBanner(@Nullable java.lang.Boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showBanner);
        super.requestRebind();
    }
    /**
     * Bit 0x40. rewardText's visibility receives this value and titleText's receives its negation.
     */
    @Override
    public void setShowPoints(@Nullable java.lang.Boolean ShowPoints) {
        this.mShowPoints = ShowPoints;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showPoints);
        super.requestRebind();
    }
    /**
     * Bit 0x80, which sets the text of rewardText. Its visibility is governed by bit 0x40 instead.
     */
    @Override
    public void setRemindText(@Nullable java.lang.String RemindText) {
        this.mRemindText = RemindText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.remindText);
        super.requestRebind();
    }

    /**
     * Copies and clears the bits under the lock, then reads the fields. A setter called during
     * this pass sets its bit again and requests another rebind, so its change is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local takes a field with a different name, so trace by the field. For example, the
        // local showLevel holds the setShowAvatar value, and the local remindModel holds the
        // remind String.
        java.lang.Boolean showLevel = this.mShowAvatar;
        java.lang.Boolean showAvatar = this.mShowAction;
        java.lang.Boolean showPoints = this.mShowLevel;
        com.jaldara.cn.model.SRKitRemindModel remindText = this.mRemindModel;
        java.lang.Boolean showBadge = this.mShowBadge;
        java.lang.Boolean showBanner = this.mShowBanner;
        java.lang.Boolean showAction = this.mShowPoints;
        java.lang.String remindModel = this.mRemindText;

        // These defaults never reach a view. Each value is computed under the same mask that later
        // guards its view writes.
        boolean androidXDatabindingViewDataBindingSafeUnboxShowLevel = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowAvatar = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowAvatarAndroidXDatabindingViewDataBindingSafeUnboxShowActionInt0Int1 = false;
        java.lang.String remindTextTip = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowBadgeInt1 = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowBanner = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowPoints = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowAction = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowActionInt3 = false;
        java.lang.String remindTextIcon = null;
        boolean remindTextTipShowTip0 = false;

        // The mask 0x101 means the showAvatar bit or a full rebind. safeUnbox turns null into
        // false, so setShowAvatar(null) marks 0x1 and sets GONE on the three views.
        long dirtyFlagsAndshowLevel = dirtyFlags & 0x101L;
        int showAvatarShowActionViewVISIBLEViewGONE = 0;
        if (dirtyFlagsAndshowLevel != 0) {

                androidXDatabindingViewDataBindingSafeUnboxShowLevel = ViewDataBinding.safeUnbox(showLevel);
            if((dirtyFlagsAndshowLevel) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxShowLevel) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // hidden views give up their space
                showAvatarShowActionViewVISIBLEViewGONE  = ((androidXDatabindingViewDataBindingSafeUnboxShowLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // With true, rootLayout and tertiaryButton get true and rewardLayout gets false. With
        // null, the reverse happens.
        long dirtyFlagsAndshowAvatar = dirtyFlags & 0x102L;
        if (dirtyFlagsAndshowAvatar != 0) {

                androidXDatabindingViewDataBindingSafeUnboxShowAvatar = ViewDataBinding.safeUnbox(showAvatar);
                androidXDatabindingViewDataBindingSafeUnboxShowAvatarAndroidXDatabindingViewDataBindingSafeUnboxShowActionInt0Int1 = ViewDataBinding.safeUnbox(!androidXDatabindingViewDataBindingSafeUnboxShowAvatar);
        }

        long dirtyFlagsAndshowPoints = dirtyFlags & 0x104L;
        if (dirtyFlagsAndshowPoints != 0) {

                androidXDatabindingViewDataBindingSafeUnboxShowPoints = ViewDataBinding.safeUnbox(showPoints);
        }

        // A null model skips both getters, so the tip and icon stay null.
        long dirtyFlagsAndremindText = dirtyFlags & 0x108L;
        if (dirtyFlagsAndremindText != 0) {

                if (remindText != null) {
                    remindTextTip = remindText.getTip();
                    remindTextIcon = remindText.getIcon();
                }

                // contentGroup's visibility depends only on the tip being non-null. The icon may
                // still be null while the group is shown.
                remindTextTipShowTip0 = remindTextTip != null;
        }

        long dirtyFlagsAndshowBadge = dirtyFlags & 0x110L;
        if (dirtyFlagsAndshowBadge != 0) {

                // The unboxed value is negated, boxed and unboxed again. For example, null becomes
                // false, then true.
                androidXDatabindingViewDataBindingSafeUnboxShowBadgeInt1 = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(showBadge)));
        }

        long dirtyFlagsAndshowBanner = dirtyFlags & 0x120L;
        if (dirtyFlagsAndshowBanner != 0) {

                androidXDatabindingViewDataBindingSafeUnboxShowBanner = ViewDataBinding.safeUnbox(showBanner);
        }

        // The mask 0x140 covers setShowPoints. The value and its negation feed rewardText and
        // titleText.
        long dirtyFlagsAndshowAction = dirtyFlags & 0x140L;
        if (dirtyFlagsAndshowAction != 0) {

                androidXDatabindingViewDataBindingSafeUnboxShowAction = ViewDataBinding.safeUnbox(showAction);
                androidXDatabindingViewDataBindingSafeUnboxShowActionInt3 = ViewDataBinding.safeUnbox(!androidXDatabindingViewDataBindingSafeUnboxShowAction);
        }

        // Each write block below tests the same mask as its compute block above, so views whose
        // variables are clean are never touched.
        if ((dirtyFlags & 0x101L) != 0) {

                this.pointsText.setVisibility(showAvatarShowActionViewVISIBLEViewGONE);
                this.expiryText.setVisibility(showAvatarShowActionViewVISIBLEViewGONE);
                this.bannerTitle.setVisibility(showAvatarShowActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                ViewExtensionsKt.setViewVisible(this.titleText, androidXDatabindingViewDataBindingSafeUnboxShowActionInt3);
                ViewExtensionsKt.setViewVisible(this.rewardText, androidXDatabindingViewDataBindingSafeUnboxShowAction);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                ViewExtensionsKt.setViewVisible(this.badgeImage, androidXDatabindingViewDataBindingSafeUnboxShowBanner);
        }
        if ((dirtyFlags & 0x102L) != 0) {

                ViewExtensionsKt.setViewVisible(this.rootLayout, androidXDatabindingViewDataBindingSafeUnboxShowAvatar);
                ViewExtensionsKt.setViewVisible(this.rewardLayout, androidXDatabindingViewDataBindingSafeUnboxShowAvatarAndroidXDatabindingViewDataBindingSafeUnboxShowActionInt0Int1);
                ViewExtensionsKt.setViewVisible(this.tertiaryButton, androidXDatabindingViewDataBindingSafeUnboxShowAvatar);
        }
        // The mask 0x180 is the remind String bit plus a full rebind. It can apply in the same
        // pass as the 0x140 visibility write on rewardText.
        if ((dirtyFlags & 0x180L) != 0) {

                TextViewBindingAdapter.setText(this.rewardText, remindModel);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                ViewExtensionsKt.setViewVisible(this.rewardSubtitle, androidXDatabindingViewDataBindingSafeUnboxShowPoints);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                ViewExtensionsKt.setViewVisible(this.contentGroup, remindTextTipShowTip0);
                // The icon string, possibly null, goes to bindImage together with two null
                // arguments.
                ImageExtensionsKt.bindImage(this.logoImage, remindTextIcon, null, null);
                TextViewBindingAdapter.setText(this.pointsValue, remindTextTip);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                ViewExtensionsKt.setViewVisible(this.levelProgress, androidXDatabindingViewDataBindingSafeUnboxShowBadgeInt1);
        }
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
