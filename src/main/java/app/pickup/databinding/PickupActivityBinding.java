/*
 * Holds every view of the pickup screen's root layout, including the app bar, collapsing toolbar,
 * scroll view, view pager, bottom sheet, shopping bag views, toast and star animation, plus three
 * view model variables. Four of the fields are bindings of included layouts, and the constructor
 * registers each one with setContainedBinding right after assigning it, so they are tied to this
 * parent binding. No inflate or bind factory is declared, and the class is abstract, so it is only
 * usable through a concrete subclass. The three view models arrive through abstract setters that
 * accept null.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.drarovan.databinding.CardTextBinding2;
import app.drarovan.databinding.InfoRowBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.base.view.DiscountDetailsBottomSheetView;
import com.jaldara.cn.mop.appbar.AppbarResourcePlayerBanner;
import com.jaldara.cn.mop.cart.view.PickupPopupShoppingBagView;
import com.jaldara.cn.mop.cart.vm.PickupOrderSubmissionViewModel;
import com.jaldara.cn.mop.core.custom.PickupPromotionsToolBar;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;
import com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel;
import com.jaldara.cn.mop.ui.pickup.PickupViewModel;
import com.jaldara.cn.ui.view.StarAnimationView;

public abstract class PickupActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final DiscountDetailsBottomSheetView bottomSheet;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView shareButton;

    /**
     * headerBinding, bottomBinding, shoppingBagBinding and menuBinding are nested layout bindings,
     * not views, and they are the four fields passed to setContainedBinding.
     */
    @NonNull
    public final PickupMenuHeaderBinding2 headerBinding;

    @NonNull
    public final PickupHeaderBinding bottomBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View divider;

    @NonNull
    public final PickupPromotionsToolBar promotionsToolbar;

    @NonNull
    public final AppbarResourcePlayerBanner playerBanner;

    @NonNull
    public final CardTextBinding2 shoppingBagBinding;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final PickupPopupShoppingBagView shoppingBagView;

    @NonNull
    public final CustomToastView toastView;

    @NonNull
    public final StarAnimationView starAnimation;

    @NonNull
    public final InfoRowBinding menuBinding;

    @NonNull
    public final UnswipeableViewPager viewPager;

    /**
     * Layout variables; none is written in this class, so each is null unless code elsewhere sets
     * it.
     */
    public PickupViewModel pickupViewModel;

    public PickupMenuHeaderViewModel menuHeaderViewModel;

    public PickupOrderSubmissionViewModel submissionViewModel;

    /**
     * Parameters are matched by position, and several share a type (backgroundImage, closeButton
     * and shareButton are all AppCompatImageView), so swapping two of them would still compile but
     * bind the wrong views.
     */
    public PickupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , FrameLayout container
        , AppCompatImageView backgroundImage
        , ConstraintLayout contentLayout
        , CollapsingToolbarLayout collapsingToolbar
        , DiscountDetailsBottomSheetView bottomSheet
        , AppCompatImageView closeButton
        , AppCompatImageView shareButton
        , PickupMenuHeaderBinding2 headerBinding
        , PickupHeaderBinding bottomBinding
        , NestedScrollView scrollView
        , View divider
        , PickupPromotionsToolBar promotionsToolbar
        , AppbarResourcePlayerBanner playerBanner
        , CardTextBinding2 shoppingBagBinding
        , CoordinatorLayout coordinator
        , PickupPopupShoppingBagView shoppingBagView
        , CustomToastView toastView
        , StarAnimationView starAnimation
        , InfoRowBinding menuBinding
        , UnswipeableViewPager viewPager
    ) {
        // _localFieldCount is forwarded unchanged; it sizes the base class's tracking of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.bottomSheet = bottomSheet;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.headerBinding = headerBinding;
        // Each contained registration comes right after its assignment, so the field is already
        // non-null when it is passed in.
        setContainedBinding(this.headerBinding);
        this.bottomBinding = bottomBinding;
        setContainedBinding(this.bottomBinding);
        this.scrollView = scrollView;
        this.divider = divider;
        this.promotionsToolbar = promotionsToolbar;
        this.playerBanner = playerBanner;
        this.shoppingBagBinding = shoppingBagBinding;
        setContainedBinding(this.shoppingBagBinding);
        this.coordinator = coordinator;
        this.shoppingBagView = shoppingBagView;
        this.toastView = toastView;
        this.starAnimation = starAnimation;
        this.menuBinding = menuBinding;
        setContainedBinding(this.menuBinding);
        this.viewPager = viewPager;
    }

    /**
     * The setters accept null, for example to detach a view model from the screen.
     */
    public abstract void setPickupViewModel(@Nullable PickupViewModel pickupViewModel);

    public abstract void setMenuHeaderViewModel(@Nullable PickupMenuHeaderViewModel menuHeaderViewModel);

    public abstract void setSubmissionViewModel(@Nullable PickupOrderSubmissionViewModel submissionViewModel);

}
