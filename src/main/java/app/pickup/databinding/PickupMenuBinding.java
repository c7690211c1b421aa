/*
 * Binds the pickup menu screen. Three view models (pickup, menu header, order submission) arrive
 * through setters or setVariable, are pushed into four included layouts, and are combined with
 * observed LiveData values to decide the visibility of shoppingBagView and of one included
 * layout's root. Each setter or observed change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings consumes those bits, sets extra branch bits while it evaluates, and registers
 * LiveData under local ids 1, 4, 5, 6 and 8, so later changes reach onFieldChange. Invalidation,
 * pending checks, lifecycle owners and execution are each forwarded to the four included bindings.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.base.view.DiscountDetailsBottomSheetView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.appbar.AppbarResourcePlayerBanner;
import com.jaldara.cn.mop.cart.view.PickupPopupShoppingBagView;
import com.jaldara.cn.mop.cart.vm.PickupOrderSubmissionViewModel;
import com.jaldara.cn.mop.core.custom.PickupPromotionsToolBar;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;
import com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel;
import com.jaldara.cn.mop.ui.pickup.PickupViewModel;
import com.jaldara.cn.ui.view.StarAnimationView;

import app.cart.viewmodel.OrderReviewViewModel;
import app.drarovan.databinding.CardTextBinding2;
import app.drarovan.databinding.InfoRowBinding;
import app.di.BR;

public class PickupMenuBinding extends PickupActivityBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    static  {
        // The size 22 matches the bindings array. The parent view in slot 0 hosts the included
        // layouts at slots 8 and 9, slot 1 hosts the one at 7, and slot 2 hosts the one at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
            0, new String[]{"drarovan_layout_store_unavailable",
            "mop_layout_menu_header_collapse"},
            new int[]{8,
            9},
            new int[]{com.jaldara.cn.drarovan.R.layout.drarovan_layout_store_unavailable,
            R.layout.mop_layout_menu_header_collapse});
        sIncludes.setIncludes(
            1, new String[]{"drarovan_menu_reward_button_layout"},new int[]{7},
            new int[]{com.jaldara.cn.drarovan.R.layout.drarovan_menu_reward_button_layout});
        sIncludes.setIncludes(
            2, new String[]{"mop_layout_menu_tool_bar"},new int[]{6},
            new int[]{R.layout.mop_layout_menu_tool_bar});
        
        // Views with ids occupy slots 10 to 21; slots 0 to 5 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.resource_player_banner, 12);
        sViewsWithIds.put(R.id.contentContainer, 13);
        sViewsWithIds.put(R.id.promotionBgView, 14);
        sViewsWithIds.put(R.id.promotionsToolBar, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
        sViewsWithIds.put(R.id.cartLayout, 17);
        sViewsWithIds.put(R.id.ivReservation, 18);
        sViewsWithIds.put(R.id.star_animation_view, 19);
        sViewsWithIds.put(R.id.snackbarContainer, 20);
        sViewsWithIds.put(R.id.discountDetailsBottomSheetView, 21);
    }

    public PickupMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array once, and the other constructor casts each slot by
        // index, so slot numbers here, in sIncludes and in sViewsWithIds must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public PickupMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field ids (0 to 8) are reserved, matching the cases in onFieldChange; the
        // argument order must match the parent class constructor.
        super(bindingComponent, root, 9
            , (AppBarLayout) bindings[10]
            , (FrameLayout) bindings[17]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[13]
            , (CollapsingToolbarLayout) bindings[11]
            , (DiscountDetailsBottomSheetView) bindings[21]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[3]
            , (PickupMenuHeaderBinding2) bindings[9]
            , (PickupHeaderBinding) bindings[6]
            , (NestedScrollView) bindings[2]
            , (View) bindings[14]
            , (PickupPromotionsToolBar) bindings[15]
            , (AppbarResourcePlayerBanner) bindings[12]
            , (CardTextBinding2) bindings[7]
            , (CoordinatorLayout) bindings[1]
            , (PickupPopupShoppingBagView) bindings[4]
            , (CustomToastView) bindings[20]
            , (StarAnimationView) bindings[19]
            , (InfoRowBinding) bindings[8]
            , (UnswipeableViewPager) bindings[16]
            );
        // Binding tags on the mapped views are cleared, and setRootTag then tags the root with
        // this binding.
        this.backgroundImage.setTag(null);
        this.shareButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.coordinator.setTag(null);
        this.shoppingBagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 is the full-refresh bit. Every mask in executeBindings includes it, so this
            // one bit makes the next pass evaluate every branch.
            mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty state, so each is invalidated too; otherwise
        // their views would stay unbound until their own variables changed.
        bottomBinding.invalidateAll();
        shoppingBagBinding.invalidateAll();
        menuBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the four included bindings still has
        // dirty bits.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (shoppingBagBinding.hasPendingBindings()) {
            return true;
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the three view-model ids are handled and other ids return false; a value of the
        // wrong type for a handled id fails the cast.
        boolean variableSet = true;
        if (BR.pickupViewModel == variableId) {
            setPickupViewModel((PickupViewModel) variable);
        }
        else if (BR.menuHeaderViewModel == variableId) {
            setMenuHeaderViewModel((PickupMenuHeaderViewModel) variable);
        }
        else if (BR.submissionViewModel == variableId) {
            setSubmissionViewModel((PickupOrderSubmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        shoppingBagBinding.setLifecycleOwner(lifecycleOwner);
        menuBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the changed object was registered. Each case maps it
        // to one dirty bit, from 0x1 for id 0 up to 0x100 for id 8; unknown ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreUnavailable((PickupMenuHeaderBinding2) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeMenuToolBar((PickupHeaderBinding) object, fieldId);
            case 3 :
                return onChangeMenuHeaderCollapse((CardTextBinding2) object, fieldId);
            case 4 :
                return onChangeCartVisible((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeFlag((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeSubmitting((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeMenuRewardButton((InfoRowBinding) object, fieldId);
            case 8 :
                return onChangeCartEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStoreUnavailable(PickupMenuHeaderBinding2 StoreUnavailable, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any narrower field
        // id returns false, so no rebind is requested for it. The handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        // Local id 1 is the one executeBindings registers for getHasInvalidProductsState, so a
        // change there sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuToolBar(PickupHeaderBinding MenuToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuHeaderCollapse(CardTextBinding2 MenuHeaderCollapse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartVisible(LiveData<Boolean> CartVisible, int fieldId) {
        // Local id 4 holds the pickup view model's popup-visible LiveData; a change sets 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag(androidx.lifecycle.LiveData<Boolean> Flag, int fieldId) {
        // Local id 5 holds the add-coupon-enabled LiveData; a change sets 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubmitting(LiveData<Boolean> Submitting, int fieldId) {
        // Local id 6 holds the dialog-visible LiveData; a change sets 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuRewardButton(InfoRowBinding MenuRewardButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartEmpty(LiveData<Boolean> CartEmpty, int fieldId) {
        // Local id 8 holds the submission view model's invalid-popup LiveData; a change sets
        // 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPickupViewModel(@Nullable PickupViewModel ViewModel) {
        this.pickupViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of both the popup mask and the coupon mask. Replacing the model
            // therefore re-reads all its LiveData, and updateLiveDataRegistration moves each
            // registration to the new instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.pickupViewModel);
        super.requestRebind();
    }
    @Override
    public void setMenuHeaderViewModel(@Nullable PickupMenuHeaderViewModel menuHeaderViewModel) {
        this.menuHeaderViewModel = menuHeaderViewModel;
        synchronized(this) {
            // 0x400 marks the header view model, which is only pushed into two included bindings.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.menuHeaderViewModel);
        super.requestRebind();
    }
    @Override
    public void setSubmissionViewModel(@Nullable PickupOrderSubmissionViewModel submissionViewModel) {
        this.submissionViewModel = submissionViewModel;
        synchronized(this) {
            // 0x800 is part of 0x1b52, so a new submission view model recomputes shoppingBagView's
            // visibility.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.submissionViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Bits set below (0x2000 and up) exist
            // only in this local copy and steer later branches of the same pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PickupViewModel pickupViewModel = this.pickupViewModel;
        PickupMenuHeaderViewModel menuHeaderViewModel = this.menuHeaderViewModel;
        OrderReviewViewModel submissionViewModel = this.submissionViewModel;
        Boolean noValue = null;
        boolean hidden = false;
        boolean popupVisible;
        int addCouponVisibility;
        // 0x1b72 is the union of the popup mask 0x1b52 and the coupon mask 0x1220. If neither
        // applies, both results keep their defaults: VISIBLE and false.
        if ((0x1b72L & dirtyFlags) != 0L) {
            long popupDirty = dirtyFlags & 0x1b52L;
            if (popupDirty != 0L) {
                LiveData<Boolean> popupVisibleLiveData;
                if (pickupViewModel != null) {
                    popupVisibleLiveData = pickupViewModel.getPopupVisibleLiveData();
                } else {
                    popupVisibleLiveData = null;
                }
                updateLiveDataRegistration(4, popupVisibleLiveData);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                popupVisible = ViewDataBinding.safeUnbox(popupVisibleLiveData != null ? popupVisibleLiveData.getValue() : null);
                if (popupDirty != 0L) {
                    if (popupVisible) {
                        // A true popup value records 0x10000, which allows the invalid-products
                        // read below.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                popupVisible = false;
            }
            long addCouponDirty = dirtyFlags & 0x1220L;
            if (addCouponDirty != 0L) {
                LiveData addCouponEnabledLiveData;
                if (pickupViewModel != null) {
                    addCouponEnabledLiveData = pickupViewModel.getAddCouponEnabled();
                } else {
                    addCouponEnabledLiveData = null;
                }
                updateLiveDataRegistration(5, addCouponEnabledLiveData);
                boolean addCouponEnabled = ViewDataBinding.safeUnbox(addCouponEnabledLiveData != null ? (Boolean) addCouponEnabledLiveData.getValue() : null);
                if (addCouponDirty != 0L) {
                    dirtyFlags |= addCouponEnabled ? 262144L : 131072L;
                }
                // A false coupon flag gives GONE. For example, a null view model or a null value
                // unboxes to false, so the shoppingBagBinding root is hidden.
                if (!addCouponEnabled) {
                    addCouponVisibility = View.GONE;
                } else {
                    addCouponVisibility = View.VISIBLE;
                }
            } else {
                addCouponVisibility = View.VISIBLE;
            }
        } else {
            addCouponVisibility = View.VISIBLE;
            popupVisible = false;
        }
        // The shopping bag shows only while the popup is visible, no products are invalid,
        // the dialog is visible and the invalid-products popup is hidden.
        boolean noInvalidProducts;
        // The invalid-products state is read and registered only when 0x10000 was set this pass;
        // otherwise it counts as false.
        if ((0x10000L & dirtyFlags) != 0L) {
            LiveData hasInvalidProductsLiveData;
            if (pickupViewModel != null) {
                hasInvalidProductsLiveData = pickupViewModel.getHasInvalidProductsState();
            } else {
                hasInvalidProductsLiveData = null;
            }
            updateLiveDataRegistration(1, hasInvalidProductsLiveData);
            noInvalidProducts = !ViewDataBinding.safeUnbox(hasInvalidProductsLiveData != null ? (Boolean) hasInvalidProductsLiveData.getValue() : null);
        } else {
            noInvalidProducts = false;
        }
        long invalidProductsDirty = dirtyFlags & 0x1b52L;
        if (invalidProductsDirty != 0L) {
            // This is a gate chain: no popup forces noInvalidProducts to false, and only a true
            // result sets 0x100000, which allows the dialog read.
            if (!popupVisible) {
                noInvalidProducts = false;
            }
            if (invalidProductsDirty != 0L) {
                if (noInvalidProducts) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            noInvalidProducts = false;
        }
        boolean dialogVisible;
        // The dialog LiveData is read and registered under id 6 only on the 0x100000 path; if the
        // chain stopped earlier, that registration is left unchanged this pass.
        if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData<Boolean> dialogVisibleLiveData;
            if (pickupViewModel != null) {
                dialogVisibleLiveData = pickupViewModel.getDialogVisibleLiveData();
            } else {
                dialogVisibleLiveData = null;
            }
            updateLiveDataRegistration(6, dialogVisibleLiveData);
            dialogVisible = ViewDataBinding.safeUnbox(dialogVisibleLiveData != null ? dialogVisibleLiveData.getValue() : null);
        } else {
            dialogVisible = false;
        }
        long dialogDirty = dirtyFlags & 0x1b52L;
        if (dialogDirty != 0L) {
            // Any false earlier link forces dialogVisible to false. Only true sets 0x4000, which
            // allows reading the submission model's invalid-popup LiveData.
            if (!noInvalidProducts) {
                dialogVisible = false;
            }
            if (dialogDirty != 0L) {
                if (dialogVisible) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            dialogVisible = false;
        }
        boolean invalidPopupHidden;
        if ((dirtyFlags & 0x4000L) != 0L) {
            LiveData<Boolean> invalidPopupVisibleLiveData;
            if (submissionViewModel != null) {
                invalidPopupVisibleLiveData = submissionViewModel.getInvalidPopupVisible();
            } else {
                invalidPopupVisibleLiveData = null;
            }
            updateLiveDataRegistration(8, invalidPopupVisibleLiveData);
            // A null submission model, LiveData or value unboxes to false, so invalidPopupHidden
            // becomes true in those cases.
            invalidPopupHidden = !ViewDataBinding.safeUnbox(invalidPopupVisibleLiveData != null ? invalidPopupVisibleLiveData.getValue() : noValue);
        } else {
            invalidPopupHidden = false;
        }
        long shoppingBagDirty = 0x1b52L & dirtyFlags;
        // && binds before ?:, so this reads (dirty && dialogVisible) ? invalidPopupHidden : false.
        // For example, popup true, no invalid products, dialog true and invalid popup false give
        // true; any false link gives false.
        boolean shoppingBagVisible = shoppingBagDirty != 0L && dialogVisible ? invalidPopupHidden : hidden;
        // The gradient backgrounds depend on no variable, so they are set only on a full refresh
        // (bit 0x1000).
        if ((0x1000L & dirtyFlags) != 0L) {
            AppCompatImageView backgroundView = this.backgroundImage;
            app.common.request.ViewExtensionsKtKt.setGradientBackground(backgroundView, ViewDataBinding.getColorFromResource(backgroundView, R.color.appres_true_black40), 0, 0, 0, 0, 0, 16, 0, 0, 0, 0);
            AppCompatImageView shareView = this.shareButton;
            app.common.request.ViewExtensionsKtKt.setGradientBackground(shareView, ViewDataBinding.getColorFromResource(shareView, R.color.appres_true_white), 0, 0, 0, 0, 0, 17, 0, 0, 0, 0);
        }
        if ((0x1400L & dirtyFlags) != 0L) {
            // The header view model goes to two included bindings whenever 0x400 or the
            // full-refresh bit is set.
            this.headerBinding.setViewModel(menuHeaderViewModel);
            this.bottomBinding.setHeaderViewModel(menuHeaderViewModel);
        }
        if ((0x1200L & dirtyFlags) != 0L) {
            this.bottomBinding.setPickupViewModel(pickupViewModel);
        }
        if ((dirtyFlags & 0x1220L) != 0L) {
            // The root of shoppingBagBinding follows the coupon flag computed above.
            this.shoppingBagBinding.getRoot().setVisibility(addCouponVisibility);
        }
        if (shoppingBagDirty != 0L) {
            // This sets shoppingBagView, not the included binding, and only when a bit in 0x1b52
            // was set.
            app.blur.ViewExtensionsKt.setViewVisible(this.shoppingBagView, shoppingBagVisible);
        }
        // The included bindings run their pending work after the view models were pushed into them
        // above, so they bind the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.bottomBinding);
        ViewDataBinding.executeBindingsOn(this.shoppingBagBinding);
        ViewDataBinding.executeBindingsOn(this.menuBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
    // Bits marking which bindings must be re-evaluated; all set until the first invalidation.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
