/*
 * Binds a cart summary layout to a BaseShoppingBagViewModel, feeding thirteen LiveData values into
 * text, visibility and two included layouts. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings later snapshots and
 * clears those bits. It re-reads only the LiveData whose own bit, the view-model bit 0x8000 or the
 * full-refresh bit 0x10000 is set, moves the observers onto them and writes the results into the
 * views. The two included bindings share the lifecycle owner, are invalidated with this one and
 * run their own bindings after this one has pushed values into them.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldara.cn.drarovan.R;



import app.blur.ViewExtensionsKt;
import app.shoppingbag.viewmodel.BaseShoppingBagViewModel;
import app.di.BR;

/**
 * In the bindings array, slot 0 is the root layout, slots 12 and 13 hold the included layouts from
 * sIncludes and slots 14 to 21 hold the id-only views from sViewsWithIds.
 */
public class CartSummaryBinding2 extends PopupShoppingBagBarBinding {

    /**
     * Built once in the static block and passed to mapBindings so it knows which included layouts
     * to bind and where to store them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivStarBackground;
    /**
     * Bits 0x1 to 0x4000 follow localFieldId 0 to 14, 0x8000 marks a new view model and 0x10000 a
     * full refresh. Bits 0x20000 to 0x100000 only ever appear in the local copy inside
     * executeBindings. The -1 start value lasts only until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size 22 matches the slot count given to mapBindings, covering slots 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Index 0 is the root layout that contains both includes, and their bindings land in slots
        // 12 and 13 with the layout resources listed in the same order.
        sIncludes.setIncludes(0, new String[]{"drarovan_layout_cart_promotion", "drarovan_layout_checkout_bubble"}, new int[]{12, 13},
                new int[]{R.layout.drarovan_layout_cart_promotion, R.layout.drarovan_layout_checkout_bubble});
        // These views carry ids but no bound expressions, so they only need a slot number, 14 to
        // 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.ivShoppingBag, 15);
        sViewsWithIds.put(R.id.tvPriceSymbol, 16);
        sViewsWithIds.put(R.id.starsContainer, 17);
        sViewsWithIds.put(R.id.ivBonusStarDoubleAnim, 18);
        sViewsWithIds.put(R.id.ivBaseStarAnim, 19);
        sViewsWithIds.put(R.id.ivBonusStarAnim, 20);
        sViewsWithIds.put(R.id.ivBonusStars, 21);
    }

    public CartSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 22-slot array that the other
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public CartSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed up is the number of local field ids the base class keeps observer slots
        // for, matching cases 0 to 14 in onFieldChange.
        super(bindingComponent, root, 15, (CardView) bindings[14], (LabelGroupBinding) bindings[12], (ImageTextBinding2) bindings[13], (AppCompatTextView) bindings[10], (LottieAnimationView) bindings[19], (LottieAnimationView) bindings[20], (AppCompatImageView) bindings[18], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[7], (View) bindings[17], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[21]);
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.titleText.setTag(null);
        this.actionIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivStarBackground = (AppCompatImageView) bindings[5];
        this.ivStarBackground.setTag(null);
        this.countText.setTag(null);
        this.descriptionText.setTag(null);
        this.labelText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // Replaces the -1 start value with the full-refresh bit and schedules the first bind. It
        // relies on super having already set primaryInclude and secondaryInclude, which
        // invalidateAll touches.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer of mDirtyFlags uses.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are checked after the lock is released, and a pending bind in either one
        // counts as pending here.
        if (primaryInclude.hasPendingBindings()) {
            return true;
        }
        if (secondaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x10000 is in every mask executeBindings tests,
            // so every update branch runs. That includes the block that only a full refresh
            // reaches.
            mDirtyFlags = 65536L;
        }
        // Both includes are reset too, so a full refresh also rebinds their own views.
        primaryInclude.invalidateAll();
        secondaryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id leaves state unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseShoppingBagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseShoppingBagViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x8000 is in every mask, so a new model, or
        // null, makes every LiveData be re-read and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their LiveData-driven views follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        primaryInclude.setLifecycleOwner(lifecycleOwner);
        secondaryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and it alone
        // selects the bit. Handler names need not match what is registered there; slot 1, for
        // example, holds getHint.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelTitle((LiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelCount((LiveData<Integer>) object, fieldId);
        case 3 :
            return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
        case 4 :
            return onChangeIncludePromotion((LabelGroupBinding) object, fieldId);
        case 5 :
            return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
        case 6 :
            return onChangeViewModelPriceText((LiveData<String>) object, fieldId);
        case 7 :
            return onChangeIncludeBubble((ImageTextBinding2) object, fieldId);
        case 8 :
            return onChangeViewModelBubbleText((LiveData<String>) object, fieldId);
        case 9 :
            return onChangeViewModelPointsText((LiveData<String>) object, fieldId);
        case 10 :
            return onChangeViewModelStarText((LiveData<String>) object, fieldId);
        case 11 :
            return onChangeViewModelShowStars((LiveData<Boolean>) object, fieldId);
        case 12 :
            return onChangeViewModelBonusText((LiveData<String>) object, fieldId);
        case 13 :
            return onChangeViewModelLabel((LiveData<String>) object, fieldId);
        case 14 :
            return onChangeViewModelSummary((LiveData<String>) object, fieldId);
        default :
            return false;
        }
    }

    /**
     * Each handler below marks only its own bit, and only for a BR._all change. Returning true
     * makes the binding schedule a rebind.
     */
    public final boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
        // Bit 0x1 makes executeBindings re-read isPromotionBarVisible and show or hide the root of
        // primaryInclude.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-reads getHint into primaryInclude's title.
     */
    public final boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads getProductNum, which sets actionIcon's text and shows actionIcon only for a
     * count above zero.
     */
    public final boolean onChangeViewModelCount(LiveData<Integer> viewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads getSubmitButtonText into subtitleText.
     */
    public final boolean onChangeViewModelSubtitle(LiveData<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludePromotion(LabelGroupBinding primaryInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads getPromotionBarVisible to show or hide the root of secondaryInclude.
     */
    public final boolean onChangeViewModelVisible(LiveData<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads getOriginPriceWithSymbol into arrowIcon's text.
     */
    public final boolean onChangeViewModelPriceText(LiveData<String> viewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeBubble(ImageTextBinding2 secondaryInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads getIcon into primaryInclude's subtitle.
     */
    public final boolean onChangeViewModelBubbleText(LiveData<String> viewModelBubbleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 re-reads getStarsNum, which drives priceText's text and the visibility of
     * moreIcon, actionText and priceText.
     */
    public final boolean onChangeViewModelPointsText(LiveData<String> viewModelPointsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 re-reads getCheckoutBubbleText into secondaryInclude's title.
     */
    public final boolean onChangeViewModelStarText(LiveData<String> viewModelStarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 re-reads getShouldShowDiscount, which shows or hides ivStarBackground, countText
     * and arrowIcon together.
     */
    public final boolean onChangeViewModelShowStars(LiveData<Boolean> viewModelShowStars, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 re-reads getBonusStarsNum, which drives descriptionText's text and the visibility
     * of titleText and descriptionText.
     */
    public final boolean onChangeViewModelBonusText(LiveData<String> viewModelBonusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 re-reads getSelectedCouponNo into primaryInclude's description.
     */
    public final boolean onChangeViewModelLabel(LiveData<String> viewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 re-reads getPriceString into labelText.
     */
    public final boolean onChangeViewModelSummary(LiveData<String> viewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and zeroed in one locked step. A change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, and a null model leaves every LiveData null, so each value falls
        // back to null, false or zero.
        BaseShoppingBagViewModel viewModel = this.mViewModel;
        // These two start as null because some paths below never assign them, yet later code still
        // reads them.
        String viewModelStarsNumGetValue = null;
        String viewModelPriceStringGetValue = null;
        String viewModelHintGetValue;
        boolean viewModelPromotionBarVisibleGetValue;
        String viewModelIconGetValue;
        boolean viewModelStarsNumNotEmpty;
        boolean viewModelBonusStarsNumNotEmpty;
        String viewModelSelectedCouponNoGetValue;
        String viewModelBonusStarsNumGetValue;
        String viewModelSubmitButtonTextGetValue;
        String viewModelProductNumText;
        boolean viewModelShouldShowDiscountGetValue;
        String viewModelStarsNumText;
        String viewModelCheckoutBubbleTextGetValue;
        String viewModelBonusStarsNumText;
        boolean viewModelIsPromotionBarVisibleGetValue;
        boolean viewModelProductNumPositive;
        String viewModelOriginPriceWithSymbolGetValue;

        // The mask 0x1ff6f covers slot bits 0 to 14 except 0x10 and 0x80, plus 0x8000 and 0x10000.
        // With none of those set, every derived value takes its default in the else branch.
        if ((dirtyFlags & 0x1ff6fL) != 0L) {
            // Each block below runs when its own slot bit, 0x8000 or 0x10000 is set, so 0x18001
            // means slot 0, a new model or a full refresh.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData<Boolean> viewModelIsPromotionBarVisible = null;
                if (viewModel != null) {
                    viewModelIsPromotionBarVisible = viewModel.isPromotionBarVisible();
                }
                // Moves the observer at slot 0 onto the current LiveData, so its next change
                // arrives in onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, viewModelIsPromotionBarVisible);
                // safeUnbox turns a missing value into false, so an unset LiveData hides the view.
                viewModelIsPromotionBarVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsPromotionBarVisible != null ? viewModelIsPromotionBarVisible.getValue() : null);
            } else {
                viewModelIsPromotionBarVisibleGetValue = false;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                LiveData<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.getHint();
                }
                updateLiveDataRegistration(1, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGetValue = viewModelHint.getValue();
                } else {
                    viewModelHintGetValue = null;
                }
            } else {
                viewModelHintGetValue = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData<Integer> viewModelProductNum = null;
                if (viewModel != null) {
                    viewModelProductNum = viewModel.getProductNum();
                }
                updateLiveDataRegistration(2, viewModelProductNum);
                // A missing count unboxes to 0, giving the text "0" with positive false. A value
                // of 3 gives "3" and positive true.
                int viewModelProductNumGetValue = ViewDataBinding.safeUnbox(viewModelProductNum != null ? viewModelProductNum.getValue() : null);
                viewModelProductNumText = String.valueOf(viewModelProductNumGetValue);
                viewModelProductNumPositive = viewModelProductNumGetValue > 0;
            } else {
                viewModelProductNumText = null;
                viewModelProductNumPositive = false;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData<String> viewModelSubmitButtonText = null;
                if (viewModel != null) {
                    viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                }
                updateLiveDataRegistration(3, viewModelSubmitButtonText);
                if (viewModelSubmitButtonText != null) {
                    viewModelSubmitButtonTextGetValue = viewModelSubmitButtonText.getValue();
                } else {
                    viewModelSubmitButtonTextGetValue = null;
                }
            } else {
                viewModelSubmitButtonTextGetValue = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData<Boolean> viewModelPromotionBarVisible = null;
                if (viewModel != null) {
                    viewModelPromotionBarVisible = viewModel.getPromotionBarVisible();
                }
                updateLiveDataRegistration(5, viewModelPromotionBarVisible);
                viewModelPromotionBarVisibleGetValue = ViewDataBinding.safeUnbox(viewModelPromotionBarVisible != null ? viewModelPromotionBarVisible.getValue() : null);
            } else {
                viewModelPromotionBarVisibleGetValue = false;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData<String> viewModelOriginPriceWithSymbol = null;
                if (viewModel != null) {
                    viewModelOriginPriceWithSymbol = viewModel.getOriginPriceWithSymbol();
                }
                updateLiveDataRegistration(6, viewModelOriginPriceWithSymbol);
                if (viewModelOriginPriceWithSymbol != null) {
                    viewModelOriginPriceWithSymbolGetValue = viewModelOriginPriceWithSymbol.getValue();
                } else {
                    viewModelOriginPriceWithSymbolGetValue = null;
                }
            } else {
                viewModelOriginPriceWithSymbolGetValue = null;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData<String> viewModelIcon = null;
                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                }
                updateLiveDataRegistration(8, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGetValue = viewModelIcon.getValue();
                } else {
                    viewModelIconGetValue = null;
                }
            } else {
                viewModelIconGetValue = null;
            }
            // The masked bits are kept so the same test can gate the view updates further down.
            long starsNumFlags = dirtyFlags & 0x18200L;
            if (starsNumFlags != 0L) {
                LiveData<String> viewModelStarsNum = null;
                if (viewModel != null) {
                    viewModelStarsNum = viewModel.getStarsNum();
                }
                updateLiveDataRegistration(9, viewModelStarsNum);
                if (viewModelStarsNum != null) {
                    viewModelStarsNumGetValue = viewModelStarsNum.getValue();
                }
                // String.valueOf on a null String gives the text "null". The emptiness check below
                // then keeps the views hidden, so that text is not shown.
                viewModelStarsNumText = String.valueOf(viewModelStarsNumGetValue);
                viewModelStarsNumNotEmpty = !TextUtils.isEmpty(viewModelStarsNumGetValue);
                // The result is recorded as a local-only bit: 0x100000 gates the numeric check
                // after this block, and neither bit is written back to mDirtyFlags.
                if (starsNumFlags != 0L) {
                    // 0x100000: stars number present, 0x80000: stars number empty
                    if (viewModelStarsNumNotEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                viewModelStarsNumText = null;
                viewModelStarsNumNotEmpty = false;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData<String> viewModelCheckoutBubbleText = null;
                if (viewModel != null) {
                    viewModelCheckoutBubbleText = viewModel.getCheckoutBubbleText();
                }
                updateLiveDataRegistration(10, viewModelCheckoutBubbleText);
                if (viewModelCheckoutBubbleText != null) {
                    viewModelCheckoutBubbleTextGetValue = viewModelCheckoutBubbleText.getValue();
                } else {
                    viewModelCheckoutBubbleTextGetValue = null;
                }
            } else {
                viewModelCheckoutBubbleTextGetValue = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData<Boolean> viewModelShouldShowDiscount = null;
                if (viewModel != null) {
                    viewModelShouldShowDiscount = viewModel.getShouldShowDiscount();
                }
                updateLiveDataRegistration(11, viewModelShouldShowDiscount);
                viewModelShouldShowDiscountGetValue = ViewDataBinding.safeUnbox(viewModelShouldShowDiscount != null ? viewModelShouldShowDiscount.getValue() : null);
            } else {
                viewModelShouldShowDiscountGetValue = false;
            }
            long bonusStarsFlags = dirtyFlags & 0x19000L;
            if (bonusStarsFlags != 0L) {
                LiveData<String> viewModelBonusStarsNum = null;
                if (viewModel != null) {
                    viewModelBonusStarsNum = viewModel.getBonusStarsNum();
                }
                updateLiveDataRegistration(12, viewModelBonusStarsNum);
                if (viewModelBonusStarsNum != null) {
                    viewModelBonusStarsNumGetValue = viewModelBonusStarsNum.getValue();
                } else {
                    viewModelBonusStarsNumGetValue = null;
                }
                boolean viewModelBonusStarsNumEmpty = TextUtils.isEmpty(viewModelBonusStarsNumGetValue);
                // A value of "5" becomes "+5", while a null value becomes "+null" and is hidden
                // because it counts as empty.
                viewModelBonusStarsNumText = "+" + viewModelBonusStarsNumGetValue;
                viewModelBonusStarsNumNotEmpty = !viewModelBonusStarsNumEmpty;
                if (bonusStarsFlags != 0L) {
                    // 0x40000: bonus stars number present, 0x20000: bonus stars number empty
                    if (viewModelBonusStarsNumNotEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                viewModelBonusStarsNumGetValue = null;
                viewModelBonusStarsNumText = null;
                viewModelBonusStarsNumNotEmpty = false;
            }
            if ((dirtyFlags & 0x1a000L) != 0L) {
                LiveData<String> viewModelSelectedCouponNo = null;
                if (viewModel != null) {
                    viewModelSelectedCouponNo = viewModel.getSelectedCouponNo();
                }
                updateLiveDataRegistration(13, viewModelSelectedCouponNo);
                if (viewModelSelectedCouponNo != null) {
                    viewModelSelectedCouponNoGetValue = viewModelSelectedCouponNo.getValue();
                } else {
                    viewModelSelectedCouponNoGetValue = null;
                }
            } else {
                viewModelSelectedCouponNoGetValue = null;
            }
            if ((dirtyFlags & 0x1c000L) != 0L) {
                LiveData<String> viewModelPriceString = null;
                if (viewModel != null) {
                    viewModelPriceString = viewModel.getPriceString();
                }
                updateLiveDataRegistration(14, viewModelPriceString);
                if (viewModelPriceString != null) {
                    viewModelPriceStringGetValue = viewModelPriceString.getValue();
                }
            }
        } else {
            // With no relevant bits set, every derived value is reset to its default, and the view
            // updates below are skipped by their own masks.
            viewModelBonusStarsNumGetValue = null;
            viewModelSelectedCouponNoGetValue = null;
            viewModelHintGetValue = null;
            viewModelCheckoutBubbleTextGetValue = null;
            viewModelStarsNumText = null;
            viewModelIconGetValue = null;
            viewModelBonusStarsNumText = null;
            viewModelOriginPriceWithSymbolGetValue = null;
            viewModelProductNumText = null;
            viewModelSubmitButtonTextGetValue = null;
            viewModelShouldShowDiscountGetValue = false;
            viewModelBonusStarsNumNotEmpty = false;
            viewModelIsPromotionBarVisibleGetValue = false;
            viewModelPromotionBarVisibleGetValue = false;
            viewModelStarsNumNotEmpty = false;
            viewModelProductNumPositive = false;
        }
        // The parse only runs when 0x100000 marked the text as non-empty. For example, "12" gives
        // true, while "0" or "-1" give false. Non-numeric text makes Float.parseFloat throw
        // NumberFormatException.
        boolean starsNumPositive = (dirtyFlags & 0x100000L) != 0L && Float.parseFloat(viewModelStarsNumGetValue) > 0.0F;
        boolean bonusStarsVisible;
        // Same rule for bonus stars, gated by 0x40000: "5" gives visible and "0" gives hidden.
        if ((dirtyFlags & 0x40000L) != 0L && Float.parseFloat(viewModelBonusStarsNumGetValue) > 0.0F) {
            bonusStarsVisible = true;
        } else {
            bonusStarsVisible = false;
        }
        long bonusStarsFlags = dirtyFlags & 0x19000L;
        // This also forces hidden when the bonus block did not run this pass or the value was
        // empty, so the flag never carries a stale true.
        if (bonusStarsFlags == 0L || !viewModelBonusStarsNumNotEmpty) {
            bonusStarsVisible = false;
        }
        long starsNumFlags = dirtyFlags & 0x18200L;
        boolean starsVisible;
        if (starsNumFlags != 0L) {
            // The stars are shown only when the text is non-empty and parses above zero.
            starsVisible = !viewModelStarsNumNotEmpty ? false : starsNumPositive;
        } else {
            starsVisible = false;
        }

        // Each view update is gated by the same mask as its read, so views whose inputs did not
        // change keep their current state.
        if ((dirtyFlags & 0x18001L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.primaryInclude.getRoot(), viewModelIsPromotionBarVisibleGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            this.primaryInclude.setTitle(viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            this.primaryInclude.setSubtitle(viewModelIconGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            this.primaryInclude.setDescription(viewModelSelectedCouponNoGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.secondaryInclude.getRoot(), viewModelPromotionBarVisibleGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            this.secondaryInclude.setTitle(viewModelCheckoutBubbleTextGetValue);
        }
        // A single starsVisible value drives moreIcon, actionText and priceText so they appear and
        // disappear together.
        if (starsNumFlags != 0L) {
            ViewExtensionsKt.setViewVisible(this.moreIcon, starsVisible);
            ViewExtensionsKt.setViewVisible(this.actionText, starsVisible);
            TextViewBindingAdapter.setText(this.priceText, viewModelStarsNumText);
            ViewExtensionsKt.setViewVisible(this.priceText, starsVisible);
        }
        if (bonusStarsFlags != 0L) {
            ViewExtensionsKt.setViewVisible(this.titleText, bonusStarsVisible);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelBonusStarsNumText);
            ViewExtensionsKt.setViewVisible(this.descriptionText, bonusStarsVisible);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            ViewExtensionsKt.setViewVisible(this.ivStarBackground, viewModelShouldShowDiscountGetValue);
            ViewExtensionsKt.setViewVisible(this.countText, viewModelShouldShowDiscountGetValue);
            ViewExtensionsKt.setViewVisible(this.arrowIcon, viewModelShouldShowDiscountGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(this.arrowIcon, viewModelOriginPriceWithSymbolGetValue);
        }
        // Only a full refresh reaches this block, so the strike-through on arrowIcon and
        // actionIcon's gradient background, built from two color resources, are applied at
        // construction or invalidateAll but never by setViewModel alone.
        if ((dirtyFlags & 0x10000L) != 0L) {
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.arrowIcon, true);
            AppCompatTextView badgeView = this.actionIcon;
            app.util2.ViewUtilsKt.setGradientBackground(badgeView, ViewDataBinding.getColorFromResource(badgeView, R.color.appres_starbucks_app_green), 0, 0, 0, 1,
                    ViewDataBinding.getColorFromResource(this.actionIcon, R.color.white), 8, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, viewModelPriceStringGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            // The text is written even for zero. Visibility, not the text, hides a count that is
            // not positive.
            TextViewBindingAdapter.setText(this.actionIcon, viewModelProductNumText);
            ViewExtensionsKt.setViewVisible(this.actionIcon, viewModelProductNumPositive);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubmitButtonTextGetValue);
        }
        // The includes run their pending bindings after this pass has pushed their title,
        // subtitle, description and visibility values.
        executeBindingsOn(primaryInclude);
        executeBindingsOn(secondaryInclude);
    }
}
