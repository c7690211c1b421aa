/*
 * Binds the delivery menu screen's views to three view models and keeps two shopping-bag views'
 * visibility in step with five LiveData flags. Setters and change handlers only OR a bit into
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits in one step, reads each view model's LiveData, registers it under a local field id,
 * and applies the results. Changes to registered objects come back through onFieldChange, which
 * maps each local field id to a handler that sets one low bit. The six included layouts are
 * invalidated, bound, checked for pending work and given the lifecycle owner together with this
 * binding.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;
import com.jaldara.cn.delivery.cart.view.DeliveryPopupShoppingBagView;
import com.jaldara.cn.delivery.cart.vm.DeliveryOrderSubmissionViewModel;
import com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel;
import com.jaldara.cn.delivery.ui.DeliveryViewModel;
import com.jaldara.cn.delivery.widget.PromotionsToolBar;
import com.jaldara.cn.delivery.widget.appbar.AppbarResourcePlayerBanner;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.base.view.DiscountDetailsBottomSheetView;
import com.jaldara.cn.ui.view.StarAnimationView;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.drarovan.databinding.CardTextBinding2;
import app.drarovan.databinding.InfoRowBinding;
import app.common.request.ViewExtensionsKtKt;

/**
 * The bindings array has 24 slots: 6 to 11 hold included layouts, 12 to 23 hold views listed by id
 * in sViewsWithIds, and 0 to 5 appear in neither table.
 */
public class DeliveryMenuFragmentBinding extends DeliveryMenuBinding2 {
    /**
     * Records, for each parent slot, which layouts are included under it and which slots their
     * bindings land in; filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place views found by
     * id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits. 0x1 to 0x400 come from the onChange handlers, one per local field id 0 to
     * 10; 0x800, 0x1000 and 0x2000 come from the three view-model setters; 0x4000 comes from
     * invalidateAll. Bits 0x8000 to 0x400000 are only ever set on the local copy inside
     * executeBindings, to record which branch of a visibility decision was taken. Read and written
     * under the object lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Inflation entry point: mapBindings walks the root view once, using sIncludes and
     * sViewsWithIds, and returns the 24-slot array that the other constructor unpacks.
     */
    public DeliveryMenuFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public DeliveryMenuFragmentBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 11 is the number of local field ids this binding can observe, matching cases 0 to 10 in
        // onFieldChange. Each cast must match the object found at that slot, for example slot 18
        // (R.id.viewpager) to UnswipeableViewPager; a mismatch throws ClassCastException at
        // inflation.
        super(bindingComponent, root, 11,
                (AppBarLayout) bindings[12],
                (FrameLayout) bindings[20],
                (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[15],
                (CollapsingToolbarLayout) bindings[13],
                (CoordinatorLayout) bindings[1],
                (DiscountDetailsBottomSheetView) bindings[23],
                (GwpPromotionHintBinding) bindings[11],
                (FrameImagesBinding) bindings[8],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[3],
                (DeliveryMenuHeaderBinding) bindings[9],
                (DeliveryMenuBinding) bindings[6],
                (NestedScrollView) bindings[2],
                (View) bindings[16],
                (PromotionsToolBar) bindings[17],
                (AppbarResourcePlayerBanner) bindings[14],
                (CardTextBinding2) bindings[7],
                (DeliveryPopupShoppingBagView) bindings[5],
                (CustomToastView) bindings[22],
                (StarAnimationView) bindings[21],
                (InfoRowBinding) bindings[10],
                (UnswipeableViewPager) bindings[18]);
        // All bits are set here; invalidateAll at the end of this constructor then replaces the
        // whole value with 0x4000.
        this.mDirtyFlags = -1;
        // These views have no entry in sViewsWithIds, so mapBindings located them by their layout
        // tags; each tag is cleared once the view is held in a field.
        this.toolbarIcon.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.favoriteIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.shoppingBagView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Queues the first bind. executeBindings then sees bit 0x4000, which is in every mask it
        // tests.
        invalidateAll();
    }

