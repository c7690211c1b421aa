/*
 * Binds a member-center section to a view model's member-details LiveData and to an included
 * student-rights layout called memberInfo. Local field slot 0 observes the details LiveData and
 * slot 1 the included binding, and changes to them set bits 0x1 and 0x2. setViewModel sets 0x4,
 * and invalidateAll sets 0x8 and also invalidates the included binding. When 0x1, 0x4 or 0x8 is
 * set, executeBindings re-registers the LiveData, reads details, redeem star and clause, fills
 * three text views and wires a click handler. It also decides whether memberInfo is visible.
 * Pending state, lifecycle owner and execution are all forwarded to memberInfo so parent and child
 * refresh together.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

import app.di.BR;

public class MemberCenterUseStarBindingImpl extends ViewMemberCenterUseStarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all, and slot 0, the root, includes one layout whose binding is
        // stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"account_member_center_student_certification"},
            new int[] {5},
            new int[] {R.layout.account_member_center_student_certification});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 are found by id, while slots 0 to 4 come from tags in the layout.
        sViewsWithIds.put(R.id.use_star, 6);
        sViewsWithIds.put(R.id.banner_layout, 7);
        sViewsWithIds.put(R.id.view_member_center_use_start_use_details_ll, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public MemberCenterUseStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must match the IncludedLayouts size and cover the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MemberCenterUseStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the details LiveData and slot 1
        // for the included binding. This matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jaldara.cn.account.revamp.member.ui.view.MemberBannerLayout) bindings[7]
            , (StudentRightsBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // titleText is kept by this class rather than the parent, and is bound to the clause title
        // in executeBindings.
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.pointsText.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the full-refresh bit, and the included binding is
                // invalidated as well so it rebinds too.
                mDirtyFlags = 0x8L;
        }
        memberInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while its child is, so a caller checking for work also sees
        // the child's.
        if (memberInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.memberCenterViewModel == variableId) {
            setViewModel((com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel ViewModel) {
        // Only marks 0x4; the LiveData this view model exposes is registered later in
        // executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.memberCenterViewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData under the same lifecycle owner as
        // this binding.
        memberInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration and the included
        // binding's position; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsModelIncludeModel((StudentRightsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetails(androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel> ViewModelDetails, int fieldId) {
        // Only a BR._all notice marks the details dirty; a notice about a single field returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    public final boolean onChangeViewModelDetailsModelIncludeModel(StudentRightsBinding StudentRightsModel, int fieldId) {
        // The same rule applies to the included binding. 0x2 lies outside the 0xd mask, so this
        // bit alone leads only to executeBindingsOn(memberInfo) at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailsRedeemStarTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsExperienceGold = false;
        java.lang.String viewModelDetailsRedeemStarClauseTitle = null;
        java.lang.String viewModelDetailsRedeemStarSubTitle = null;
        com.jaldara.cn.account.revamp.member.data.model.RedeemStarModel viewModelDetailsRedeemStar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsStudentRightsVerifyInfo = false;
        com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel viewModelDetails = null;
        com.jaldara.cn.account.revamp.member.data.model.StudentRights viewModelDetailsStudentRights = null;
        com.jaldara.cn.account.revamp.member.data.model.ClauseModel viewModelDetailsRedeemStarClause = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel> viewModelDetails1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsRedeemStarClauseTitleViewModelDetailsStudentRightsVerifyInfo = false;

        // 0xd is 0x1 | 0x4 | 0x8: the details changed, the view model was replaced, or a full
        // refresh is pending.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read MemberCenterViewModel.details
                    viewModelDetails1 = viewModel.getMemberDetails();
                }
                // Called even when viewModelDetails1 is null, so slot 0 always follows whatever
                // LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelDetails1);


                // Each step tolerates null. A null view model, value, redeem star or clause leaves
                // the derived values null or false, and the text views below receive null.
                if (viewModelDetails1 != null) {
                    // read MemberCenterViewModel.details.getValue()
                    viewModelDetails = viewModelDetails1.getValue();
                }
                if (viewModelDetails != null) {
                    // read MemberCenterViewModel.details.getValue().studentRights
                    viewModelDetailsStudentRights = viewModelDetails.getStudentRights();
                    // read MemberCenterViewModel.details.getValue().experienceGold
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsExperienceGold = viewModelDetails.isExperienceGold();
                    // read MemberCenterViewModel.details.getValue().redeemStar
                    viewModelDetailsRedeemStar = viewModelDetails.getRedeemStar();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // Records the experienceGold result as bit 0x20 or 0x10, and 0x20 gates the
                    // verify-info check below.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsExperienceGold) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (viewModelDetailsRedeemStar != null) {
                    // read MemberCenterViewModel.details.getValue().redeemStar.getClause()
                    viewModelDetailsRedeemStarClause = viewModelDetailsRedeemStar.getClause();
                    // read MemberCenterViewModel.details.getValue().redeemStar.getSubTitle()
                    viewModelDetailsRedeemStarSubTitle = viewModelDetailsRedeemStar.getSubTitle();
                    // read MemberCenterViewModel.details.getValue().redeemStar.getTitle()
                    viewModelDetailsRedeemStarTitle = viewModelDetailsRedeemStar.getTitle();
                }
                if (viewModelDetailsRedeemStarClause != null) {
                    // read MemberCenterViewModel.details.getValue().redeemStar.getClause().getTitle()
                    viewModelDetailsRedeemStarClauseTitle = viewModelDetailsRedeemStarClause.getTitle();
                }
        }

        // Evaluated only when experienceGold was true in this pass; otherwise the verify result
        // stays false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read MemberCenterViewModel.details.getValue().studentRights.getVerifyInfo() != null
                androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsStudentRightsVerifyInfo = viewModelDetailsStudentRights != null && viewModelDetailsStudentRights.getVerifyInfo() != null;
        }
        // Worked example: experienceGold true with studentRights holding non-null verifyInfo gives
        // true. experienceGold false gives false even if verify info exists. experienceGold true
        // with null studentRights also gives false.
        if ((dirtyFlags & 0xdL) != 0) {

                // read MemberCenterViewModel.details.getValue().experienceGold ? MemberCenterViewModel.details.getValue().studentRights.getVerifyInfo() != null : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsRedeemStarClauseTitleViewModelDetailsStudentRightsVerifyInfo = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsExperienceGold) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsStudentRightsVerifyInfo) : (false));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The text and the click handler refresh in the same pass, so the shown clause title
            // and the redeem star behind the click stay in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDetailsRedeemStarClauseTitle);
            app.member.binding.ClauseClickBinding.bindRedeemClick(this.titleText, viewModelDetailsRedeemStar);
            // The included layout is shown only under the combined condition computed above;
            // otherwise it is hidden.
            app.blur.ViewExtensionsKt.setViewVisible(this.memberInfo.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelDetailsRedeemStarClauseTitleViewModelDetailsStudentRightsVerifyInfo);
            // Hands studentRights to the included binding, which applies it when executeBindingsOn
            // runs at the end.
            this.memberInfo.setStudentRights(viewModelDetailsStudentRights);
            // pointsText takes the redeem star's subtitle and levelText its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, viewModelDetailsRedeemStarSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, viewModelDetailsRedeemStarTitle);
        }
        // Only a full refresh sets 0x8, so nested scrolling is turned off and fixed size turned on
        // once per invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            app.account.ui.binding.RecyclerViewKt.setNestedScrolling(this.recyclerView, false);
            app.account.ui.binding.RecyclerViewKt.setFixedSize(this.recyclerView, true);
        }
        // Runs the included binding's work after this binding's own views are updated, on every
        // call.
        executeBindingsOn(memberInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.details
        flag 1 (0x2L): memberInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.details.experienceGold is false
        flag 5 (0x20L): viewModel.details.experienceGold is true
    flag mapping end*/
}
