/*
 * Fills a member-center banner from one CardAndRightsData value. setCardAndRights stores it and
 * marks flag 0x1; executeBindings then reads its memberCard once, copies twelve of its fields into
 * locals and writes them as text, visibility and progress onto the banner's views. A full
 * invalidation sets 0x4, which applies the rounded outline to the content layout and, through the
 * 0x5 mask, also reruns the card section. The handler variable is accepted by setVariable but
 * discarded by setBannerData, so it does not change what is shown. A null card or null memberCard
 * still runs the card section, writing null text and default visibilities.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

import app.di.BR;
import app.member.binding.MemberCardBinding;
import app.account.membercenter.viewmodel.MemberBenefitsContract;
import app.util2.ViewUtilsKt;
import app.blur.ViewExtensionsKt;

public class MemberCenterBannerBinding extends GoldExperienceBannerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Only slots 17 to 25 are located by id. Slots 1 to 16 carry binding expressions and are
     * resolved from the tags those views have, and slot 0 is the root, giving the 26 slots passed
     * to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_member_center_banner_content, 17);
        sViewsWithIds.put(R.id.item_member_center_banner_background, 18);
        sViewsWithIds.put(R.id.item_member_center_banner_gold_cl, 19);
        sViewsWithIds.put(R.id.card_star_info_view, 20);
        sViewsWithIds.put(R.id.item_member_center_banner_gold_expired_star_tv, 21);
        sViewsWithIds.put(R.id.loyalty_points_star_view, 22);
        sViewsWithIds.put(R.id.loyalty_points_info_view, 23);
        sViewsWithIds.put(R.id.item_member_center_banner_progress_more_button, 24);
        sViewsWithIds.put(R.id.item_member_center_banner_gold_more_button, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 13. It shows progressButtonText, the same string given to progressButton.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressActionButton;
    /**
     * Slot 16. Each bind gives it the same progressButtonText as progressActionButton.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressButton;
    /**
     * Slot 3. It shows the member card's experienceCardText.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView experienceCardTextView;

    public MemberCenterBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public MemberCenterBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, and the slot numbers jump around (7,
        // 20, 18, 17, 1, ...). Reordering two casts of the same type here would silently swap
        // views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Each tagged view's tag is cleared once mapBindings has used it to fill the view's slot,
        // and all thirteen superclass fields with slots 1 to 16 are handled here.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.expiryText.setTag(null);
        this.levelText.setTag(null);
        this.benefitTitleText.setTag(null);
        this.benefitDescText.setTag(null);
        this.pointsLayout.setTag(null);
        this.footerText.setTag(null);
        this.progressLayout.setTag(null);
        this.progressBar.setTag(null);
        this.pointsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressActionButton = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.progressActionButton.setTag(null);
        this.progressButton = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.progressButton.setTag(null);
        this.experienceCardTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.experienceCardTextView.setTag(null);
        this.ctaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only the static bit 0x4. The card section still reruns
                // because its guard mask 0x5 includes 0x4.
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
        // Unknown ids return false. A value of the wrong type for either known id throws
        // ClassCastException at the cast.
        if (BR.cardAndRights == variableId) {
            setCardAndRights((com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData) variable);
        }
        else if (BR.handler == variableId) {
            // BR.handler is routed to setBannerData, which keeps nothing, yet setVariable still
            // returns true for it.
            setBannerData((MemberBenefitsContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardAndRights(@Nullable com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData CardAndRightsData) {
        // Only the reference is stored. onFieldChange returns false and nothing is registered, so
        // changes made inside the same CardAndRightsData reach the views only when it is set
        // again.
        this.mCardAndRights = CardAndRightsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardAndRights);
        super.requestRebind();
    }

    @Override
    public void setBannerData(@Nullable MemberBenefitsContract Handler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setCardAndRights arriving during this bind
        // therefore marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. If cardAndRights or its memberCard is null, they keep
        // these values and are written to the views as such.
        java.lang.String cardAndRightsMemberCardProgressButtonText = null;
        java.lang.String cardAndRightsMemberCardProgressStarTypeText = null;
        java.lang.Double cardAndRightsMemberCardUpgradeProgress = null;
        java.lang.String cardAndRightsMemberCardLoyaltyTierStr = null;
        java.lang.String cardAndRightsMemberCardProgressTipContent = null;
        boolean cardAndRightsMemberCardCurrentLevelTipIsEmpty = false;
        // Read once so every view in this pass comes from the same object even if setCardAndRights
        // runs meanwhile.
        com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData cardAndRights = this.mCardAndRights;
        java.lang.Boolean cardAndRightsMemberCardCurrentLevel = null;
        java.lang.String cardAndRightsMemberCardCardStarTypeText = null;
        java.lang.String cardAndRightsMemberCardCurrentLevelTip = null;
        boolean cardAndRightsMemberCardCurrentLevelTipEmptyCardAndRightsMemberCardCurrentLevelTipIsEmpty = false;
        boolean cardAndRightsMemberCardCurrentLevelGetValueBoolean = false;
        java.lang.String cardAndRightsMemberCardExperienceCardText = null;
        java.lang.String cardAndRightsMemberCardGoldStarTxt = null;
        java.lang.String cardAndRightsMemberCardCurrentLevelTxt = null;
        java.lang.String cardAndRightsMemberCardLoyaltyPoints = null;
        int cardAndRightsMemberCardCurrentLevelViewVISIBLEViewINVISIBLE = 0;
        boolean cardAndRightsMemberCardUpgradeProgressNotNull = false;
        boolean cardAndRightsMemberCardUpgradeProgressNull = false;

        // 0x5 is 0x1 (cardAndRights changed) or 0x4 (full invalidation).
        if ((dirtyFlags & 0x5L) != 0) {



                // read cardAndRights.memberCard
                com.jaldara.cn.account.revamp.member.data.model.MemberCard cardAndRightsMemberCard = null;

                if ((cardAndRights) != (null)) {
                    // read cardAndRights.memberCard
                    cardAndRightsMemberCard = cardAndRights.getMemberCard();
                }

                if ((cardAndRightsMemberCard) != (null)) {
                    // read cardAndRights.memberCard.currentLevelTxt
                    cardAndRightsMemberCardCurrentLevelTxt = cardAndRightsMemberCard.getCurrentLevelTxt();
                    // read cardAndRights.memberCard.cardStarTypeText
                    cardAndRightsMemberCardCardStarTypeText = cardAndRightsMemberCard.getCardStarTypeText();
                    // read cardAndRights.memberCard.progressTipContent
                    cardAndRightsMemberCardProgressTipContent = cardAndRightsMemberCard.getProgressTipContent();
                    // read cardAndRights.memberCard.experienceCardText
                    cardAndRightsMemberCardExperienceCardText = cardAndRightsMemberCard.getExperienceCardText();
                    // read cardAndRights.memberCard.currentLevelTip
                    cardAndRightsMemberCardCurrentLevelTip = cardAndRightsMemberCard.getCurrentLevelTip();
                    // read cardAndRights.memberCard.currentLevel
                    cardAndRightsMemberCardCurrentLevel = cardAndRightsMemberCard.getCurrentLevel();
                    // read cardAndRights.memberCard.progressStarTypeText
                    cardAndRightsMemberCardProgressStarTypeText = cardAndRightsMemberCard.getProgressStarTypeText();
                    // read cardAndRights.memberCard.goldStarTxt
                    cardAndRightsMemberCardGoldStarTxt = cardAndRightsMemberCard.getGoldStarTxt();
                    // read cardAndRights.memberCard.upgradeProgress
                    cardAndRightsMemberCardUpgradeProgress = cardAndRightsMemberCard.getUpgradeProgress();
                    // read cardAndRights.memberCard.loyaltyTierStr
                    cardAndRightsMemberCardLoyaltyTierStr = cardAndRightsMemberCard.getLoyaltyTierStr();
                    // read cardAndRights.memberCard.progressButtonText
                    cardAndRightsMemberCardProgressButtonText = cardAndRightsMemberCard.getProgressButtonText();
                    // read cardAndRights.memberCard.loyaltyPoints
                    cardAndRightsMemberCardLoyaltyPoints = cardAndRightsMemberCard.getLoyaltyPoints();
                }

                // A null currentLevelTip leaves isEmpty false, so the subtitle visibility value
                // becomes true. For example, tip "" gives isEmpty true and visibility false, while
                // tip null gives visibility true with null text.
                if ((cardAndRightsMemberCardCurrentLevelTip) != (null)) {
                    // read cardAndRights.memberCard.currentLevelTip.isEmpty()
                    cardAndRightsMemberCardCurrentLevelTipIsEmpty = cardAndRightsMemberCardCurrentLevelTip.isEmpty();
                }
                // read safeUnbox(cardAndRights.memberCard.currentLevel)
                cardAndRightsMemberCardCurrentLevelGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cardAndRightsMemberCardCurrentLevel);
                // read cardAndRights.memberCard.upgradeProgress != null
                cardAndRightsMemberCardUpgradeProgressNotNull = (cardAndRightsMemberCardUpgradeProgress) != (null);
                // read cardAndRights.memberCard.upgradeProgress == null
                cardAndRightsMemberCardUpgradeProgressNull = (cardAndRightsMemberCardUpgradeProgress) == (null);
                // Repeats the enclosing test, so it always passes here. It records the branch
                // taken in the local dirtyFlags copy: 0x10 for a true currentLevel and 0x8
                // otherwise.
                if((dirtyFlags & 0x5L) != 0) {
                    if(cardAndRightsMemberCardCurrentLevelGetValueBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read cardAndRights.memberCard.currentLevelTip.isEmpty() ? false : true
                cardAndRightsMemberCardCurrentLevelTipEmptyCardAndRightsMemberCardCurrentLevelTipIsEmpty = ((cardAndRightsMemberCardCurrentLevelTipIsEmpty) ? (false) : (true));
                // read safeUnbox(cardAndRights.memberCard.currentLevel) ? View.VISIBLE : View.INVISIBLE
                cardAndRightsMemberCardCurrentLevelViewVISIBLEViewINVISIBLE = ((cardAndRightsMemberCardCurrentLevelGetValueBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The outline radius of 16 depends on nothing bound, so it is applied only when 0x4 is
            // set, that is after construction or invalidateAll.
            ViewUtilsKt.setRoundedOutline(this.contentLayout, 16);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text goes through TextViewBindingAdapter.setText, which skips the update when the
            // new text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardAndRightsMemberCardCurrentLevelTxt);
            this.titleText.setVisibility(cardAndRightsMemberCardCurrentLevelViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, cardAndRightsMemberCardCurrentLevelTip);
            ViewExtensionsKt.setViewVisible(this.subtitleText, cardAndRightsMemberCardCurrentLevelTipEmptyCardAndRightsMemberCardCurrentLevelTipIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, cardAndRightsMemberCardLoyaltyTierStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, cardAndRightsMemberCardGoldStarTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitTitleText, cardAndRightsMemberCardCardStarTypeText);
            // progressTipContent is written to both benefitDescText and footerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitDescText, cardAndRightsMemberCardProgressTipContent);
            ViewExtensionsKt.setViewVisible(this.pointsLayout, cardAndRightsMemberCardUpgradeProgressNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, cardAndRightsMemberCardProgressTipContent);
            ViewExtensionsKt.setViewVisible(this.progressLayout, cardAndRightsMemberCardUpgradeProgressNull);
            // Receives the whole cardAndRights, which may be null, rather than the upgradeProgress
            // read above.
            MemberCardBinding.bindUpgradeProgress(this.progressBar, cardAndRights);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, cardAndRightsMemberCardLoyaltyPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressActionButton, cardAndRightsMemberCardProgressButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressButton, cardAndRightsMemberCardProgressButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceCardTextView, cardAndRightsMemberCardExperienceCardText);
            // ctaText gets progressStarTypeText, while benefitTitleText gets cardStarTypeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaText, cardAndRightsMemberCardProgressStarTypeText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardAndRights
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): cardAndRights.memberCard.currentLevel ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): cardAndRights.memberCard.currentLevel ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
