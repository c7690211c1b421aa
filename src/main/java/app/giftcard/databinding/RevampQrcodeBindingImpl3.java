/*
 * Binds a layout's views to two variables: a selection-state object that supplies load state, a
 * card list, a selected card and a reload flag, and a view model that supplies two boolean flags,
 * a pending check, a gold-member check, an icon and a points text. Setters and LiveData observer
 * callbacks only set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, derives extra conditions as higher bits in a
 * local copy, and writes only the views whose bits are set. Four generated click listeners call
 * back into _internalCallbackOnItemClick with a numeric id, which forwards the click to the view
 * model. The constructor must end with invalidateAll so that the first pass fills every view and
 * installs the listeners.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.giftcard.generated.callback.OnClickListener;
import app.giftcard.revamp.list.LoadState;
import app.giftcard.revamp.list.RevampSvcSelectionViewModel;
import app.ui.text.ImageLoadingKt;
import app.ui.text.TextViewExtKt;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel;
import com.jaldara.cn.services.giftcard.model.Card;

import java.util.List;

/**
 * Extends the generated base binding that owns the view fields, and implements the item-click
 * callback so the listener objects created in the constructor can route clicks back here by id.
 */
public class RevampQrcodeBindingImpl3 extends RevampQrcodeBinding6 implements OnClickListener.OnItemClickCallback {