    static {
        // 24 must equal the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 0 holds three included layouts, bound into slots 9, 10 and 11. The name
        // array, slot array and layout-id array are matched by position, so all three must stay
        // aligned.
        sIncludes.setIncludes(
                0, new String[]{"mod_layout_menu_header_collapse", "drarovan_layout_store_unavailable", "layout_delivery_gwp_menu_promotion_bar"},
                new int[]{9, 10, 11}, new int[]{R.layout.mod_layout_menu_header_collapse, com.jaldara.cn.drarovan.R.layout.drarovan_layout_store_unavailable, R.layout.layout_delivery_gwp_menu_promotion_bar});
        // The view in slot 1 holds the includes for slots 7 and 8.
        sIncludes.setIncludes(
                1, new String[]{"drarovan_menu_reward_button_layout", "mod_layout_delivery_gift_card"},
                new int[]{7, 8}, new int[]{com.jaldara.cn.drarovan.R.layout.drarovan_menu_reward_button_layout, R.layout.mod_layout_delivery_gift_card});
        // The view in slot 2 holds the include for slot 6.
        sIncludes.setIncludes(
                2, new String[]{"mod_layout_menu_tool_bar"},
                new int[]{6}, new int[]{R.layout.mod_layout_menu_tool_bar});
        // Each slot given here is a cast target in the three-argument constructor, so changing a
        // slot number means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.resourcePlayerBanner, 14);
        sViewsWithIds.put(R.id.contentContainer, 15);
        sViewsWithIds.put(R.id.promotionBgView, 16);
        sViewsWithIds.put(R.id.promotionsToolBar, 17);
        sViewsWithIds.put(R.id.viewpager, 18);
        sViewsWithIds.put(R.id.ivReservation, 19);
        sViewsWithIds.put(R.id.cartLayout, 20);
        sViewsWithIds.put(R.id.starAnimationView, 21);
        sViewsWithIds.put(R.id.snackbarContainer, 22);
        sViewsWithIds.put(R.id.discountDetailsBottomSheetView, 23);
    }

