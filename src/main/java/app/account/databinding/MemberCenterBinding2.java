/*
 * Binds a member-center content layout to a MemberCenterViewModel. executeBindings walks
 * memberDetails down to earnStar, its clause and its limited-time promotion, then pushes their
 * titles, icon, description, button text and colour and the earn-star click onto the views.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and refreshes just the views they cover. Bits
 * 0x1, 0x2, 0x4 and 0x8 mark a count change, a memberDetails change, a new view model and a full
 * invalidate. Bits 0x10 and 0x20 are set only inside executeBindings, to record whether a
 * promotion exists.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.ClauseModel;
import com.jaldara.cn.account.revamp.member.data.model.CommonTabModel;
import com.jaldara.cn.account.revamp.member.data.model.EarnStarModel;
import com.jaldara.cn.account.revamp.member.data.model.LimitedTimePromotion;
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel;
import com.jaldara.cn.account.revamp.member.data.model.Promotion;
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;

import o.x.a.appservice.BindingVariables;
import app.member.binding.CardViewBinding;
import app.member.binding.ClauseClickBinding;
import app.client.core.account.widget.recycler.RecyclerViewBindings;
import app.blur.ViewExtensionsKt;
import app.image.ImageExtensionsKt;

public class MemberCenterBinding2 extends MemberCenterContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to their slot in the 14-entry bindings
     * array: divider at 12 and promotion_content at 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.promotion_content, 13);
    }
    /**
     * All bits start set, so the binding counts as pending; the constructor's invalidateAll
     * replaces this value with 0x8 before any bind runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout taken from slot 0 rather than passed to the superclass constructor.
     */
    @NonNull
    public final ConstraintLayout mContainer;
    /**
     * Slot 3 view that receives the earn-star clause title.
     */
    @NonNull
    public final AppCompatTextView mTitle;

    public MemberCenterBinding2(@Nullable j.k.e bindingComponent, @NonNull View root) {
        // Builds the 14-slot view array from the layout, then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MemberCenterBinding2(j.k.e bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is the count LiveData and slot 1 is
        // memberDetails. These match the indices given to updateLiveDataRegistration and the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (SbuxDivider) bindings[12]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (SbuxImageView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatButton) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (LinearLayoutCompat) bindings[2]
            );
        // Clears the per-view tags used while mapping views to slots; setRootTag then tags the
        // root with this binding.
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.headerLayout.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitle = (AppCompatTextView) bindings[3];
        this.mTitle.setTag(null);
        this.pointsText.setTag(null);
        this.levelText.setTag(null);
        this.expiryText.setTag(null);
        this.actionButton.setTag(null);
        this.noticeText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also applies the one-time RecyclerView and avatar
        // setup.
        invalidateAll();
    }

    /**
     * Accepts only the viewModel variable id; any other id is ignored and reported back as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MemberCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x4, which falls in both the 0xf and 0xe masks. The next
     * pass therefore re-reads memberDetails, re-registers its LiveData observer and rebinds every
     * text view.
     */
    @Override
    public void setViewModel(@Nullable MemberCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, including the initial all-ones
     * value.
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
     * Overwrites the flags with 0x8 rather than ORing. That bit lies inside both 0xf and 0xe and
     * alone triggers the RecyclerView and avatar setup, so a full pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Maps the observed-field slot to its handler: 0 for count, 1 for memberDetails; any other
     * slot is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMemberDetails((LiveData<MemberDetailsModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BindingVariables._all) marks bit 0x1 and returns true; other
     * field ids return false and cause no rebind.
     */
    public final boolean onChangeViewModelCount(LiveData<Integer> viewModelCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the count handler, marking bit 0x2 for a memberDetails change.
     */
    public final boolean onChangeViewModelMemberDetails(LiveData<MemberDetailsModel> viewModelMemberDetails, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags inside the lock, so changes that arrive while binding set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so the whole pass reads one view model.
        MemberCenterViewModel viewModel = this.viewModel;
        EarnStarModel viewModelMemberDetailsEarnStar = null;
        boolean viewModelMemberDetailsEarnStarLimitedTimePromotionNotNull = false;
        CommonTabModel viewModelMemberDetailsEarnStarLimitedTimePromotionCommonTab = null;
        String viewModelMemberDetailsEarnStarTitle = null;
        String viewModelMemberDetailsEarnStarClauseTitle = null;
        String viewModelMemberDetailsEarnStarLimitedTimePromotionCommonTabTitle = null;
        String viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionTitle = null;
        String viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionIcon = null;
        String viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionDescription = null;
        String viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionButtonColor = null;
        String viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionButtonText = null;
        int avatarImageErrorColorRes = 0;
        boolean headerLayoutVisible = false;

        // Any of the four trigger bits re-reads memberDetails, because both the text views and the
        // header decision depend on it.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<MemberDetailsModel> viewModelMemberDetails = null;
            MemberDetailsModel viewModelMemberDetailsGetValue = null;
            LimitedTimePromotion viewModelMemberDetailsEarnStarLimitedTimePromotion = null;

                if (viewModel != null) {
                    // read viewModel.memberDetails
                    viewModelMemberDetails = viewModel.getMemberDetails();
                }
            // Registers the slot 1 observer on every pass, so a new view model's LiveData becomes
            // the one watched; null is passed when no view model is set.
            updateLiveDataRegistration(1, viewModelMemberDetails);

                if (viewModelMemberDetails != null) {
                    // read viewModel.memberDetails.value
                    viewModelMemberDetailsGetValue = viewModelMemberDetails.getValue();
                }

                if (viewModelMemberDetailsGetValue != null) {
                    // read viewModel.memberDetails.value.earnStar
                    viewModelMemberDetailsEarnStar = viewModelMemberDetailsGetValue.getEarnStar();
                }

            // Clause and earn-star text are read only for bits 0x2, 0x4 and 0x8; a count-only
            // change (0x1) skips them.
            if ((dirtyFlags & 0xeL) != 0) {
                ClauseModel viewModelMemberDetailsEarnStarClause = null;

                if (viewModelMemberDetailsEarnStar != null) {
                    // read viewModel.memberDetails.value.earnStar.clause
                    viewModelMemberDetailsEarnStarClause = viewModelMemberDetailsEarnStar.getClause();
                    // read viewModel.memberDetails.value.earnStar.title
                    viewModelMemberDetailsEarnStarTitle = viewModelMemberDetailsEarnStar.getTitle();
                }

                if (viewModelMemberDetailsEarnStarClause != null) {
                    // read viewModel.memberDetails.value.earnStar.clause.title
                    viewModelMemberDetailsEarnStarClauseTitle = viewModelMemberDetailsEarnStarClause.getTitle();
                }
            }

                // Read outside the 0xe block because a count-only change still needs to know
                // whether a promotion exists.
                if (viewModelMemberDetailsEarnStar != null) {
                    // read viewModel.memberDetails.value.earnStar.limitedTimePromotion
                    viewModelMemberDetailsEarnStarLimitedTimePromotion = viewModelMemberDetailsEarnStar.getLimitedTimePromotion();
                }

            // read viewModel.memberDetails.value.earnStar.limitedTimePromotion != null
            viewModelMemberDetailsEarnStarLimitedTimePromotionNotNull = (viewModelMemberDetailsEarnStarLimitedTimePromotion) != (null);
            // Records the branch in the local flags: 0x20 when a promotion exists, 0x10 otherwise.
            // Only 0x20 is tested later, to decide whether the count is read.
            if(viewModelMemberDetailsEarnStarLimitedTimePromotionNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // Promotion fields are gathered under the same 0xe rule. With no promotion, each one
            // stays null and the views receive null.
            if ((dirtyFlags & 0xeL) != 0) {
                Promotion viewModelMemberDetailsEarnStarLimitedTimePromotionPromotion = null;

                if (viewModelMemberDetailsEarnStarLimitedTimePromotion != null) {
                    // read viewModel.memberDetails.value.earnStar.limitedTimePromotion.commonTab
                    viewModelMemberDetailsEarnStarLimitedTimePromotionCommonTab = viewModelMemberDetailsEarnStarLimitedTimePromotion.getCommonTab();
                    // read viewModel.memberDetails.value.earnStar.limitedTimePromotion.promotion
                    viewModelMemberDetailsEarnStarLimitedTimePromotionPromotion = viewModelMemberDetailsEarnStarLimitedTimePromotion.getPromotion();
                }

                if (viewModelMemberDetailsEarnStarLimitedTimePromotionCommonTab != null) {
                    // read viewModel.memberDetails.value.earnStar.limitedTimePromotion.commonTab.title
                    viewModelMemberDetailsEarnStarLimitedTimePromotionCommonTabTitle = viewModelMemberDetailsEarnStarLimitedTimePromotionCommonTab.getTitle();
                }

                if (viewModelMemberDetailsEarnStarLimitedTimePromotionPromotion != null) {
                    // read viewModel.memberDetails.value.earnStar.limitedTimePromotion.promotion.title
                    viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionTitle = viewModelMemberDetailsEarnStarLimitedTimePromotionPromotion.getTitle();
                    // read viewModel.memberDetails.value.earnStar.limitedTimePromotion.promotion.icon
                    viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionIcon = viewModelMemberDetailsEarnStarLimitedTimePromotionPromotion.getIcon();
                    // read viewModel.memberDetails.value.earnStar.limitedTimePromotion.promotion.description
                    viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionDescription = viewModelMemberDetailsEarnStarLimitedTimePromotionPromotion.getDescription();
                    // read viewModel.memberDetails.value.earnStar.limitedTimePromotion.promotion.buttonColor
                    viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionButtonColor = viewModelMemberDetailsEarnStarLimitedTimePromotionPromotion.getButtonColor();
                    // read viewModel.memberDetails.value.earnStar.limitedTimePromotion.promotion.buttonText
                    viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionButtonText = viewModelMemberDetailsEarnStarLimitedTimePromotionPromotion.getButtonText();
                }
            }
        }
        // Bit 0x8 comes only from invalidateAll, so this resource is resolved only on a full bind.
        if ((dirtyFlags & 0x8L) != 0) {
            // resource id of @color/transparent
            avatarImageErrorColorRes = R.color.transparent;
        }
        // The count is consulted only when a promotion exists. For example, a promotion with a
        // count of 2 makes the header visible, while a count of 3 or a null value (safeUnbox turns
        // null into 0) hides it.
        if ((dirtyFlags & 0x20L) != 0) {
            LiveData<Integer> viewModelCount = null;

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
            // Slot 0 is registered only on this branch, so with no promotion the count observer is
            // not touched in this pass.
            updateLiveDataRegistration(0, viewModelCount);

            // read viewModel.count.value == 2
            headerLayoutVisible = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null) == 2;
        }
        // the header is only shown while a limited time promotion exists
        if ((dirtyFlags & 0xfL) == 0 || !viewModelMemberDetailsEarnStarLimitedTimePromotionNotNull) {
            headerLayoutVisible = false;
        }
        // One-time setup on a full bind: nested scrolling off, fixed size on, and a transparent
        // background for the avatar when its image fails.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerViewBindings.setNestedScrollingEnabled(this.recyclerView, false);
            RecyclerViewBindings.setHasFixedSize(this.recyclerView, true);
            this.avatarImage.setBackgroundColorWhenError(avatarImageErrorColorRes);
        }
        // Text, image, tab, button and click bindings run for bits 0x2, 0x4 and 0x8. Null values
        // from a missing earnStar or promotion are passed through unchanged.
        if ((dirtyFlags & 0xeL) != 0) {
            j.k.r.e.h(this.titleText, viewModelMemberDetailsEarnStarTitle);
            ImageExtensionsKt.bindImage(this.avatarImage, viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionIcon, null, null);
            j.k.r.e.h(this.mTitle, viewModelMemberDetailsEarnStarClauseTitle);
            j.k.r.e.h(this.pointsText, viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionDescription);
            j.k.r.e.h(this.levelText, viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionTitle);
            CardViewBinding.bindTabText(this.expiryText, viewModelMemberDetailsEarnStarLimitedTimePromotionCommonTab);
            j.k.r.e.h(this.actionButton, viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionButtonText);
            CardViewBinding.bindButtonColor(this.actionButton, viewModelMemberDetailsEarnStarLimitedTimePromotionPromotionButtonColor);
            j.k.r.e.h(this.noticeText, viewModelMemberDetailsEarnStarLimitedTimePromotionCommonTabTitle);
            // Receives the whole earnStar object, which is null when memberDetails, its value or
            // earnStar is absent.
            ClauseClickBinding.bindEarnStarClick(this.footerLayout, viewModelMemberDetailsEarnStar);
        }
        // Visibility is applied for every trigger bit, including a count-only change, using the
        // value settled above.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewExtensionsKt.setViewVisible(this.headerLayout, headerLayoutVisible);
        }
    }
}
