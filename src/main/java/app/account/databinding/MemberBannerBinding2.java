/*
 * Binds a member banner card. CardAndRightsData supplies the level subtitle, tier title, upgrade
 * action text and progress bar, and an expanded flag sets the fourth subtitle's text size. Each of
 * the two setters marks its own bit and requests a rebind. executeBindings reads the bits once,
 * derives values only for the groups that changed, and then writes them to the views. The
 * remaining views are located by id and handed to the superclass without being bound here. A null
 * card or member card, or a null Boolean field, becomes false through safeUnbox, so the affected
 * view is hidden rather than the pass failing.
 */
package app.account.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.account.R;

public class MemberBannerBinding2 extends MemberCenterBannerBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 6 to 26. Slot 0 is the root and slots 1 to 5 are the
        // expression-bound views, so these indexes must not overlap them.
        sViewsWithIds.put(R.id.item_member_center_banner_bg_iv, 6);
        sViewsWithIds.put(R.id.item_member_center_banner_current_sub_title_cl, 7);
        sViewsWithIds.put(R.id.item_member_center_banner_current_sub_title_tv, 8);
        sViewsWithIds.put(R.id.item_member_center_banner_current_sub_title_iv, 9);
        sViewsWithIds.put(R.id.item_member_center_banner_current_hint_tv, 10);
        sViewsWithIds.put(R.id.item_member_center_banner_progress_cl, 11);
        sViewsWithIds.put(R.id.item_member_center_banner_progress_bar, 12);
        sViewsWithIds.put(R.id.top_view, 13);
        sViewsWithIds.put(R.id.item_member_center_banner_progress_current_star, 14);
        sViewsWithIds.put(R.id.item_member_center_banner_gold_cl, 15);
        sViewsWithIds.put(R.id.item_member_center_banner_gold_current_star_tv, 16);
        sViewsWithIds.put(R.id.item_member_center_banner_gold_expired_star_tv, 17);
        sViewsWithIds.put(R.id.item_member_center_banner_gold_expire_star_tv, 18);
        sViewsWithIds.put(R.id.item_member_center_banner_gold_star_layout, 19);
        sViewsWithIds.put(R.id.item_member_center_banner_gold_star_tv, 20);
        sViewsWithIds.put(R.id.item_member_center_banner_next_tier_tv, 21);
        sViewsWithIds.put(R.id.item_member_center_banner_points_layout, 22);
        sViewsWithIds.put(R.id.item_member_center_banner_points_tv, 23);
        sViewsWithIds.put(R.id.item_member_center_banner_star_detail, 24);
        sViewsWithIds.put(R.id.item_member_center_banner_tips_tv, 25);
        sViewsWithIds.put(R.id.item_member_center_banner_upgrade_tv, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    public MemberBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 27 entries. Index 0 is the root. 1 to 5 are the views bound by
        // expressions: subtitleOne, itemMemberCenterBannerCurrentTitleTv, progressBar, subtitleFour
        // and actionText. 6 to 26 are found by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public MemberBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields means onFieldChange never has anything to handle. The casts must
        // follow the superclass constructor's parameter order. Slot 3 is absent from this list
        // because the progress bar is kept in this class's own field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Clears the tags that mapBindings used to find the expression-bound views.
        this.subtitleOne.setTag(null);
        this.itemMemberCenterBannerCurrentTitleTv.setTag(null);
        this.subtitleFour.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 is the expanded flag, 0x2 the card and rights data, and 0x8 a full invalidation.
     * Pairs 0x10/0x20, 0x40/0x80 and 0x100/0x200 are set only inside executeBindings to record
     * which side of each choice was taken.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0x9 and 0xa, so one invalidation recomputes both the
                // text size and every card-driven view.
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
        // Known ids return true after calling their setter. Any other id returns false.
        if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.cardAndRights == variableId) {
            setCardAndRights((com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData) variable);
        }
        else if (BR.rights == variableId) {
            setRights((app.account.membercenter.viewmodel.MemberBenefitsContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        // A null value is allowed and is read as collapsed, because safeUnbox turns it into false.
        this.mIsExpanded = Expanded;
        synchronized(this) {
            // 0x1 is picked up only by the 0x9 mask, so changing the flag touches only the fourth
            // subtitle's text size.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setCardAndRights(@Nullable com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData CardAndRights) {
        this.mCardAndRights = CardAndRights;
        synchronized(this) {
            // 0x2 is picked up only by the 0xa mask, so new card data redraws the subtitle, title,
            // action text and progress bar together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardAndRights);
        super.requestRebind();
    }
    @Override
    public void setRights(@Nullable app.account.membercenter.viewmodel.MemberBenefitsContract Rights) {
        this.mRights = Rights;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock leaves any bit set by a concurrent setter for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        float isExpandedTextSize = 0f;
        java.lang.Boolean isExpanded = this.mIsExpanded;
        com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData cardAndRights = this.mCardAndRights;
        com.jaldara.cn.account.revamp.member.data.model.MemberCard cardAndRightsGetMemberCard = null;
        boolean isExpandedBoolean = false;
        java.lang.Boolean cardAndRightsGetMemberCardGetUpgradeChannelEnable = null;
        java.lang.String cardAndRightsGetMemberCardGetUpgradeChannelText = null;
        java.lang.String cardAndRightsGetMemberCardLoyaltyTierStr = null;
        java.lang.Boolean cardAndRightsGetMemberCardGetCurrentLevel = null;
        boolean cardAndRightsGetMemberCardGetUpgradeChannelEnableBoolean = false;
        int cardAndRightsGetMemberCardGetCurrentLevelInt0VISIBLEInt4INVISIBLE = 0;
        int cardAndRightsGetMemberCardGetUpgradeChannelEnableInt0VISIBLEInt8GONE = 0;
        boolean cardAndRightsGetMemberCardGetCurrentLevelBoolean = false;
        java.lang.String cardAndRightsGetMemberCardGetCurrentLevelTxt = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // Example: setExpanded(null) gives false here, so the small text size is chosen.
                isExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isExpandedBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // text size of the fourth subtitle depends on whether the banner is expanded
                Resources resources = this.subtitleFour.getResources();
                // Expanded true picks account_banner_card_text_size, while false or null picks
                // account_text_size_small. getDimension returns pixels, which is the unit the
                // text-size adapter below applies.
                isExpandedTextSize = isExpandedBoolean
                        ? resources.getDimension(R.dimen.account_banner_card_text_size)
                        : resources.getDimension(R.dimen.account_text_size_small);
        }
        // 0xa is the card bit (0x2) or the invalidation bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


                // Each getter is guarded, so a missing card or member card leaves every text null
                // and both flags false.
                if (cardAndRights != null) {
                    cardAndRightsGetMemberCard = cardAndRights.getMemberCard();
                }
                if(cardAndRightsGetMemberCard != null) {
                    cardAndRightsGetMemberCardGetCurrentLevel = cardAndRightsGetMemberCard.getCurrentLevel();
                    cardAndRightsGetMemberCardGetUpgradeChannelEnable = cardAndRightsGetMemberCard.getUpgradeChannelEnable();
                    cardAndRightsGetMemberCardGetCurrentLevelTxt = cardAndRightsGetMemberCard.getCurrentLevelTxt();
                    cardAndRightsGetMemberCardLoyaltyTierStr = cardAndRightsGetMemberCard.getLoyaltyTierStr();
                    cardAndRightsGetMemberCardGetUpgradeChannelText = cardAndRightsGetMemberCard.getUpgradeChannelText();
                }
                // Example: getCurrentLevel returning null gives false, so subtitleOne becomes
                // INVISIBLE. A null upgrade flag likewise makes the action text GONE.
                cardAndRightsGetMemberCardGetCurrentLevelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cardAndRightsGetMemberCardGetCurrentLevel);
                cardAndRightsGetMemberCardGetUpgradeChannelEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cardAndRightsGetMemberCardGetUpgradeChannelEnable);

                if((dirtyFlags & 0xaL) != 0) {
                    if(cardAndRightsGetMemberCardGetCurrentLevelBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(cardAndRightsGetMemberCardGetUpgradeChannelEnableBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            // A hidden subtitleOne still keeps its
            // space in the layout.
            cardAndRightsGetMemberCardGetCurrentLevelInt0VISIBLEInt4INVISIBLE = cardAndRightsGetMemberCardGetCurrentLevelBoolean ? View.VISIBLE : View.INVISIBLE;
            // A hidden action text takes no space.
            cardAndRightsGetMemberCardGetUpgradeChannelEnableInt0VISIBLEInt8GONE = cardAndRightsGetMemberCardGetUpgradeChannelEnableBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleOne, cardAndRightsGetMemberCardGetCurrentLevelTxt);
            this.subtitleOne.setVisibility(cardAndRightsGetMemberCardGetCurrentLevelInt0VISIBLEInt4INVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMemberCenterBannerCurrentTitleTv, cardAndRightsGetMemberCardLoyaltyTierStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, cardAndRightsGetMemberCardGetUpgradeChannelText);
            this.actionText.setVisibility(cardAndRightsGetMemberCardGetUpgradeChannelEnableInt0VISIBLEInt8GONE);
            // The adapter receives the whole CardAndRightsData, which may be null, in the same
            // pass as the text updates.
            app.member.binding.MemberCardBinding.bindUpgradeProgress(this.progressBar, cardAndRights);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This runs after the card block and depends only on the expanded flag or an
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.subtitleFour, isExpandedTextSize);
        }
    }
}
