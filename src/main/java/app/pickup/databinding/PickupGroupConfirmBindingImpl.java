/*
 * Binds a confirm-order card to a PickupGroupConfirmOrderViewModel: it looks up 23 views, watches
 * thirteen observable fields of the view model, and pushes their values into text, visibility,
 * alpha and click state. Changes come in through onFieldChange or setViewModel, which set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, re-reads
 * only the dirty fields and writes only the views they feed. Clicks on five views come back
 * through onItemClick with a numeric source id and are forwarded to the view model when one is
 * set. mDirtyFlags is the shared state, and every method here reads or writes it inside
 * synchronized(this).
 */
package app.pickup.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.common.request.ViewExtensionsKtKt;
import app.di.BR;
import pickup.tracking.click.PickupClickListener;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupBubbleInfo;
import com.jaldara.cn.mop.confirm.vm.PickupGroupConfirmOrderViewModel;

/**
 * Implementing ClickHandler lets each PickupClickListener built in the constructor report back to
 * onItemClick with the id it was given.
 */
public class PickupGroupConfirmBindingImpl extends PickupGroupConfirmItemBinding implements PickupClickListener.ClickHandler {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an ID but no binding expression take indexes 16 to 22 of the bindings
        // array; indexes 0 to 15 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nova_card_header, 16);
        sViewsWithIds.put(R.id.stars_rewards, 17);
        sViewsWithIds.put(R.id.apply_frame_layout, 18);
        sViewsWithIds.put(R.id.nova_card, 19);
        sViewsWithIds.put(R.id.user_stars, 20);
        sViewsWithIds.put(R.id.user_rewords, 21);
        sViewsWithIds.put(R.id.rewords_size, 22);
    }
    // views
    @NonNull
    public final CardView novaCard;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ConstraintLayout applyButtonLayout;
    @NonNull
    public final FrameLayout applyFrameLayout;
    @NonNull
    public final AppCompatTextView rewordsSizeText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the layout under root and fills a 23-slot array, placing each view at its
     * index so the next constructor can pick views by position.
     */
    public PickupGroupConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public PickupGroupConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching cases 0 to 12 in onFieldChange; each view
        // after it is taken from its fixed index in bindings.
        super(bindingComponent, root, 13
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            );
        // Each located view has its tag reset to null once it has been picked out by index.
        this.novaContainer.setTag(null);
        this.promotionText.setTag(null);
        this.noticeText.setTag(null);
        this.applyText.setTag(null);
        this.applyContainer.setTag(null);
        this.applyTitleText.setTag(null);
        this.starsIcon.setTag(null);
        this.novaCard = (CardView) bindings[0];
        this.novaCard.setTag(null);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.applyButtonLayout = (ConstraintLayout) bindings[11];
        this.applyButtonLayout.setTag(null);
        this.applyFrameLayout = (FrameLayout) bindings[14];
        this.applyFrameLayout.setTag(null);
        this.rewordsSizeText = (AppCompatTextView) bindings[15];
        this.rewordsSizeText.setTag(null);
        this.rewardsLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.starsText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new PickupClickListener(this, 2);
        // Each id passed here is the sourceId onItemClick switches on: 1 novaContainer, 2
        // rewardsLayout, 3 starsText, 4 applyText, 5 applyButtonLayout.
        mCallback5 = new PickupClickListener(this, 5);
        mCallback1 = new PickupClickListener(this, 1);
        mCallback4 = new PickupClickListener(this, 4);
        mCallback3 = new PickupClickListener(this, 3);
        // This runs last, after every view and listener field is set, so the first executeBindings
        // finds them all and sees the 0x4000 bit that attaches the fixed click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, which loses nothing because
                // 0x4000 already covers all of them.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored, and
        // an object of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickupGroupConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickupGroupConfirmOrderViewModel ViewModel) {
        // Bit 0x2000 is in every field mask as well, so a new view model makes executeBindings
        // re-read all thirteen fields and move each registration slot to the new model's
        // observables; with a null model each slot is registered with null, which drops the old
        // listener, and values stay at their defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // All thirteen slots are observable fields of the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromotionText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanApply((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelStarsText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelStarsEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBubble((ObservableField<PickupBubbleInfo>) object, fieldId);
            case 8 :
                return onChangeViewModelNoticeText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelNovaVisible((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelRewordsEnabled((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelRewordsSize((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelApplyVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPromotionText(ObservableField<String> ViewModelPromotionText, int fieldId) {
        // Every handler below acts only on BR._all, the id ObservableField and ObservableBoolean
        // send when their value is set, and marks its slot as 1 shifted left by the slot number
        // (slot 0 is 0x1, slot 7 is 0x80, slot 12 is 0x1000); any other id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCanApply(ObservableBoolean ViewModelCanApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderText(ObservableField<String> ViewModelHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStarsText(ObservableField<String> ViewModelStarsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBubble(ObservableField<PickupBubbleInfo> ViewModelBubble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoticeText(ObservableField<String> ViewModelNoticeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRewordsSize(ObservableField<String> ViewModelRewordsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStarsEnabled(ObservableBoolean ViewModelStarsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNovaVisible(ObservableBoolean ViewModelNovaVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelApplyVisible(ObservableBoolean ViewModelApplyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRewordsEnabled(ObservableBoolean ViewModelRewordsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change reported while this pass runs sets
            // fresh bits that stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PickupGroupConfirmOrderViewModel viewModel = mViewModel;
        Spanned promotionHtml = null;
        int promotionVisibility = 0;
        String titleValue = null;
        boolean canApply = false;
        float applyAlpha = 0.0F;
        String headerTextValue = null;
        int headerImageVisibility = 0;
        String subtitleValue = null;
        boolean starsEnabled = false;
        float starsAlpha = 0.0F;
        boolean bubbleMissing = false;
        boolean bubbleTextEmpty = false;
        ObservableField<String> viewModelNoticeText = null;
        String noticeTextValue = null;
        int novaVisibility = 0;
        int rewardsVisibility = 0;
        ObservableField<String> viewModelRewordsSize = null;
        String rewordsSizeValue = null;
        int applyVisibility = 0;

        // 0x7fff covers the thirteen slot bits plus 0x2000 and 0x4000; bits above it are set
        // inside this pass from the branch each condition took, and three of them, 0x80000000,
        // 0x400000000 and 0x100000, gate the extra reads after the batch.
        if ((dirtyFlags & 0x7fffL) != 0L) {

            // 0x6001 is slot 0 plus the view-model and full-refresh bits, so this block runs when
            // the field itself or the whole model changed; every block below follows the same
            // pattern with its own slot bit.
            if ((dirtyFlags & 0x6001L) != 0L) {
                // read viewModel.promotionText
                ObservableField<String> viewModelPromotionText = null;
                if (viewModel != null) {
                    viewModelPromotionText = viewModel.getBonusStarLive();
                }
                // Pointing slot 0 at the current observable makes its next set call reach
                // onFieldChange; passing null removes the listener on whatever the slot held
                // before.
                updateRegistration(0, viewModelPromotionText);

                String promotionTextValue = null;
                if (viewModelPromotionText != null) {
                    promotionTextValue = viewModelPromotionText.get();
                }

                // The string is formatted even when the value is empty or null; the visibility
                // computed below hides the view in that case.
                String promotionDetail = String.format(this.promotionText.getResources().getString(R.string.star_promotion_detail), promotionTextValue);
                boolean promotionTextEmpty = TextUtils.isEmpty(promotionTextValue);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(promotionTextEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                promotionHtml = Html.fromHtml(promotionDetail);
                // GONE frees the view's space; for example "" gives GONE and "20" gives VISIBLE.
                promotionVisibility = promotionTextEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                // read viewModel.title
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getBubbleTextLive();
                }
                // The title shown in titleText comes from getBubbleTextLive.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                // read viewModel.canApply
                ObservableBoolean viewModelCanApply = null;
                if (viewModel != null) {
                    viewModelCanApply = viewModel.getBtnCouponEnabledLive();
                }
                updateRegistration(2, viewModelCanApply);

                if (viewModelCanApply != null) {
                    canApply = viewModelCanApply.get();
                }
                if((dirtyFlags & 0x6004L) != 0) {
                    if(canApply) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // A disabled action is drawn at 70% alpha; with no view model canApply stays
                // false, so the title is dimmed.
                applyAlpha = canApply ? 1.0F : 0.7F;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                // read viewModel.headerText
                ObservableField<String> viewModelHeaderText = null;
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.getTagImageUrl();
                }
                updateRegistration(3, viewModelHeaderText);

                if (viewModelHeaderText != null) {
                    headerTextValue = viewModelHeaderText.get();
                }

                boolean headerTextEmpty = TextUtils.isEmpty(headerTextValue);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(headerTextEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // INVISIBLE keeps the header's space, so an empty or null getTagImageUrl value
                // leaves a blank area rather than collapsing the layout.
                headerImageVisibility = headerTextEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                // read viewModel.subtitle
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getBaseStarLive();
                }
                updateRegistration(4, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    subtitleValue = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                // read viewModel.starsEnabled
                ObservableBoolean viewModelStarsEnabled = null;
                if (viewModel != null) {
                    viewModelStarsEnabled = viewModel.getBtnBapStarEnabledLive();
                }
                updateRegistration(6, viewModelStarsEnabled);

                if (viewModelStarsEnabled != null) {
                    starsEnabled = viewModelStarsEnabled.get();
                }
                if((dirtyFlags & 0x6040L) != 0) {
                    if(starsEnabled) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Same rule as the apply alpha: stars disabled gives 0.7, enabled gives 1.0.
                starsAlpha = starsEnabled ? 1.0F : 0.7F;
            }
            // 0x69a0 joins slot 7 with slots 5, 8 and 11, because the bubble value feeds both the
            // apply-button visibility, with the notice text, and the apply-frame test, with the
            // stars and rewords text.
            if ((dirtyFlags & 0x69a0L) != 0L) {
                // read viewModel.bubble
                ObservableField<PickupBubbleInfo> viewModelBubble = null;
                if (viewModel != null) {
                    viewModelBubble = viewModel.getBubbleInfoLive();
                }
                updateRegistration(7, viewModelBubble);

                PickupBubbleInfo bubbleInfo = null;
                if (viewModelBubble != null) {
                    bubbleInfo = viewModelBubble.get();
                }

                if ((dirtyFlags & 0x6180L) != 0L) {
                    // A null bubble is what forces the apply button hidden after the batch,
                    // whatever the notice text holds.
                    bubbleMissing = bubbleInfo == null;
                    if((dirtyFlags & 0x6180L) != 0) {
                        if(bubbleMissing) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                // Only a present bubble sets 0x80000000, which asks the post-batch
                                // step to read the notice text and test it for emptiness.
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x68a0L) != 0L) {
                    // read viewModel.bubble.get().bubbleText
                    bubbleTextEmpty = TextUtils.isEmpty(bubbleInfo != null ? bubbleInfo.getBubbleText() : null);
                    if((dirtyFlags & 0x68a0L) != 0) {
                        if(bubbleTextEmpty) {
                                // Only an empty bubble text sets 0x400000000, the sole path on
                                // which the stars text is read and observed.
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                // read viewModel.noticeText
                if (viewModel != null) {
                    viewModelNoticeText = viewModel.getBubbleMoreTextLive();
                }
                updateRegistration(8, viewModelNoticeText);

                if (viewModelNoticeText != null) {
                    noticeTextValue = viewModelNoticeText.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                // read viewModel.novaVisible
                ObservableBoolean viewModelNovaVisible = null;
                if (viewModel != null) {
                    viewModelNovaVisible = viewModel.getShowRecommendBtn();
                }
                updateRegistration(9, viewModelNovaVisible);

                boolean novaVisible = false;
                if (viewModelNovaVisible != null) {
                    novaVisible = viewModelNovaVisible.get();
                }
                if((dirtyFlags & 0x6200L) != 0) {
                    if(novaVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // INVISIBLE keeps the container's place; false or no view model gives INVISIBLE.
                novaVisibility = novaVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                // read viewModel.rewordsEnabled
                ObservableBoolean viewModelRewordsEnabled = null;
                if (viewModel != null) {
                    viewModelRewordsEnabled = viewModel.getShowRecommendCoupon();
                }
                updateRegistration(10, viewModelRewordsEnabled);

                boolean rewordsEnabled = false;
                if (viewModelRewordsEnabled != null) {
                    rewordsEnabled = viewModelRewordsEnabled.get();
                }
                if((dirtyFlags & 0x6400L) != 0) {
                    if(rewordsEnabled) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Same rule as above: rewards shown only when getShowRecommendCoupon is true.
                rewardsVisibility = rewordsEnabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                // read viewModel.rewordsSize
                if (viewModel != null) {
                    viewModelRewordsSize = viewModel.getCouponTextLive();
                }
                updateRegistration(11, viewModelRewordsSize);

                if (viewModelRewordsSize != null) {
                    rewordsSizeValue = viewModelRewordsSize.get();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0L) {
                // read viewModel.applyVisible
                ObservableBoolean viewModelApplyVisible = null;
                if (viewModel != null) {
                    viewModelApplyVisible = viewModel.getShowPE();
                }
                updateRegistration(12, viewModelApplyVisible);

                boolean applyVisible = false;
                if (viewModelApplyVisible != null) {
                    applyVisible = viewModelApplyVisible.get();
                }
                if((dirtyFlags & 0x7000L) != 0) {
                    if(applyVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // false or no view model leaves the container INVISIBLE.
                applyVisibility = applyVisible ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // batch finished
        boolean starsTextEmpty = false;
        // Slot 5 is registered only here, so while the bubble has text the stars text is neither
        // read nor observed; starsTextEmpty then stays false, which cannot change the result
        // because the frame also needs empty bubble text.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            // read viewModel.starsText
            ObservableField<String> viewModelStarsText = null;
            if (viewModel != null) {
                viewModelStarsText = viewModel.getStarTextLive();
            }
            updateRegistration(5, viewModelStarsText);
            starsTextEmpty = TextUtils.isEmpty(viewModelStarsText != null ? viewModelStarsText.get() : null);
        }
        boolean noticeTextEmpty = false;
        // The notice text is read again here even when the block above already read it, and the
        // registration goes to the same slot 8.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // read viewModel.noticeText
            if (viewModel != null) {
                viewModelNoticeText = viewModel.getBubbleMoreTextLive();
            }
            updateRegistration(8, viewModelNoticeText);

            if (viewModelNoticeText != null) {
                noticeTextValue = viewModelNoticeText.get();
            }
            noticeTextEmpty = TextUtils.isEmpty(noticeTextValue);
        }
        // the apply button hides when there is no bubble or no notice text
        int applyButtonVisibility = 0;
        // Example: bubble null gives GONE; bubble present with notice text "" gives GONE; bubble
        // present with notice text "Hi" gives VISIBLE.
        if ((dirtyFlags & 0x6180L) != 0L) {
            if (bubbleMissing) {
                noticeTextEmpty = true;
            }
            if((dirtyFlags & 0x6180L) != 0) {
                if(noticeTextEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            applyButtonVisibility = noticeTextEmpty ? View.GONE : View.VISIBLE;
        }
        // the frame shows only when bubble text and stars text are both empty and a rewords size is set
        boolean bubbleAndStarsEmpty = false;
        if ((dirtyFlags & 0x68a0L) != 0L) {
            bubbleAndStarsEmpty = bubbleTextEmpty && starsTextEmpty;
            if((dirtyFlags & 0x68a0L) != 0) {
                if(bubbleAndStarsEmpty) {
                        // Only this bit lets the next block read the rewords size for the frame
                        // test.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        boolean showApplyFrame = false;
        if ((dirtyFlags & 0x100000L) != 0L) {
            // read viewModel.rewordsSize
            ObservableField<String> rewordsSizeData = viewModel != null ? viewModel.getCouponTextLive() : viewModelRewordsSize;
            updateRegistration(11, rewordsSizeData);

            if (rewordsSizeData != null) {
                rewordsSizeValue = rewordsSizeData.get();
            }
            // Example: bubble text "", stars text "" and coupon text "5" give true; coupon text ""
            // gives false.
            showApplyFrame = !TextUtils.isEmpty(rewordsSizeValue);
        }
        long applyFrameDirty = dirtyFlags & 0x68a0L;
        // With none of the related fields dirty, or with either text non-empty, the frame is
        // forced hidden; with applyFrameDirty at zero the view is not touched at all.
        if (applyFrameDirty == 0L || !bubbleAndStarsEmpty) {
            showApplyFrame = false;
        }
        // batch finished
        if((dirtyFlags & 0x4000L) != 0) {
            this.novaContainer.setOnClickListener(mCallback1);
            this.applyButtonLayout.setOnClickListener(mCallback5);
            this.rewardsLayout.setOnClickListener(mCallback2);
        }
        // Each write below is gated by the same mask as the read that produced its value, so
        // fields that did not change leave their views untouched.
        if((dirtyFlags & 0x6200L) != 0) {
            this.novaContainer.setVisibility(novaVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.promotionText, promotionHtml);
            this.promotionText.setVisibility(promotionVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewExtensionsKtKt.setHtmlText(this.noticeText, noticeTextValue);
        }
        if((dirtyFlags & 0x6004L) != 0) {
            // setOnClick attaches mCallback4 and sets clickable from canApply, so the text takes
            // no taps while the model says it cannot apply; the title alpha follows the same flag.
            ViewBindingAdapter.setOnClick(this.applyText, mCallback4, canApply);
            // View.setAlpha needs API level 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.applyTitleText.setAlpha(applyAlpha);
            }
        }
        if((dirtyFlags & 0x7000L) != 0) {
            this.applyContainer.setVisibility(applyVisibility);
        }
        if((dirtyFlags & 0x6040L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.starsIcon.setAlpha(starsAlpha);
            }
            // Stars text works like the apply text: mCallback3 is attached, and clickable follows
            // starsEnabled.
            ViewBindingAdapter.setOnClick(this.starsText, mCallback3, starsEnabled);
        }
        if((dirtyFlags & 0x6008L) != 0) {
            this.headerImage.setVisibility(headerImageVisibility);
            // The string from getTagImageUrl goes to loadImage after the visibility is set.
            app.ui.ViewVisibilityUtilsKt.loadImage(this.headerImage, headerTextValue, null);
        }
        if((dirtyFlags & 0x6180L) != 0) {
            this.applyButtonLayout.setVisibility(applyButtonVisibility);
        }
        if(applyFrameDirty != 0) {
            // applyFrameDirty is the 0x68a0 mask: bubble, stars text and rewords size.
            app.blur.ViewExtensionsKt.setViewVisible(this.applyFrameLayout, showApplyFrame);
        }
        if((dirtyFlags & 0x6800L) != 0) {
            // The value may come from either read of getCouponTextLive, the batch block or the
            // frame test.
            TextViewBindingAdapter.setText(this.rewordsSizeText, rewordsSizeValue);
        }
        if((dirtyFlags & 0x6400L) != 0) {
            this.rewardsLayout.setVisibility(rewardsVisibility);
        }
        if((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each listener was built with; a null view model makes any click do
        // nothing, and ids outside 1 to 5 match no case.
        switch(sourceId) {
            // Id 5 is applyButtonLayout, shown only when a bubble with notice text exists.
            case 5: {
                // localize variables for thread safety
                PickupGroupConfirmOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {


                    viewModel.showBubblePopup();
                }
                break;
            }
            // Id 4 is applyText, which only takes taps while getBtnCouponEnabledLive is true.
            case 4: {
                // localize variables for thread safety
                PickupGroupConfirmOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {


                    viewModel.useRewards();
                }
                break;
            }
            // Id 1 is novaContainer.
            case 1: {
                // localize variables for thread safety
                PickupGroupConfirmOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {


                    viewModel.applyRecommendation();
                }
                break;
            }
            // Id 3 is starsText, clickable only while getBtnBapStarEnabledLive is true.
            case 3: {
                // localize variables for thread safety
                PickupGroupConfirmOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {


                    viewModel.useStars();
                }
                break;
            }
            // Id 2 is rewardsLayout.
            case 2: {
                // localize variables for thread safety
                PickupGroupConfirmOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {


                    viewModel.applyPromotion(null, false, null);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