    /**
     * Returns false for any id other than the three listed, so the caller can tell that the
     * variable does not belong to this layout. A variable of the wrong type for a matched id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.deliveryViewModel == variableId) {
            setDeliveryViewModel((DeliveryViewModel) variable);
        } else if (BR.menuHeaderViewModel == variableId) {
            setMenuHeaderViewModel((DeliveryMenuHeaderViewModel) variable);
        } else if (BR.orderSubmissionViewModel == variableId) {
            setOrderSubmissionViewModel((DeliveryOrderSubmissionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1000 lies only in masks 0x5000 and 0x6DC2's sibling tests do not include it, so the
     * next pass only hands the header model to menuSectionLayout and menuLayout; the visibility
     * chain (mask 0x6D42) is not rerun.
     */
    @Override
    public void setMenuHeaderViewModel(@Nullable DeliveryMenuHeaderViewModel menuHeaderViewModel) {
        this.menuHeaderViewModel = menuHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(BR.menuHeaderViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 is inside mask 0x6D42, so a new order model reruns the whole four-step visibility
     * chain, not just the popup read.
     */
    @Override
    public void setOrderSubmissionViewModel(@Nullable DeliveryOrderSubmissionViewModel orderSubmissionViewModel) {
        this.orderSubmissionViewModel = orderSubmissionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000;
        }
        notifyPropertyChanged(BR.orderSubmissionViewModel);
        super.requestRebind();
    }

    /**
     * Takes and clears the pending bits, walks a chain of four LiveData flags in which each result
     * gates the next, sets the gift-card visibility, and then binds the included layouts. Example:
     * canAddCouponLive true, invalidProductsFlag null, reorderFlagLive true and
     * invalidPopupVisible false make reorderVisible, the second flag, rewardVisible and
     * invalidVisible all true, so setViewVisible receives true. If canAddCouponLive is false, none
     * of the later three LiveData is read or re-registered in that pass, and setViewVisible
     * receives false.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<Boolean> deliveryViewModelCanAddCouponLive;
        LiveData<Boolean> deliveryViewModelReorderFlagLive;
        LiveData<Boolean> orderSubmissionViewModelInvalidPopupVisible;
        LiveData<Boolean> deliveryViewModelCanAddCouponFlow;
        LiveData<Boolean> deliveryViewModelInvalidProductsFlag;
        Boolean deliveryViewModelReorderFlagLiveGetValueJavaLangObjectNullOutBoolean2;
        Boolean deliveryViewModelCanAddCouponLiveGetValueJavaLangObjectNullOutBoolean0;
        // The false defaults mean that any step skipped below counts as a failed condition in the
        // AND chain.
        boolean reorderVisible = false;
        boolean giftCardVisible = false;
        int intGoneIntVisible = 0;
        boolean rewardVisible = false;
        Boolean deliveryViewModelCanAddCouponFlowGetValueJavaLangObjectNullOutBoolean1 = null;
        boolean deliveryViewModeInvalidProductsFlag2 = false;
        boolean invalidVisible = false;
        // The snapshot and the reset happen together under the lock, so a bit that a setter adds
        // during this pass stays in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeliveryViewModel deliveryViewModel = this.deliveryViewModel;
        DeliveryMenuHeaderViewModel menuHeaderViewModel = this.menuHeaderViewModel;
        DeliveryOrderSubmissionViewModel orderSubmissionViewModel = this.orderSubmissionViewModel;
        // 0x6DC2 is the union of 0x6D42 and 0x4880, the two masks tested inside, so this skips
        // both reads when no relevant input changed.
        if ((dirtyFlags & 0x6DC2) != 0) {
            // 0x6D42 covers invalidateAll, the delivery and order view models, and local fields 1,
            // 6, 8 and 10 (bits 0x2, 0x40, 0x100 and 0x400), which are exactly the inputs
            // registered by the four-step chain.
            if ((dirtyFlags & 0x6D42) != 0) {
                if (deliveryViewModel != null) {
                    deliveryViewModelCanAddCouponLive = deliveryViewModel.getCanAddCouponLive();
                } else {
                    deliveryViewModelCanAddCouponLive = null;
                }
                // Registered as local field 6, so a change to this LiveData reaches onFieldChange
                // case 6 and sets bit 0x40, which is in 0x6D42.
                updateLiveDataRegistration(6, deliveryViewModelCanAddCouponLive);
                if (deliveryViewModelCanAddCouponLive != null) {
                    deliveryViewModelCanAddCouponLiveGetValueJavaLangObjectNullOutBoolean0 = deliveryViewModelCanAddCouponLive.getValue();
                } else {
                    deliveryViewModelCanAddCouponLiveGetValueJavaLangObjectNullOutBoolean0 = null;
                }
                // safeUnbox turns null into false, so a missing view model, a missing LiveData or
                // an unset value all fail this first condition.
                reorderVisible = ViewDataBinding.safeUnbox(deliveryViewModelCanAddCouponLiveGetValueJavaLangObjectNullOutBoolean0);
                // Records the branch in the local flags; 0x40000 then decides whether
                // invalidProductsFlag is read below.
                if ((dirtyFlags & 0x6D42) != 0) {
                    if (reorderVisible) {
                        dirtyFlags |= 0x40000;
                    } else {
                        dirtyFlags |= 0x20000;
                    }
                }
            }
            // 0x4880 covers invalidateAll, the delivery view model and local field 7 (bit 0x80),
            // the only inputs of the gift-card visibility.
            if ((dirtyFlags & 0x4880) != 0) {
                if (deliveryViewModel != null) {
                    deliveryViewModelCanAddCouponFlow = deliveryViewModel.getCanAddCouponFlow();
                } else {
                    deliveryViewModelCanAddCouponFlow = null;
                }
                // Local field 7; a change sets bit 0x80, which is in 0x4880 but not in 0x6D42.
                updateLiveDataRegistration(7, deliveryViewModelCanAddCouponFlow);
                if (deliveryViewModelCanAddCouponFlow != null) {
                    deliveryViewModelCanAddCouponFlowGetValueJavaLangObjectNullOutBoolean1 = deliveryViewModelCanAddCouponFlow.getValue();
                }
                // A null value becomes false, so the included layout's root stays GONE until the
                // LiveData holds true.
                giftCardVisible = ViewDataBinding.safeUnbox(deliveryViewModelCanAddCouponFlowGetValueJavaLangObjectNullOutBoolean1);
                if ((dirtyFlags & 0x4880) != 0) {
                    if (giftCardVisible) {
                        dirtyFlags |= 0x100000;
                    } else {
                        dirtyFlags |= 0x80000;
                    }
                }
                // Applied to the root of shoppingBagLayout.
                if (giftCardVisible) {
                    intGoneIntVisible = View.VISIBLE;
                } else {
                    intGoneIntVisible = View.GONE;
                }
            }
        }
        // Entered only when canAddCouponLive was true in this pass, because 0x40000 is set only on
        // the local copy at the branch above.
        if ((dirtyFlags & 0x40000) != 0) {
            if (deliveryViewModel != null) {
                deliveryViewModelInvalidProductsFlag = deliveryViewModel.getInvalidProductsFlag();
            } else {
                deliveryViewModelInvalidProductsFlag = null;
            }
            // Local field 1; a change sets bit 0x2 and reruns the chain.
            updateLiveDataRegistration(1, deliveryViewModelInvalidProductsFlag);
            Boolean deliveryViewModelInvalidProductsFlagGetValueJavaLangObjectNullOutBoolean = deliveryViewModelInvalidProductsFlag != null ? deliveryViewModelInvalidProductsFlag.getValue() : null;
            // Negated: true when the flag is false or null.
            deliveryViewModeInvalidProductsFlag2 = !ViewDataBinding.safeUnbox(deliveryViewModelInvalidProductsFlagGetValueJavaLangObjectNullOutBoolean);
        }
        if ((dirtyFlags & 0x6D42) != 0) {
            // Second condition = reorderVisible AND NOT invalidProductsFlag. Example: with
            // reorderVisible false the value stays false, even when the block above was skipped.
            deliveryViewModeInvalidProductsFlag2 = reorderVisible ? deliveryViewModeInvalidProductsFlag2 : false;
            if ((dirtyFlags & 0x6D42) != 0) {
                if (deliveryViewModeInvalidProductsFlag2) {
                    dirtyFlags |= 0x400000;
                } else {
                    dirtyFlags |= 0x200000;
                }
            }
        }
        // Reached only when the second condition holds, so reorderFlagLive is not read or
        // re-registered while either earlier condition fails.
        if ((dirtyFlags & 0x400000) != 0) {
            if (deliveryViewModel != null) {
                deliveryViewModelReorderFlagLive = deliveryViewModel.getReorderFlagLive();
            } else {
                deliveryViewModelReorderFlagLive = null;
            }
            // Local field 8; a change sets bit 0x100, which is in 0x6D42.
            updateLiveDataRegistration(8, deliveryViewModelReorderFlagLive);
            if (deliveryViewModelReorderFlagLive != null) {
                deliveryViewModelReorderFlagLiveGetValueJavaLangObjectNullOutBoolean2 = deliveryViewModelReorderFlagLive.getValue();
            } else {
                deliveryViewModelReorderFlagLiveGetValueJavaLangObjectNullOutBoolean2 = null;
            }
            rewardVisible = ViewDataBinding.safeUnbox(deliveryViewModelReorderFlagLiveGetValueJavaLangObjectNullOutBoolean2);
        }
        if ((dirtyFlags & 0x6D42) != 0) {
            // Third condition = second condition AND reorderFlagLive; 0x10000 then decides whether
            // the popup flag is read.
            rewardVisible = deliveryViewModeInvalidProductsFlag2 ? rewardVisible : false;
            if ((dirtyFlags & 0x6D42) != 0) {
                if (rewardVisible) {
                    dirtyFlags |= 0x10000;
                } else {
                    dirtyFlags |= 0x8000;
                }
            }
        }
        if ((dirtyFlags & 0x10000) != 0) {
            if (orderSubmissionViewModel != null) {
                orderSubmissionViewModelInvalidPopupVisible = orderSubmissionViewModel.getInvalidPopupVisible();
            } else {
                orderSubmissionViewModelInvalidPopupVisible = null;
            }
            // Local field 10; a change sets bit 0x400, which is in 0x6D42.
            updateLiveDataRegistration(10, orderSubmissionViewModelInvalidPopupVisible);
            Boolean orderSubmissionViewModelInvalidPopupVisibleGetValueJavaLangObjectNullOutBoolean = orderSubmissionViewModelInvalidPopupVisible != null ? orderSubmissionViewModelInvalidPopupVisible.getValue() : null;
            // Negated, so a null or false popup flag leaves the last condition met.
            invalidVisible = !ViewDataBinding.safeUnbox(orderSubmissionViewModelInvalidPopupVisibleGetValueJavaLangObjectNullOutBoolean);
        }
        if ((dirtyFlags & 0x6D42) != 0) {
            // Final value is true only when all four hold: canAddCouponLive true,
            // invalidProductsFlag not true, reorderFlagLive true and invalidPopupVisible not true.
            invalidVisible = rewardVisible ? invalidVisible : false;
        }
        // Runs only after invalidateAll: these backgrounds use fixed colour resources and no
        // variable, so one pass per full invalidation is enough.
        if ((dirtyFlags & 0x4000) != 0) {
            ViewExtensionsKtKt.setGradientBackground(this.toolbarIcon, ViewDataBinding.getColorFromResource(this.toolbarIcon, R.color.appres_true_black40), 0, 0, 0, 0, 0, 16, 0, 0, 0, 0);
            ViewExtensionsKtKt.setGradientBackground(this.favoriteIcon, ViewDataBinding.getColorFromResource(this.favoriteIcon, R.color.appres_true_white), 0, 0, 0, 0, 0, 17, 0, 0, 0, 0);
        }
        // Runs on a new header model or on full invalidation; the same model goes to both included
        // layouts, each through its own setter.
        if ((dirtyFlags & 0x5000) != 0) {
            this.menuSectionLayout.setMenuHeaderViewModel(menuHeaderViewModel);
            this.menuLayout.setMenuHeaderModel(menuHeaderViewModel);
        }
        // Runs on a new delivery model or on full invalidation; both included layouts receive the
        // same instance.
        if ((dirtyFlags & 0x4800) != 0) {
            this.menuSectionLayout.setDeliveryViewModel(deliveryViewModel);
            this.menuLayout.setDeliveryModel(deliveryViewModel);
        }
        // Same mask as the block that set intGoneIntVisible, so that block always ran earlier in
        // this pass before the value is applied here.
        if ((dirtyFlags & 0x4880) != 0) {
            this.shoppingBagLayout.getRoot().setVisibility(intGoneIntVisible);
        }
        // Applied whenever any chain input changed, including passes where early conditions cut
        // the chain short, so a failed condition passes false to the view.
        if ((0x6D42 & dirtyFlags) != 0) {
            ViewExtensionsKt.setViewVisible(this.shoppingBagView, invalidVisible);
        }
        // Runs on every pass, whatever this binding's own flags, so each included binding can
        // apply its own pending work here.
        ViewDataBinding.executeBindingsOn(menuLayout);
        ViewDataBinding.executeBindingsOn(shoppingBagLayout);
        ViewDataBinding.executeBindingsOn(bottomBarLayout);
        ViewDataBinding.executeBindingsOn(menuSectionLayout);
        ViewDataBinding.executeBindingsOn(couponLayout);
        ViewDataBinding.executeBindingsOn(cartSummaryLayout);
    }

    /**
     * Bit 0x800 is in masks 0x6D42, 0x4880 and 0x4800, so a new delivery model reruns the
     * visibility chain, recomputes the gift-card visibility and reaches both included layouts.
     */
    @Override
    public void setDeliveryViewModel(@Nullable DeliveryViewModel deliveryViewModel) {
        this.deliveryViewModel = deliveryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800;
        }
        notifyPropertyChanged(BR.deliveryViewModel);
        super.requestRebind();
    }

