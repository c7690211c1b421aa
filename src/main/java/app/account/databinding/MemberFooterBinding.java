/*
 * Binds the member-center footer. It maps the view tree into typed fields, watches the view
 * model's memberDetails LiveData, and fills the expiry date, the expiry container's visibility and
 * two text rows from the footer part of that data. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears the bits, walks viewModel,
 * memberDetails, its value, then footer with a null check at each step, and applies the results.
 * Two click listeners made in the constructor lead to onItemClick, which re-reads the same chain
 * at click time and asks the view model to open a link.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import com.jaldara.cn.account.R;

public class MemberFooterBinding extends ViewMemberCenterFooterBinding implements app.listener2.ClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view with id clause has no binding expression, so it takes slot 5, after the
        // tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clause, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout expireLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener starCardListener;
    @Nullable
    public final android.view.View.OnClickListener clauseListener;

    public MemberFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, indexes 0 to 5, which the array constructor unpacks by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MemberFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: a single observed slot, id 0, which holds the memberDetails
        // LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // Clears the tags that mapping relied on, so these views keep no binding markers.
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expireLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.expireLayout.setTag(null);
        this.levelText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        // listeners
        this.starCardListener = new app.listener2.ClickListener(this, 1);
        this.clauseListener = new app.listener2.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. It matches mask 0xd (0x1 | 0x4 | 0x8) for the data
                // group and 0x8 for attaching the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 from setDetails, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.details == variableId) {
            setDetails((member.benefits.tracking.MemberInfoStore) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model re-reads the whole footer chain. It
            // also moves observation slot 0 to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setDetails(@Nullable member.benefits.tracking.MemberInfoStore Details) {
        this.details = Details;
        synchronized(this) {
            // Bit 0x2 lies outside masks 0xd and 0x8, so setting details alone marks the binding
            // pending but changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel> ViewModelLiveData, int fieldId) {
        // LiveData changes arrive with BR._all. That sets bit 0x1, and returning true makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel> viewModelLiveData = null;
        java.lang.String viewModelFooterClause_Title = null;
        java.lang.String dateString = null;
        com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel viewModel = this.viewModel;
        com.jaldara.cn.account.revamp.member.data.model.FooterModel viewModelFooter = null;
        boolean viewModelExpireInfoNotNull = false;
        com.jaldara.cn.account.revamp.member.data.model.ExpireInfo viewModelExpireInfo = null;
        com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel viewModelMember = null;
        com.jaldara.cn.account.revamp.member.data.model.ClauseModel viewModelFooterClause = null;
        com.jaldara.cn.account.revamp.member.data.model.StarCardModel viewModelFooterStarCard = null;

        // Mask 0xd matches a LiveData change (0x1), a new view model (0x4) or a full pass (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.memberDetails
                    viewModelLiveData = viewModel.getMemberDetails();
                }
                // Called even with null. It points slot 0 at the current LiveData and drops the
                // previous one, so replacing the view model stops observation of the old LiveData.
                updateLiveDataRegistration(0, viewModelLiveData);


                // Each link of the chain is read only if the one before it is non-null. A null
                // anywhere leaves every later value null.
                if (viewModelLiveData != null) {
                    // read viewModel.memberDetails.getValue()
                    viewModelMember = viewModelLiveData.getValue();
                }


                if (viewModelMember != null) {
                    // read viewModel.memberDetails.getValue().footer
                    viewModelFooter = viewModelMember.getFooter();
                }


                if (viewModelFooter != null) {
                    // read viewModel.memberDetails.getValue().footer.starCard
                    viewModelFooterStarCard = viewModelFooter.getStarCard();
                    // read viewModel.memberDetails.getValue().footer.clause
                    viewModelFooterClause = viewModelFooter.getClause();
                    // read viewModel.memberDetails.getValue().footer.expireInfo
                    viewModelExpireInfo = viewModelFooter.getExpireInfo();
                }


                if (viewModelFooterClause != null) {
                    // read viewModel.memberDetails.getValue().footer.clause.getTitle()
                    viewModelFooterClause_Title = viewModelFooterClause.getTitle();
                }


                // The flag becomes true only here, so any null earlier in the chain hides
                // expireLayout. For example, a footer with a null expireInfo gives a null date and
                // a hidden layout.
                if (viewModelExpireInfo != null) {
                    // read viewModel.memberDetails.getValue().footer.expireInfo.getExpireDate()
                    dateString = viewModelExpireInfo.getExpireDate();
                    // read viewModel.memberDetails.getValue().footer.expireInfo != null
                    viewModelExpireInfoNotNull = (viewModelExpireInfo) != (null);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // nameText receives the expiry date string, levelText the clause title, and pointsText
            // the whole star-card model through bindMsrTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dateString);
            app.blur.ViewExtensionsKt.setViewVisible(this.expireLayout, viewModelExpireInfoNotNull);
            app.member.binding.CardViewBinding.bindTitle(this.levelText, viewModelFooterClause_Title);
            app.member.binding.CardViewBinding.bindMsrTitle(this.pointsText, viewModelFooterStarCard);
        }
        // Runs only on a full pass, so the listeners are set once and kept.
        if ((dirtyFlags & 0x8L) != 0) {

            // The clause listener goes on levelText and the star-card listener on pointsText,
            // matching the text each row shows.
            this.levelText.setOnClickListener(this.clauseListener);
            this.pointsText.setOnClickListener(this.starCardListener);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {





        // callbackArg_0 is the id given to the listener: 1 for the star card, 2 for the clause.
        // Any other id does nothing.
        switch(callbackArg_0) {
            case 1: {

                // Reads the view model at click time rather than values from the last bind, so a
                // click after setViewModel uses the new model.
                com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel viewModel = MemberFooterBinding.this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);

                // Every step is null-checked, and a null anywhere ends the click without any
                // action.
                if (viewModelNotNull) {


                    // read viewModel.memberDetails
                    androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel> viewModelNotNullViewModelMemberDetails = viewModel.getMemberDetails();
                    boolean viewModelNotNullViewModelMemberDetailsNotNull = (viewModelNotNullViewModelMemberDetails) != (null);


                    if (viewModelNotNullViewModelMemberDetailsNotNull) {
                        // read viewModel.memberDetails.getValue()
                        com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel getValueNotNull_viewModelMemberDetails_getValue = viewModelNotNullViewModelMemberDetails.getValue();


                        boolean getValueNotNull_viewModelMemberDetails_getValueNotNull = (getValueNotNull_viewModelMemberDetails_getValue) != (null);

                        if (getValueNotNull_viewModelMemberDetails_getValueNotNull) {
                            // read viewModel.memberDetails.getValue().footer
                            com.jaldara.cn.account.revamp.member.data.model.FooterModel getValueNotNullViewModelMemberDetailsFooterNotNull = getValueNotNull_viewModelMemberDetails_getValue.getFooter();


                            boolean getValueNotNullViewModelMemberDetailsFooterNotNullNotNull = (getValueNotNullViewModelMemberDetailsFooterNotNull) != (null);

                            if (getValueNotNullViewModelMemberDetailsFooterNotNullNotNull) {
                                // read viewModel.memberDetails.getValue().footer.starCard
                                com.jaldara.cn.account.revamp.member.data.model.StarCardModel viewModelStarCard = getValueNotNullViewModelMemberDetailsFooterNotNull.getStarCard();

                                boolean viewModelStarCardNotNull = (viewModelStarCard) != (null);


                                if (viewModelStarCardNotNull) {
                                    // read viewModel.memberDetails.getValue().footer.starCard.getTitle()
                                    java.lang.String viewModelStarCardTitle = viewModelStarCard.getTitle();


                                    // The link target is a fixed string here, and only the title
                                    // comes from the model.
                                    viewModel.onLinkClick("exampleapp://account-reward-card", viewModelStarCardTitle);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {

                // Same click-time read and null-checked chain as case 1, ending at the clause
                // instead of the star card.
                com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel viewModelCopy = MemberFooterBinding.this.viewModel;
                boolean viewModelNotNull = (viewModelCopy) != (null);

                if (viewModelNotNull) {


                    // read viewModel.memberDetails
                    androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel> viewModelNotNullViewModelMemberDetails = viewModelCopy.getMemberDetails();
                    boolean viewModelNotNullViewModelMemberDetailsNotNull = (viewModelNotNullViewModelMemberDetails) != (null);


                    if (viewModelNotNullViewModelMemberDetailsNotNull) {
                        // read viewModel.memberDetails.getValue()
                        com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel getValueNotNull_viewModelMemberDetails_getValue = viewModelNotNullViewModelMemberDetails.getValue();


                        boolean getValueNotNull_viewModelMemberDetails_getValueNotNull = (getValueNotNull_viewModelMemberDetails_getValue) != (null);

                        if (getValueNotNull_viewModelMemberDetails_getValueNotNull) {
                            // read viewModel.memberDetails.getValue().footer
                            com.jaldara.cn.account.revamp.member.data.model.FooterModel getValueNotNullViewModelMemberDetailsFooterNotNull = getValueNotNull_viewModelMemberDetails_getValue.getFooter();


                            boolean getValueNotNullViewModelMemberDetailsFooterNotNullNotNull = (getValueNotNullViewModelMemberDetailsFooterNotNull) != (null);

                            if (getValueNotNullViewModelMemberDetailsFooterNotNullNotNull) {
                                // read viewModel.memberDetails.getValue().footer.clause
                                com.jaldara.cn.account.revamp.member.data.model.ClauseModel viewModelClause = getValueNotNullViewModelMemberDetailsFooterNotNull.getClause();

                                boolean viewModelClauseNotNull = (viewModelClause) != (null);


                                if (viewModelClauseNotNull) {
                                    // read viewModel.memberDetails.getValue().footer.clause.getLink() and getTitle()
                                    viewModelCopy.onLinkClick(viewModelClause.getLink(), viewModelClause.getTitle());
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memberDetails
        flag 1 (0x2L): details
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