    /**
     * Null means the layout maps no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Each index here must
     * match the slot that the second constructor casts and passes to the base class, or the wrong
     * view ends up in a field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_svc_hint, 18);
        sViewsWithIds.put(R.id.qrcode_bg, 19);
        sViewsWithIds.put(R.id.error_holder_view, 20);
        sViewsWithIds.put(R.id.error_text, 21);
        sViewsWithIds.put(R.id.qrcode_expired_view, 22);
        sViewsWithIds.put(R.id.qrcode_expired_text_first, 23);
        sViewsWithIds.put(R.id.qrcode_expired_text_second, 24);
        sViewsWithIds.put(R.id.qrcode_refresh_text, 25);
        sViewsWithIds.put(R.id.qrcode, 26);
        sViewsWithIds.put(R.id.rewards_hint_text, 27);
        sViewsWithIds.put(R.id.rewards_hint_arrow, 28);
        sViewsWithIds.put(R.id.divider_line, 29);
        sViewsWithIds.put(R.id.svc_layout, 30);
        sViewsWithIds.put(R.id.svc_title_layout, 31);
        sViewsWithIds.put(R.id.svc_title_head, 32);
        sViewsWithIds.put(R.id.svc_pay_hint_icon, 33);
        sViewsWithIds.put(R.id.svc_description, 34);
        sViewsWithIds.put(R.id.arrow_down, 35);
        sViewsWithIds.put(R.id.vertical_divider, 36);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Carries id 3, which _internalCallbackOnItemClick sends to emitDefaultAction, and
     * executeBindings sets it on titleText.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Carries id 4, which leads to emitActionF, and executeBindings sets it on codeLayout.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Carries id 2, which leads to emitActionE, and executeBindings sets it on primaryButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Asks mapBindings for 37 slots, indexes 0 to 36, so it covers the highest mapped index, 36.
     */
    public RevampQrcodeBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public RevampQrcodeBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, and it must match ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.jaldara.cn.baseui.loading.circle.CircleLoadingView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[36]
            );
        // Clearing the tags that mapBindings used to locate these views keeps those tags from
        // staying on the views once they are bound.
        this.titleText.setTag(null);
        this.loadingSnake.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.headerLayout.setTag(null);
        this.headerIcon.setTag(null);
        this.headerSubtitle.setTag(null);
        this.codeText.setTag(null);
        this.codeLayout.setTag(null);
        this.codeImage.setTag(null);
        this.reloadButton.setTag(null);
        this.bottomText.setTag(null);
        this.rewardsHintLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new app.giftcard.generated.callback.OnClickListener(this, 1);
        // The ids do not follow the field numbers. mCallback2 gets 1, mCallback1 gets 3,
        // mCallback4 gets 4 and mCallback3 gets 2. The dispatch switch in
        // _internalCallbackOnItemClick goes by these ids.
        mCallback1 = new app.giftcard.generated.callback.OnClickListener(this, 3);
        mCallback4 = new app.giftcard.generated.callback.OnClickListener(this, 4);
        mCallback3 = new app.giftcard.generated.callback.OnClickListener(this, 2);
        // Runs last so the listener fields already exist when the first pass, driven by bit 0x100,
        // attaches them to views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x100 is included in every base mask that executeBindings
     * tests, so this one bit forces a full rewrite. The other base bits are 0x1 to 0x20 for the
     * six observed LiveData slots, 0x40 for qrcodeState and 0x80 for viewModel.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings. Nothing is written to views inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set by another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two known variable ids. A value of the wrong type for a known id
     * fails its cast with ClassCastException, and null is accepted and stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.qrcodeState == variableId) {
                setQrcodeState((RevampSvcSelectionViewModel) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((RevampQrcodeViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrcodeState(@Nullable RevampSvcSelectionViewModel QrcodeState) {
        // The field is written before the bit is set, so a pass that sees bit 0x40 reads the new
        // object. A null object makes the next pass register null in slots 0 to 3, which drops
        // those observers.
        this.qrcodeState = QrcodeState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.qrcodeState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RevampQrcodeViewModel ViewModel) {
        // Bit 0x80 is also the only per-variable trigger of mask 0x180, so the header icon and
        // points text refresh only here or on invalidateAll.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardStatus((androidx.lifecycle.LiveData<LoadState>) object, fieldId);
            case 1 :
                return onChangeCardList((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.services.giftcard.model.Card>>) object, fieldId);
            case 2 :
                return onChangeCard((androidx.lifecycle.LiveData<com.jaldara.cn.services.giftcard.model.Card>) object, fieldId);
            case 3 :
                return onChangeLoadingFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeQrcodeExpiredFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSvcEnabledFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR.all) marks the bit, and returning true lets the
     * base class schedule a rebind. Other field ids are ignored, and the five handlers below
     * follow the same rule.
     */
    public final boolean onChangeCardStatus(androidx.lifecycle.LiveData<LoadState> CardStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x142, which covers the card-list views, and mask 0x143, which covers the
     * title text.
     */
    public final boolean onChangeCardList(androidx.lifecycle.LiveData<List<Card>> regCardList, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCard(androidx.lifecycle.LiveData<Card> selectedCard, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(androidx.lifecycle.LiveData<java.lang.Boolean> loadingFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQrcodeExpiredFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> qrcodeExpiredFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSvcEnabledFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> svcEnabledFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Each dirty bit marks a variable, an observed LiveData or a derived condition that has to be re-evaluated.
    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so one pass works on a single pair of objects even if a
        // setter runs meanwhile.
        RevampSvcSelectionViewModel qrcodeState = this.qrcodeState;
        RevampQrcodeViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<LoadState> qrcodeStateLoadState = null;
        LoadState qrcodeStateLoadStateValue = null;
        boolean notLoading = false;
        boolean loading = false;
        androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.services.giftcard.model.Card>> qrcodeStateSvcCards = null;
        java.util.List<com.jaldara.cn.services.giftcard.model.Card> qrcodeStateSvcCardsValue = null;
        int svcCardsSize = 0;
        boolean svcCardsEmpty = false;
        boolean hasSvcCards = false;
        int svcCardsVisibility = 0;
        java.lang.String cardImageUrl = null;
        java.lang.String cardBalanceString = null;
        boolean cardBalanceZero = false;
        boolean reloadable = false;
        boolean primaryFlag = false;
        boolean notPrimaryFlag = false;
        int viewModelStarIconRes = 0;
        java.lang.String viewModelPointsText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondaryFlag = null;
        java.lang.Boolean viewModelSecondaryFlagValue = null;
        boolean secondaryFlag = false;
        boolean viewModelIsPending = false;
        boolean hasPositiveBalanceCard = false;
        boolean goldMember = false;
        boolean loadingVisible = false;
        boolean notSecondaryFlag = false;

        // Mask 0x1cf is the four selection-state LiveData bits (0x1, 0x2, 0x4, 0x8) plus the
        // variable and invalidate bits. Each inner block narrows to the bits that affect its own
        // values.
        if ((dirtyFlags & 0x1cfL) != 0) {
            if ((dirtyFlags & 0x1c3L) != 0) {
                if (qrcodeState != null) {
                    qrcodeStateLoadState = qrcodeState.getLoadStateLiveData();
                }
                // Registering on every pass keeps slot 0 observing whatever LiveData the current
                // object returns, and a null object unregisters it.
                updateLiveDataRegistration(0, qrcodeStateLoadState);

                if (qrcodeStateLoadState != null) {
                    qrcodeStateLoadStateValue = qrcodeStateLoadState.getValue();
                }
                // Only a value identical to LoadState.LOADING counts as loading. A null value
                // counts as not loading, so an unset state lets dependent views show.
                notLoading = (qrcodeStateLoadStateValue) != (LoadState.LOADING);
                // The high bits record which branch was taken so later blocks know what they still
                // need. 0x8000, meaning still loading, triggers the gold-member lookup before the
                // header logic.
                if ((dirtyFlags & 0x41c1L) != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // 0x1000000, meaning finished loading, later causes the card list to be read again
                // so the title text can use it.
                if ((dirtyFlags & 0x143L) != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1c1L) != 0) {
                    // 0x40000 for loading later triggers the isGoldMember lookup that decides the
                    // loading view.
                    loading = (qrcodeStateLoadStateValue) == (LoadState.LOADING);
                    if ((dirtyFlags & 0x1c1L) != 0) {
                        if (loading) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (qrcodeState != null) {
                    qrcodeStateSvcCards = qrcodeState.getSvcCards();
                }
                updateLiveDataRegistration(1, qrcodeStateSvcCards);

                if (qrcodeStateSvcCards != null) {
                    qrcodeStateSvcCardsValue = qrcodeStateSvcCards.getValue();
                }
                // A null list skips size() and leaves the size at 0.
                if (qrcodeStateSvcCardsValue != null) {
                    svcCardsSize = qrcodeStateSvcCardsValue.size();
                }
                // A null list leaves the size at 0, so a missing list counts as empty. For
                // example, null gives svcCardsEmpty true and hasSvcCards false, and the card views
                // go GONE.
                svcCardsEmpty = (svcCardsSize) == (0);
                hasSvcCards = (svcCardsSize) > (0);
                if ((dirtyFlags & 0x142L) != 0) {
                    if (hasSvcCards) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                svcCardsVisibility = hasSvcCards ? View.VISIBLE : View.GONE;
            }

            // With no selected card, the balance stays 0 and the image URL and balance string stay
            // null. A missing card therefore takes the zero-balance path: for example null gives
            // cardBalanceZero true and sets 0x40000000.
            if ((dirtyFlags & 0x144L) != 0) {
                androidx.lifecycle.LiveData<com.jaldara.cn.services.giftcard.model.Card> qrcodeStateSelectedCard = null;
                if (qrcodeState != null) {
                    qrcodeStateSelectedCard = qrcodeState.getSelectedCard();
                }
                updateLiveDataRegistration(2, qrcodeStateSelectedCard);

                com.jaldara.cn.services.giftcard.model.Card selectedCard = null;
                if (qrcodeStateSelectedCard != null) {
                    selectedCard = qrcodeStateSelectedCard.getValue();
                }
                long cardBalance = 0L;
                if ((selectedCard) != null) {
                    cardBalance = selectedCard.getBalance();
                    cardImageUrl = selectedCard.getImageUrl();
                    cardBalanceString = selectedCard.getBalanceString();
                }
                cardBalanceZero = (cardBalance) == (0L);
                if ((dirtyFlags & 0x144L) != 0) {
                    if (cardBalanceZero) {
                        // 0x40000000 makes the later block call hasPositiveBalanceCard(). A
                        // nonzero balance sets 0x20000000 and that call is skipped.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x148L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> qrcodeReloadable = null;
                if (qrcodeState != null) {
                    qrcodeReloadable = qrcodeState.getReloadable();
                }
                updateLiveDataRegistration(3, qrcodeReloadable);

                // A null LiveData or a null value unboxes to false, so the reload button ends up
                // disabled.
                reloadable = safeUnbox(qrcodeReloadable != null ? qrcodeReloadable.getValue() : null);
            }
        }
        // Mask 0x1f1 covers the view-model side: slot 4 (0x10), slot 5 (0x20), the variable bits,
        // and the load-state bit 0x1 that the pending and loading checks share.
        if ((dirtyFlags & 0x1f1L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPrimaryFlags = null;
            if (viewModel != null) {
                viewModelPrimaryFlags = viewModel.getPrimaryFlags();
            }
            updateLiveDataRegistration(4, viewModelPrimaryFlags);

            primaryFlag = safeUnbox(viewModelPrimaryFlags != null ? viewModelPrimaryFlags.getValue() : null);
            // 0x10000000 for primary true makes the later block read the load state again, so
            // content visibility uses a real value even when the load-state bits were clean.
            if ((dirtyFlags & 0x1d1L) != 0) {
                if (primaryFlag) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // 0x100000000 for not primary makes the later block read the secondary flag that the
            // action layout needs.
            if ((dirtyFlags & 0x1b0L) != 0) {
                notPrimaryFlag = !primaryFlag;
                if ((dirtyFlags & 0x1b0L) != 0) {
                    if (notPrimaryFlag) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // These are plain getters, not observed LiveData, so changes inside the view model
            // appear only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelStarIconRes = viewModel.getStarIconRes();
                viewModelPointsText = viewModel.getPointsText();
            }
            if ((dirtyFlags & 0x1e1L) != 0) {
                if (viewModel != null) {
                    viewModelSecondaryFlag = viewModel.getSecondaryFlag();
                }
                updateLiveDataRegistration(5, viewModelSecondaryFlag);

                if (viewModelSecondaryFlag != null) {
                    viewModelSecondaryFlagValue = viewModelSecondaryFlag.getValue();
                }
                // A null value unboxes to false. Bit 0x4000000 for true later makes the load state
                // be read again for the footer.
                secondaryFlag = safeUnbox(viewModelSecondaryFlagValue);
                if ((dirtyFlags & 0x1e1L) != 0) {
                    if (secondaryFlag) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c1L) != 0) {
                if (viewModel != null) {
                    // isPending is a plain getter. 0x4000 for true makes the later block read the
                    // load state again for the header.
                    viewModelIsPending = viewModel.isPending();
                }
                if ((dirtyFlags & 0x1c1L) != 0) {
                    if (viewModelIsPending) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // Fills in values the first block may have skipped because their own bits were clean. For
        // example, if only slot 4 changed to true (0x10), mask 0x1cf is clean, so notLoading is
        // still its default false, and bit 0x10000000 makes this block read the real load state.
        if ((dirtyFlags & 0x50004000L) != 0) {
            if ((dirtyFlags & 0x10004000L) != 0) {
                if (qrcodeState != null) {
                    qrcodeStateLoadState = qrcodeState.getLoadStateLiveData();
                }
                updateLiveDataRegistration(0, qrcodeStateLoadState);

                if (qrcodeStateLoadState != null) {
                    qrcodeStateLoadStateValue = qrcodeStateLoadState.getValue();
                }
                notLoading = (qrcodeStateLoadStateValue) != (LoadState.LOADING);
                if ((dirtyFlags & 0x41c1L) != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x143L) != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            // The positive-balance query runs only when the selected balance is zero.
            if ((dirtyFlags & 0x40000000L) != 0 && qrcodeState != null) {
                hasPositiveBalanceCard = qrcodeState.hasPositiveBalanceCard();
            }
        }
        if ((dirtyFlags & 0x100040000L) != 0) {
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    // Runs only when loading is true, and loadingVisible becomes the inverse of
                    // the gold-member answer. A null viewModel leaves goldMember false, so the
                    // loading view shows.
                    goldMember = viewModel.isGoldMember();
                }
                loadingVisible = !goldMember;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (viewModel != null) {
                    viewModelSecondaryFlag = viewModel.getSecondaryFlag();
                }
                updateLiveDataRegistration(5, viewModelSecondaryFlag);

                // If the LiveData is null, this falls back to the value read earlier, which is
                // then null and unboxes to false.
                secondaryFlag = safeUnbox(viewModelSecondaryFlag != null ? viewModelSecondaryFlag.getValue() : viewModelSecondaryFlagValue);
                if ((dirtyFlags & 0x1e1L) != 0) {
                    if (secondaryFlag) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                notSecondaryFlag = !secondaryFlag;
            }
        }
        // the loading view only shows while loading for members that are not gold
        if ((dirtyFlags & 0x1c1L) == 0 || !loading) {
            loadingVisible = false;
        }
        // Evaluates as (mask dirty && primaryFlag) ? notLoading : false. For example, primary true
        // with state LOADING gives false, and primary true with a null state gives true.
        boolean contentVisible = (dirtyFlags & 0x1d1L) != 0 && primaryFlag ? notLoading : false;
        int switchSvcHintVisibility = 0;
        // The switch hint is VISIBLE only when the selected card's balance is zero and
        // qrcodeState reports a card with a positive balance. For example, selected balance 0 with
        // another card at 50 shows it, while a selected balance of 50 hides it without asking.
        if ((dirtyFlags & 0x144L) != 0) {
            if (!cardBalanceZero) {
                hasPositiveBalanceCard = false;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (hasPositiveBalanceCard) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            switchSvcHintVisibility = hasPositiveBalanceCard ? View.VISIBLE : View.GONE;
        }
        int actionLayoutVisibility = 0;
        // The action layout is VISIBLE only when both flags are false. Primary false and secondary
        // false gives VISIBLE, and either flag true gives GONE.
        if ((dirtyFlags & 0x1b0L) != 0) {
            if (!notPrimaryFlag) {
                notSecondaryFlag = false;
            }
            if ((dirtyFlags & 0x1b0L) != 0) {
                if (notSecondaryFlag) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            actionLayoutVisibility = notSecondaryFlag ? View.VISIBLE : View.GONE;
        }
        // Bit 0x4000000 is set only when the secondary flag is true, and the load state is read
        // again so the footer does not use the default false for notLoading.
        if ((dirtyFlags & 0x4000000L) != 0) {
            androidx.lifecycle.LiveData<LoadState> footerLoadState = qrcodeState != null ? qrcodeState.getLoadStateLiveData() : qrcodeStateLoadState;
            updateLiveDataRegistration(0, footerLoadState);

            notLoading = (footerLoadState != null ? footerLoadState.getValue() : qrcodeStateLoadStateValue) != (LoadState.LOADING);
            if ((dirtyFlags & 0x41c1L) != 0) {
                if (notLoading) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x143L) != 0) {
                if (notLoading) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // Works like contentVisible: secondary true and not loading gives true, and anything else
        // gives false.
        boolean footerVisible = (dirtyFlags & 0x1e1L) != 0 && secondaryFlag ? notLoading : false;
        // Needed when only the load state changed. Mask 0x143 is then dirty but the list block
        // under 0x142 was skipped, so svcCardsEmpty would keep its default false without this
        // read.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (qrcodeState != null) {
                qrcodeStateSvcCards = qrcodeState.getSvcCards();
            }
            updateLiveDataRegistration(1, qrcodeStateSvcCards);

            if (qrcodeStateSvcCards != null) {
                qrcodeStateSvcCardsValue = qrcodeStateSvcCards.getValue();
            }
            // A null list falls back to the size computed earlier, or 0, so it counts as empty.
            svcCardsEmpty = (qrcodeStateSvcCardsValue != null ? qrcodeStateSvcCardsValue.size() : svcCardsSize) == (0);
        }
        // The gold-member lookup happens only while still loading (0x8000). The branch below
        // overrides the value once loading has finished.
        if ((dirtyFlags & 0x8000L) != 0 && viewModel != null) {
            goldMember = viewModel.isGoldMember();
        }
        boolean headerVisible = false;
        // After this, goldMember holds notLoading ? true : viewModel.isGoldMember(). It drives
        // rewardsHintLayout, and headerVisible is isPending && goldMember. For example, pending,
        // still loading and not gold hides both the header and the hint, while a finished load
        // shows both.
        if ((dirtyFlags & 0x41c1L) != 0) {
            // from here on the flag also holds once loading has finished
            if (notLoading) {
                goldMember = true;
            }
            if ((dirtyFlags & 0x1c1L) != 0) {
                headerVisible = viewModelIsPending ? goldMember : false;
            }
        } else {
            // This branch only runs when mask 0x41c1 is clean, and then the header views are not
            // written at all.
            goldMember = false;
        }
        int titleTextVisibility = 0;
        if ((dirtyFlags & 0x143L) != 0) {
            // The title shows only after loading with an empty or missing list. For example, a
            // finished load with 0 cards gives VISIBLE, 2 cards gives GONE, and a state still
            // LOADING gives GONE.
            boolean showTitleText = notLoading ? svcCardsEmpty : false;
            if ((dirtyFlags & 0x143L) != 0) {
                if (showTitleText) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            titleTextVisibility = showTitleText ? View.VISIBLE : View.GONE;
        }

        // The listener fields are final, so they are installed only on a full invalidate.
        // titleText leads to emitDefaultAction, both buttons to emitActionE (ids 2 and 1), and
        // codeLayout to emitActionF.
        if ((dirtyFlags & 0x100L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
            this.primaryButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback2);
            this.codeLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            ViewExtensionsKt.setViewVisible(this.loadingSnake, loadingVisible);
            ViewExtensionsKt.setViewVisible(this.headerLayout, headerVisible);
            ViewExtensionsKt.setViewVisible(this.rewardsHintLayout, goldMember);
        }
        if ((dirtyFlags & 0x1d1L) != 0) {
            ViewExtensionsKt.setViewVisible(this.contentLayout, contentVisible);
        }
        if ((dirtyFlags & 0x1e1L) != 0) {
            ViewExtensionsKt.setViewVisible(this.footerLayout, footerVisible);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.actionLayout.setVisibility(actionLayoutVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Written only under 0x180, so it tracks the view model's getters only when the
            // variable is set again or everything is invalidated.
            TextViewExtKt.setImageResourceIfNotNull(this.headerIcon, viewModelStarIconRes);
            TextViewBindingAdapter.setText(this.headerSubtitle, viewModelPointsText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, cardBalanceString);
            ImageView codeImage = this.codeImage;
            // Gives the loader a placeholder drawable from resources along with the selected
            // card's image URL, which is null when no card is selected.
            ImageLoadingKt.loadImage(codeImage, cardImageUrl, AppCompatResources.getDrawable(codeImage.getContext(), R.drawable.placeholder_gift_card_new), null);
            // The switch-hint visibility computed above is applied to the base class's content
            // view.
            this.content.setVisibility(switchSvcHintVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // codeText has two writers: its text comes from the selected-card mask 0x144 and its
            // visibility from the card-list mask 0x142.
            ViewExtensionsKt.setViewVisible(this.codeText, hasSvcCards);
            this.codeLayout.setVisibility(svcCardsVisibility);
            ViewExtensionsKt.setViewVisible(this.codeImage, hasSvcCards);
            ViewExtensionsKt.setViewVisible(this.bottomText, svcCardsEmpty);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Follows the reloadable flag read under mask 0x148, with a null value giving a
            // disabled button.
            this.reloadButton.setEnabled(reloadable);
        }
    }

    /**
     * version is the id given to each listener at construction: 1 secondaryButton, 2
     * primaryButton, 3 titleText, 4 codeLayout. The viewModel field is read once, a click does
     * nothing while it is null, and unknown ids fall through the switch.
     */
    @Override
    public final void _internalCallbackOnItemClick(int version, android.view.View root) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RevampQrcodeViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Ids 1 and 2 both end in emitActionE, so the two buttons trigger the same view-model
        // action.
        switch(version) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                            // read viewModel.emitActionE()
                    viewModel.emitActionE();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                            // read viewModel.emitDefaultAction()
                    viewModel.emitDefaultAction();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                            // read viewModel.emitActionF()
                    viewModel.emitActionF();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.emitActionE()
                    viewModel.emitActionE();
                }
                break;
            }
        }
    }
}