    /**
     * Handler for local field 2. It reacts only to BR._all, a whole-object change: it sets bit 0x4
     * and returns true. Any other field id is ignored and returns false.
     */
    public final boolean onChangeDeliveryCart(GwpPromotionHintBinding GwpPromotionHintBindingObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 5; BR._all sets bit 0x20.
     */
    public final boolean onChangeMenuTitle(FrameImagesBinding FrameImagesBindingObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 0; BR._all sets bit 0x1.
     */
    public final boolean onChangeMenuCollapse(DeliveryMenuHeaderBinding DeliveryMenuHeaderBindingObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 3; BR._all sets bit 0x8.
     */
    public final boolean onChangeMenuToolBar(DeliveryMenuBinding DeliveryMenuBindingObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 4; BR._all sets bit 0x10.
     */
    public final boolean onChangeMenuReward(CardTextBinding2 CardTextBinding2Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 9; BR._all sets bit 0x200.
     */
    public final boolean onChangeStoreUnavailable(InfoRowBinding InfoRowBindingObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives local field 10, which executeBindings registers for invalidPopupVisible; bit 0x400
     * is in 0x6D42, so the whole chain is recomputed.
     */
    public final boolean onChangeReservationFlag(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives local field 1, which executeBindings registers for invalidProductsFlag; bit 0x2
     * reruns the chain.
     */
    public final boolean onChangeCartFlag(androidx.lifecycle.MutableLiveData<Boolean> LiveData2Boolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives local field 6, which executeBindings registers for canAddCouponLive; bit 0x40
     * reruns the full chain from its first condition.
     */
    public final boolean onChangeGiftCardFlag(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives local field 7, which executeBindings registers for canAddCouponFlow; bit 0x80 is in
     * 0x4880 only, so just the gift-card visibility is recomputed.
     */
    public final boolean onChangeRewardFlag(androidx.lifecycle.LiveData<Boolean> MutableIntLiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives local field 8, which executeBindings registers for reorderFlagLive; bit 0x100 is in
     * 0x6D42.
     */
    public final boolean onChangePromotionFlag(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    /**
     * True if this binding has any pending bit or any of its six included bindings has pending
     * work; the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the setters and handlers use to write the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuLayout.hasPendingBindings()) {
            return true;
        }
        if (shoppingBagLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomBarLayout.hasPendingBindings()) {
            return true;
        }
        if (menuSectionLayout.hasPendingBindings()) {
            return true;
        }
        if (couponLayout.hasPendingBindings()) {
            return true;
        }
        if (cartSummaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x4000 instead of OR-ing it. Because 0x4000 is in every mask that executeBindings
     * tests, the next pass recomputes everything and no earlier bit is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000;
        }
        // The included bindings are invalidated as well, so they rebind fully in the same pass.
        menuLayout.invalidateAll();
        shoppingBagLayout.invalidateAll();
        bottomBarLayout.invalidateAll();
        menuSectionLayout.invalidateAll();
        couponLayout.invalidateAll();
        cartSummaryLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change callback by the local field id it was registered under. Ids 0, 2, 3, 4, 5
     * and 9 go to handlers typed for included bindings; ids 1, 6, 7, 8 and 10 go to handlers for
     * LiveData. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMenuCollapse((DeliveryMenuHeaderBinding) object, fieldId);
            case 1:
                return onChangeCartFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeDeliveryCart((GwpPromotionHintBinding) object, fieldId);
            case 3:
                return onChangeMenuToolBar((DeliveryMenuBinding) object, fieldId);
            case 4:
                return onChangeMenuReward((CardTextBinding2) object, fieldId);
            case 5:
                return onChangeMenuTitle((FrameImagesBinding) object, fieldId);
            case 6:
                return onChangeGiftCardFlag((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeRewardFlag((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangePromotionFlag((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeStoreUnavailable((InfoRowBinding) object, fieldId);
            case 10:
                return onChangeReservationFlag((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the owner to every included binding so that their LiveData expressions are observed
     * under the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuLayout.setLifecycleOwner(lifecycleOwner);
        shoppingBagLayout.setLifecycleOwner(lifecycleOwner);
        bottomBarLayout.setLifecycleOwner(lifecycleOwner);
        menuSectionLayout.setLifecycleOwner(lifecycleOwner);
        couponLayout.setLifecycleOwner(lifecycleOwner);
        cartSummaryLayout.setLifecycleOwner(lifecycleOwner);
    }

}
