/*
 * Binds a gift-card selection view model and a QR code view model to one card layout, turning
 * their LiveData values into view visibility, text, images and click handling. The constructor
 * finds the views, attaches four click listeners that route by id into onItemClick, and calls
 * invalidateAll so the first pass binds everything. The variable setters and the LiveData change
 * callbacks only OR bits into the shared mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the values the set bits need,
 * derives booleans from them, and writes only the views whose masks match.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.ui.text.ImageLoadingKt;
import app.ui.text.TextViewExtKt;
import app.di.BR;
import giftcard.reward.listeners.PositionClickListener;
import app.giftcard.revamp.list.LoadState;
import app.giftcard.revamp.list.RevampSvcSelectionViewModel;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel;
import com.jaldara.cn.services.giftcard.model.Card;

import java.util.List;

public class RevampQrcodeBindingImpl2 extends RevampQrcodeBinding5 implements PositionClickListener.OnItemClickCallback {

    /**
     * No included layouts are passed to mapBindings, so every view is reached either through its
     * layout tag or through the ID table below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to binding-array slots 18 to 38; slots 0 to 17 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, as the lookup table that
        // mapBindings uses to place each view with an ID into its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_svc_hint, 18);
        sViewsWithIds.put(R.id.partner_icon, 19);
        sViewsWithIds.put(R.id.partner_text, 20);
        sViewsWithIds.put(R.id.qrcode_bg, 21);
        sViewsWithIds.put(R.id.error_holder_view, 22);
        sViewsWithIds.put(R.id.error_text, 23);
        sViewsWithIds.put(R.id.qrcode_expired_view, 24);
        sViewsWithIds.put(R.id.qrcode_expired_text_first, 25);
        sViewsWithIds.put(R.id.qrcode_expired_text_second, 26);
        sViewsWithIds.put(R.id.qrcode_refresh_text, 27);
        sViewsWithIds.put(R.id.qrcode, 28);
        sViewsWithIds.put(R.id.rewards_hint_text, 29);
        sViewsWithIds.put(R.id.rewards_hint_arrow, 30);
        sViewsWithIds.put(R.id.divider_line, 31);
        sViewsWithIds.put(R.id.svc_layout, 32);
        sViewsWithIds.put(R.id.svc_title_layout, 33);
        sViewsWithIds.put(R.id.svc_title_head, 34);
        sViewsWithIds.put(R.id.svc_pay_hint_icon, 35);
        sViewsWithIds.put(R.id.svc_description, 36);
        sViewsWithIds.put(R.id.arrow_down, 37);
        sViewsWithIds.put(R.id.vertical_divider, 38);
    }
    // views
    @NonNull
    public final ConstraintLayout cardContainer;
    /**
     * Slot 5 of the bindings array; like cardContainer it is kept here rather than passed to the
     * superclass.
     */
    @NonNull
    public final ConstraintLayout cardFooterLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener primaryButtonListener;
    /**
     * Each listener field is created once in the constructor and attached only when the
     * full-rebind bit 0x100 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener secondaryButtonListener;
    @Nullable
    public final android.view.View.OnClickListener svcCardLayoutListener;
    @Nullable
    public final android.view.View.OnClickListener tertiaryButtonListener;

    /**
     * Collects all views under root into a 39-element array (slots 0 to 38, the highest slot in
     * sViewsWithIds plus one) and hands it to the main constructor.
     */
    public RevampQrcodeBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public RevampQrcodeBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots, which matches localFieldId 0 to 5
        // handled in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.jaldara.cn.baseui.loading.circle.CircleLoadingView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[38]
            );
        // Views found by their layout tag get the tag cleared after mapping, so the tag is free
        // for other code to use.
        this.primaryButton.setTag(null);
        this.loadingView.setTag(null);
        // Slot 0 is the root container, which is why setRootTag below receives the same root view.
        this.cardContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardContainer.setTag(null);
        this.cardFooterLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.cardFooterLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.tertiaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerLayout.setTag(null);
        this.checkImage.setTag(null);
        this.noteText.setTag(null);
        this.expiryText.setTag(null);
        this.progressLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.reloadButton.setTag(null);
        this.hintText.setTag(null);
        this.rewardsHintLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The numbers 1 to 4 are the sourceId values that onItemClick switches on, so each
        // listener id must match a case there. The listeners are created before invalidateAll, so
        // the first pass attaches non-null listeners.
        this.primaryButtonListener = new PositionClickListener(this, 3);
        this.svcCardLayoutListener = new PositionClickListener(this, 4);
        this.secondaryButtonListener = new PositionClickListener(this, 1);
        this.tertiaryButtonListener = new PositionClickListener(this, 2);
        // Sets only the full-rebind bit 0x100; every view mask in executeBindings includes that
        // bit, so the first pass writes every bound view.
        invalidateAll();
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for any other id, so a caller
     * can tell the variable was not used by this layout. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.giftCardViewModel == variableId) {
            setGiftCardViewModel((RevampSvcSelectionViewModel) variable);
        }
        else if (BR.revampQrcodeViewModel == variableId) {
            setRevampQrcodeViewModel((RevampQrcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is part of every mask that reads gift-card LiveData (0x1c3, 0x142, 0x144, 0x148),
     * so a new view model re-reads the load state, card list, selected card and reloadable flag on
     * the next pass.
     */
    @Override
    public void setGiftCardViewModel(@Nullable RevampSvcSelectionViewModel GiftCardViewModel) {
        this.giftCardViewModel = GiftCardViewModel;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor; the field itself is assigned before the bit is set.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.giftCardViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives every QR view model mask (0x1f1, 0x180, 0x1e1, 0x1b0, 0x1d1, 0x1c1),
     * including the only mask that re-reads the star icon and points text.
     */
    @Override
    public void setRevampQrcodeViewModel(@Nullable RevampQrcodeViewModel RevampQrcodeViewModel) {
        this.revampQrcodeViewModel = RevampQrcodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.revampQrcodeViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration: 0 load state, 1 card list, 2 selected card, 3 reloadable, 4
     * primary flag, 5 secondary flag. Returning true makes the base class schedule a rebind, and
     * an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLiveData((LiveData<LoadState>) object, fieldId);
            case 1 :
                return onChangeCardListLiveData((LiveData<List<Card>>) object, fieldId);
            case 2 :
                return onChangeCardLiveData((LiveData<Card>) object, fieldId);
            case 3 :
                return onChangeBooleanLiveData((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeFlagA((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeFlagB((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets bit 1 << slot (here slot 0, bit 0x1) only for BR._all, the id a
     * LiveData change arrives with, and returns false for any other field id.
     */
    public final boolean onChangeStateLiveData(LiveData<LoadState> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardLiveData(LiveData<Card> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBooleanLiveData(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which the card-list mask 0x142 tests.
     */
    public final boolean onChangeCardListLiveData(LiveData<List<Card>> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the primary flag; bit 0x10 feeds the content mask 0x1d1 and the action mask 0x1b0.
     */
    public final boolean onChangeFlagA(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the secondary flag; bit 0x20 feeds the bottom-layout mask 0x1e1 and the action
     * mask 0x1b0.
     */
    public final boolean onChangeFlagB(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0 to 8 of the snapshot say what changed. Higher bits (0x200 and up) are set only on the
     * local copy during this pass, to record which side of a derived condition was taken, and
     * later blocks test them to decide whether a further value must be read. They are never
     * written back to mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while
        // binding sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter swaps a view model on another
        // thread.
        RevampSvcSelectionViewModel giftCardViewModel = this.giftCardViewModel;
        RevampQrcodeViewModel revampQrcodeViewModel = this.revampQrcodeViewModel;
        boolean loading;
        int svcCardCount;
        int svcCardVisibility;
        boolean zeroBalance;
        boolean hasSvcCards;
        LiveData<LoadState> loadStateLiveData;
        LoadState loadState;
        boolean reloadable;
        boolean notLoading;
        LiveData<List<Card>> svcCardsLiveData;
        List<Card> svcCards;
        boolean noSvcCards;
        String imageUrl;
        String balanceString;
        // 0x1cf covers every bit that needs a gift-card LiveData value; when none is set, the
        // defaults at the end of this block apply instead.
        if ((dirtyFlags & 0x1cfL) != 0L) {
            if ((dirtyFlags & 0x1c3L) != 0L) {
                if (giftCardViewModel != null) {
                    loadStateLiveData = giftCardViewModel.getLoadStateLiveData();
                } else {
                    loadStateLiveData = null;
                }
                // Moves the slot-0 observer to the current LiveData; passing null drops the old
                // registration, so a removed view model stops driving rebinds.
                updateLiveDataRegistration(0, loadStateLiveData);
                if (loadStateLiveData != null) {
                    loadState = loadStateLiveData.getValue();
                } else {
                    loadState = null;
                }
                // A null state counts as not loading. With no gift-card view model, loadState is
                // null and notLoading is true.
                notLoading = loadState != LoadState.LOADING;
                // 0x10000 (not loading) and 0x8000 (loading) record the branch for the
                // rewards-hint logic further down, and 0x1000000 / 0x800000 do the same for the
                // primary button.
                if ((dirtyFlags & 0x41c1L) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x143L) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // 0x40000 set here means loading, and later makes the pass ask the QR view model
                // whether it is pending, to decide the loading spinner.
                long loadingMask = dirtyFlags & 0x1c1L;
                if (loadingMask != 0L) {
                    loading = loadState == LoadState.LOADING;
                    if (loadingMask != 0L) {
                        if (loading) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                } else {
                    loading = false;
                }
            } else {
                loadStateLiveData = null;
                loading = false;
                loadState = null;
                notLoading = false;
            }
            // 0x142 means the card list or the gift-card view model changed, or a full rebind.
            long svcCardsMask = dirtyFlags & 0x142L;
            if (svcCardsMask != 0L) {
                if (giftCardViewModel != null) {
                    svcCardsLiveData = giftCardViewModel.getSvcCards();
                } else {
                    svcCardsLiveData = null;
                }
                updateLiveDataRegistration(1, svcCardsLiveData);
                if (svcCardsLiveData != null) {
                    svcCards = svcCardsLiveData.getValue();
                } else {
                    svcCards = null;
                }
                // A null list counts as empty. For a list of 2 cards, count is 2, hasSvcCards is
                // true, bit 0x400 is set and progressLayout becomes VISIBLE; for null or empty it
                // becomes GONE.
                if (svcCards != null) {
                    svcCardCount = svcCards.size();
                } else {
                    svcCardCount = 0;
                }
                noSvcCards = svcCardCount == 0;
                hasSvcCards = svcCardCount > 0;
                if (svcCardsMask != 0L) {
                    dirtyFlags |= hasSvcCards ? 1024L : 512L;
                }
                svcCardVisibility = hasSvcCards ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never written to views, because the view writes that use them
                // test the same 0x142 mask.
                svcCardVisibility = View.VISIBLE;
                svcCardsLiveData = null;
                svcCards = null;
                svcCardCount = 0;
                noSvcCards = false;
                hasSvcCards = false;
            }
            long selectedCardMask = dirtyFlags & 0x144L;
            if (selectedCardMask != 0L) {
                LiveData<Card> selectedCardLiveData;
                if (giftCardViewModel != null) {
                    selectedCardLiveData = giftCardViewModel.getSelectedCard();
                } else {
                    selectedCardLiveData = null;
                }
                updateLiveDataRegistration(2, selectedCardLiveData);
                Card selectedCard;
                if (selectedCardLiveData != null) {
                    selectedCard = selectedCardLiveData.getValue();
                } else {
                    selectedCard = null;
                }
                // With no selected card the balance is 0, so zeroBalance is true and bit
                // 0x40000000 is set, which later asks canSwitchSvc.
                long balance;
                if (selectedCard != null) {
                    balance = selectedCard.getBalance();
                    imageUrl = selectedCard.getImageUrl();
                    balanceString = selectedCard.getBalanceString();
                } else {
                    balance = 0L;
                    balanceString = null;
                    imageUrl = null;
                }
                zeroBalance = balance == 0L;
                if (selectedCardMask != 0L) {
                    if (zeroBalance) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                balanceString = null;
                imageUrl = null;
                zeroBalance = false;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                LiveData<Boolean> reloadableLiveData;
                if (giftCardViewModel != null) {
                    reloadableLiveData = giftCardViewModel.getReloadable();
                } else {
                    reloadableLiveData = null;
                }
                updateLiveDataRegistration(3, reloadableLiveData);
                // safeUnbox turns a null Boolean into false, so a missing reloadable value leaves
                // the reload button not activated.
                reloadable = ViewDataBinding.safeUnbox(reloadableLiveData != null ? reloadableLiveData.getValue() : null);
            } else {
                reloadable = false;
            }
        } else {
            reloadable = false;
            hasSvcCards = false;
            loadStateLiveData = null;
            loading = false;
            loadState = null;
            notLoading = false;
            svcCardVisibility = View.VISIBLE;
            balanceString = null;
            imageUrl = null;
            svcCardsLiveData = null;
            svcCards = null;
            svcCardCount = 0;
            noSvcCards = false;
            zeroBalance = false;
        }
        boolean notPrimaryFlag;
        int starIconRes;
        boolean primaryFlag;
        boolean secondaryFlag;
        boolean goldMember;
        String pointsText;
        Boolean secondaryFlagValue;
        LiveData<Boolean> secondaryFlagLiveData;
        // 0x1f1 covers every bit that needs a QR view model value.
        if ((dirtyFlags & 0x1f1L) != 0L) {
            LiveData<Boolean> primaryFlagLiveData;
            if (revampQrcodeViewModel != null) {
                primaryFlagLiveData = revampQrcodeViewModel.getPrimaryFlag();
            } else {
                primaryFlagLiveData = null;
            }
            // Slot 4 observer; a change to this LiveData sets bit 0x10 through onChangeFlagA.
            updateLiveDataRegistration(4, primaryFlagLiveData);
            primaryFlag = ViewDataBinding.safeUnbox(primaryFlagLiveData != null ? primaryFlagLiveData.getValue() : null);
            if ((dirtyFlags & 0x1d1L) != 0L) {
                // 0x10000000 (primary true) means contentLayout may be shown, so the load state
                // must be known. If only bit 0x10 changed, the block at 276 was skipped, and the
                // block at 511 reads the load state for that case.
                dirtyFlags |= primaryFlag ? 268435456L : 134217728L;
            }
            // 0x100000000 (primary false) later triggers reading the secondary flag for the action
            // layout, because the action layout depends on it only when primary is false.
            long actionFlagMask = dirtyFlags & 0x1b0L;
            if (actionFlagMask != 0L) {
                notPrimaryFlag = !primaryFlag;
                if (actionFlagMask != 0L) {
                    if (notPrimaryFlag) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                notPrimaryFlag = false;
            }
            // The star icon and points text are plain getters, not LiveData, so they refresh only
            // when the QR view model is set or on a full rebind (0x180).
            if ((dirtyFlags & 0x180L) != 0L && revampQrcodeViewModel != null) {
                starIconRes = revampQrcodeViewModel.getStarIconRes();
                pointsText = revampQrcodeViewModel.getPointsText();
            } else {
                starIconRes = 0;
                pointsText = null;
            }
            long secondaryFlagMask = dirtyFlags & 0x1e1L;
            if (secondaryFlagMask != 0L) {
                if (revampQrcodeViewModel != null) {
                    secondaryFlagLiveData = revampQrcodeViewModel.getSecondaryFlag();
                } else {
                    secondaryFlagLiveData = null;
                }
                // Slot 5 observer; changes come back through onChangeFlagB as bit 0x20.
                updateLiveDataRegistration(5, secondaryFlagLiveData);
                if (secondaryFlagLiveData != null) {
                    secondaryFlagValue = secondaryFlagLiveData.getValue();
                } else {
                    secondaryFlagValue = null;
                }
                secondaryFlag = ViewDataBinding.safeUnbox(secondaryFlagValue);
                if (secondaryFlagMask != 0L) {
                    if (secondaryFlag) {
                        // 0x4000000 (secondary true) makes a later block read the load state for
                        // showBottom.
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                secondaryFlagLiveData = null;
                secondaryFlagValue = null;
                secondaryFlag = false;
            }
            long goldMemberMask = dirtyFlags & 0x1c1L;
            if (goldMemberMask != 0L) {
                if (revampQrcodeViewModel != null) {
                    goldMember = revampQrcodeViewModel.isGoldMember();
                } else {
                    goldMember = false;
                }
                if (goldMemberMask != 0L) {
                    // 0x4000 (gold member) is one of the bits that makes the block at 511 fetch
                    // the load state.
                    dirtyFlags |= goldMember ? 16384L : 8192L;
                }
            } else {
                goldMember = false;
            }
        } else {
            pointsText = null;
            secondaryFlagValue = null;
            notPrimaryFlag = false;
            secondaryFlagLiveData = null;
            primaryFlag = false;
            starIconRes = 0;
            secondaryFlag = false;
            goldMember = false;
        }
        boolean canSwitchSvc;
        // Catches derived bits set above that need the load state or canSwitchSvc even when the
        // gift-card mask did not match: zero balance (0x40000000), primary true (0x10000000) and
        // gold member (0x4000).
        if ((dirtyFlags & 0x50004000L) != 0L) {
            if ((dirtyFlags & 0x10004000L) != 0L) {
                if (giftCardViewModel != null) {
                    loadStateLiveData = giftCardViewModel.getLoadStateLiveData();
                }
                // Re-registering the same LiveData in slot 0 keeps the observer attached whichever
                // block read it.
                updateLiveDataRegistration(0, loadStateLiveData);
                if (loadStateLiveData != null) {
                    loadState = loadStateLiveData.getValue();
                }
                notLoading = loadState != LoadState.LOADING;
                if ((dirtyFlags & 0x41c1L) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x143L) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            // The gift-card view model is asked only when the balance is zero; any non-zero
            // balance leaves canSwitchSvc false.
            if ((dirtyFlags & 0x40000000L) != 0L && giftCardViewModel != null) {
                canSwitchSvc = giftCardViewModel.canSwitchSvc();
            } else {
                canSwitchSvc = false;
            }
        } else {
            canSwitchSvc = false;
        }
        boolean showLoading;
        boolean notSecondaryFlag;
        boolean pending;
        // Runs when loading was seen (0x40000) or the primary flag is false (0x100000000).
        if ((dirtyFlags & 0x100040000L) != 0L) {
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (revampQrcodeViewModel != null) {
                    pending = revampQrcodeViewModel.isPending();
                } else {
                    pending = false;
                }
                // While loading, the spinner is wanted only if the QR view model is not pending.
                // For example, loading with pending false gives showLoading true.
                showLoading = !pending;
            } else {
                pending = false;
                showLoading = false;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (revampQrcodeViewModel != null) {
                    secondaryFlagLiveData = revampQrcodeViewModel.getSecondaryFlag();
                }
                updateLiveDataRegistration(5, secondaryFlagLiveData);
                // safeUnbox maps a missing value to false, so a null secondary flag counts as not
                // set.
                secondaryFlag = ViewDataBinding.safeUnbox(secondaryFlagLiveData != null ? secondaryFlagLiveData.getValue() : secondaryFlagValue);
                if ((dirtyFlags & 0x1e1L) != 0L) {
                    if (secondaryFlag) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                notSecondaryFlag = !secondaryFlag;
            } else {
                notSecondaryFlag = false;
            }
        } else {
            showLoading = false;
            notSecondaryFlag = false;
            pending = false;
        }
        // Forces the spinner off unless this pass both covers the loading mask and found the state
        // LOADING.
        if ((dirtyFlags & 0x1c1L) == 0L || !loading) {
            showLoading = false;
        }
        // contentLayout shows only when the primary flag is true and the state is not LOADING;
        // primary true while loading gives false.
        boolean showContent = (dirtyFlags & 0x1d1L) != 0L && primaryFlag ? notLoading : false;
        long switchHintMask = dirtyFlags & 0x144L;
        int switchHintVisibility;
        if (switchHintMask != 0L) {
            // The switch hint needs both a zero balance and canSwitchSvc. A card with balance 500
            // gives zeroBalance false, so the hint is GONE regardless of canSwitchSvc.
            if (!zeroBalance) {
                canSwitchSvc = false;
            }
            if (switchHintMask != 0L) {
                dirtyFlags |= canSwitchSvc ? 1048576L : 524288L;
            }
            switchHintVisibility = canSwitchSvc ? View.VISIBLE : View.GONE;
        } else {
            switchHintVisibility = View.VISIBLE;
        }
        // actionLayout is visible only when both flags are false. For example primary=false and
        // secondary=true gives GONE.
        long actionVisibilityMask = dirtyFlags & 0x1b0L;
        int actionVisibility;
        if (actionVisibilityMask != 0L) {
            if (!notPrimaryFlag) {
                notSecondaryFlag = false;
            }
            if (actionVisibilityMask != 0L) {
                dirtyFlags |= notSecondaryFlag ? 4096L : 2048L;
            }
            actionVisibility = notSecondaryFlag ? View.VISIBLE : View.GONE;
        } else {
            actionVisibility = View.VISIBLE;
        }
        // Secondary true needs the current load state for showBottom; the view model's LiveData is
        // preferred, with the earlier value as fallback.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            LiveData<LoadState> currentLoadState = giftCardViewModel != null ? giftCardViewModel.getLoadStateLiveData() : loadStateLiveData;
            updateLiveDataRegistration(0, currentLoadState);
            notLoading = (currentLoadState != null ? currentLoadState.getValue() : loadState) != LoadState.LOADING;
            if ((dirtyFlags & 0x41c1L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x143L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // bottomLayout shows only when the secondary flag is true and the state is not LOADING.
        boolean showBottom = (dirtyFlags & 0x1e1L) != 0L && secondaryFlag ? notLoading : false;
        // When not loading, the primary button depends on the card count, so the list is read here
        // even if the 0x142 block was skipped.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (giftCardViewModel != null) {
                svcCardsLiveData = giftCardViewModel.getSvcCards();
            }
            updateLiveDataRegistration(1, svcCardsLiveData);
            if (svcCardsLiveData != null) {
                svcCards = svcCardsLiveData.getValue();
            }
            // Falls back to the count computed earlier when no LiveData is available.
            noSvcCards = (svcCards != null ? svcCards.size() : svcCardCount) == 0;
        }
        // Loading under the rewards mask (0x8000) needs the pending flag to decide the rewards
        // hint.
        if ((dirtyFlags & 0x8000L) != 0L && revampQrcodeViewModel != null) {
            pending = revampQrcodeViewModel.isPending();
        }
        boolean showRewardsHint;
        // Past this point pending means not loading or pending. rewardsHintLayout uses that
        // combined value, and footerLayout also requires gold membership. For example, gold member
        // while loading with pending false hides both.
        if ((dirtyFlags & 0x41c1L) != 0L) {
            // from here on: not loading, or pending
            if (notLoading) {
                pending = true;
            }
            if ((dirtyFlags & 0x1c1L) != 0L) {
                showRewardsHint = goldMember ? pending : false;
            } else {
                showRewardsHint = false;
            }
        } else {
            showRewardsHint = false;
            pending = false;
        }
        // The primary button shows only when loading has finished and there are no cards: a loaded
        // empty list gives VISIBLE, and one card or a loading state gives GONE.
        long primaryButtonMask = dirtyFlags & 0x143L;
        int primaryButtonVisibility;
        if (primaryButtonMask != 0L) {
            boolean showPrimaryButton;
            if (notLoading) {
                showPrimaryButton = noSvcCards;
            } else {
                showPrimaryButton = false;
            }
            if (primaryButtonMask != 0L) {
                dirtyFlags |= showPrimaryButton ? 4194304L : 2097152L;
            }
            primaryButtonVisibility = showPrimaryButton ? View.VISIBLE : View.GONE;
        } else {
            primaryButtonVisibility = View.VISIBLE;
        }
        // The listeners never change, so they are attached only on a full rebind (0x100), which
        // the constructor's invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.primaryButton.setOnClickListener(primaryButtonListener);
            this.tertiaryButton.setOnClickListener(tertiaryButtonListener);
            this.secondaryButton.setOnClickListener(secondaryButtonListener);
            this.progressLayout.setOnClickListener(this.svcCardLayoutListener);
        }
        if ((dirtyFlags & 0x143L) != 0L) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
        }
        // These three views share the 0x1c1 mask because all three derive from the load state,
        // gold membership and pending.
        if ((dirtyFlags & 0x1c1L) != 0L) {
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.loadingView, showLoading);
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.footerLayout, showRewardsHint);
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.rewardsHintLayout, pending);
        }
        if ((dirtyFlags & 0x1d1L) != 0L) {
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.contentLayout, showContent);
        }
        if ((dirtyFlags & 0x1e1L) != 0L) {
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.bottomLayout, showBottom);
        }
        if ((dirtyFlags & 0x1b0L) != 0L) {
            this.actionLayout.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // starIconRes is 0 when the view model is null or 0x180 was not set.
            TextViewExtKt.setImageResourceIfNotNull(this.checkImage, starIconRes);
            TextViewBindingAdapter.setText(this.noteText, pointsText);
        }
        // The card-list mask drives all card-presence views together: expiryText, avatarImage and
        // progressLayout follow hasSvcCards, and hintText shows when the list is empty.
        if ((dirtyFlags & 0x142L) != 0L) {
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.expiryText, hasSvcCards);
            this.progressLayout.setVisibility(svcCardVisibility);
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.avatarImage, hasSvcCards);
            app.ui.text.TextViewExtKt.setVisibleOrGone(this.hintText, noSvcCards);
        }
        // The selected-card mask writes the balance text, the card image and the switch-hint
        // visibility in one step, so they always reflect the same card.
        if ((dirtyFlags & 0x144L) != 0L) {
            TextViewBindingAdapter.setText(this.expiryText, balanceString);
            ImageView cardImage = this.avatarImage;
            // A null imageUrl (no selected card) still goes to loadImage, with the gift-card
            // placeholder drawable passed alongside it.
            ImageLoadingKt.loadImage(cardImage, imageUrl, AppCompatResources.getDrawable(cardImage.getContext(), R.drawable.placeholder_gift_card_new), null);
            this.separator.setVisibility(switchHintVisibility);
        }
        // Activated state mirrors reloadable; false when the value or the view model is missing.
        if ((dirtyFlags & 0x148L) != 0L) {
            this.reloadButton.setActivated(reloadable);
        }
    }

    /**
     * sourceId is the id a PositionClickListener was built with in the constructor. Each case
     * re-reads the QR view model and does nothing while it is null, so clicks before
     * setRevampQrcodeViewModel are ignored. Ids 1 and 2 (secondary and tertiary buttons) both call
     * reloadCard, 3 (primary button) calls svcViewHideAnimation, and 4 (progressLayout) calls
     * switchSvcCard.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                RevampQrcodeViewModel revampQrcodeViewModel = this.revampQrcodeViewModel;
                if (revampQrcodeViewModel != null) {
                    revampQrcodeViewModel.reloadCard();
                }
                break;
            }
            case 2: {
                RevampQrcodeViewModel revampQrcodeViewModel = this.revampQrcodeViewModel;
                if (revampQrcodeViewModel != null) {
                    revampQrcodeViewModel.reloadCard();
                }
                break;
            }
            case 3: {
                RevampQrcodeViewModel revampQrcodeViewModel = this.revampQrcodeViewModel;
                if (revampQrcodeViewModel != null) {
                    revampQrcodeViewModel.svcViewHideAnimation();
                }
                break;
            }
            case 4: {
                RevampQrcodeViewModel revampQrcodeViewModel = this.revampQrcodeViewModel;
                if (revampQrcodeViewModel != null) {
                    revampQrcodeViewModel.switchSvcCard();
                }
                break;
            }
        }
    }

    // dirty flag: bits 0-5 are the observed LiveData fields, 6-7 the two variables, 8 a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Any set bit means executeBindings has work to do; the read is locked so it sees the value
     * setters and callbacks last wrote.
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
     * Replaces rather than ORs the flags with 0x100, which every view mask includes, so the next
     * pass rebinds every view and re-registers every LiveData observer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
