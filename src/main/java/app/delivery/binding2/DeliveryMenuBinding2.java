/*
 * Gathers the views of a delivery menu screen: an app bar with a collapsing toolbar and banner, a
 * scrolling content area, a view pager, bottom sheet, toast and animation views, plus six included
 * layouts held as their own bindings. The constructor stores all twenty-three references and
 * registers each included binding with setContainedBinding, tying the nested bindings to this one.
 * Three view-model fields are declared, and subclasses bind them through the three abstract
 * setters.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager;
import com.jaldara.cn.delivery.cart.view.DeliveryPopupShoppingBagView;
import com.jaldara.cn.delivery.cart.vm.DeliveryOrderSubmissionViewModel;
import com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel;
import com.jaldara.cn.delivery.ui.DeliveryViewModel;
import com.jaldara.cn.delivery.widget.PromotionsToolBar;
import com.jaldara.cn.delivery.widget.appbar.AppbarResourcePlayerBanner;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.base.view.DiscountDetailsBottomSheetView;
import com.jaldara.cn.ui.view.StarAnimationView;

import app.drarovan.databinding.CardTextBinding2;
import app.drarovan.databinding.InfoRowBinding;

public abstract class DeliveryMenuBinding2 extends ViewDataBinding
{
    @NonNull
    public final CardTextBinding2 shoppingBagLayout;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final DeliveryPopupShoppingBagView shoppingBagView;
    @NonNull
    public final DeliveryMenuHeaderBinding menuSectionLayout;
    @NonNull
    public final StarAnimationView animationView;
    @NonNull
    public final AppCompatImageView toolbarIcon;
    /**
     * Typed as DeliveryMenuBinding; DeliveryMenuTabBinding2 in this package is a subclass of that
     * type, which binds a back button, a title, a tab layout and a nested header.
     */
    @NonNull
    public final DeliveryMenuBinding menuLayout;
    @NonNull
    public final GwpPromotionHintBinding cartSummaryLayout;
    @NonNull
    public final ConstraintLayout contentRoot;
    @NonNull
    public final InfoRowBinding couponLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomToastView toastView;
    @NonNull
    public final AppCompatImageView favoriteIcon;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppbarResourcePlayerBanner playerBanner;
    /**
     * appBarLayout, collapsingToolbar and coordinatorLayout are separate references; the
     * constructor does not wire them to each other, it only stores them.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final DiscountDetailsBottomSheetView bottomSheetView;
    @NonNull
    public final FrameImagesBinding bottomBarLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final UnswipeableViewPager viewPager;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final PromotionsToolBar promotionsToolBar;
    /**
     * The three model fields are public and never assigned here; each matches one abstract setter
     * below, and nothing in this class keeps a field and its setter in step.
     */
    public DeliveryViewModel deliveryViewModel;
    public DeliveryOrderSubmissionViewModel orderSubmissionViewModel;
    public DeliveryMenuHeaderViewModel menuHeaderViewModel;
    
    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this signature rather than the field list; twenty-three views follow the binding component,
     * root and local-field count.
     */
    public DeliveryMenuBinding2(final Object o, final View view, final int n, final AppBarLayout appBarLayout, final FrameLayout frameContainer, final AppCompatImageView toolbarIcon, final ConstraintLayout contentRoot, final CollapsingToolbarLayout collapsingToolbar, final CoordinatorLayout coordinatorLayout, final DiscountDetailsBottomSheetView bottomSheetView, final GwpPromotionHintBinding cartSummaryLayout, final FrameImagesBinding bottomBarLayout, final AppCompatImageView shareIcon, final AppCompatImageView favoriteIcon, final DeliveryMenuHeaderBinding menuSectionLayout, final DeliveryMenuBinding menuLayout, final NestedScrollView scrollView, final View dividerView, final PromotionsToolBar promotionsToolBar, final AppbarResourcePlayerBanner playerBanner, final CardTextBinding2 shoppingBagLayout, final DeliveryPopupShoppingBagView shoppingBagView, final CustomToastView toastView, final StarAnimationView animationView, final InfoRowBinding couponLayout, final UnswipeableViewPager viewPager) {
        super(o, view, n);
        this.appBarLayout = appBarLayout;
        this.frameContainer = frameContainer;
        this.toolbarIcon = toolbarIcon;
        this.contentRoot = contentRoot;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomSheetView = bottomSheetView;
        this.cartSummaryLayout = cartSummaryLayout;
        // setContainedBinding makes this binding the container of the included one, so a rebind
        // the child requests is passed up to this binding; it is called right after each of the
        // six included fields is assigned.
        setContainedBinding(this.cartSummaryLayout);
        this.bottomBarLayout = bottomBarLayout;
        setContainedBinding(this.bottomBarLayout);
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.menuSectionLayout = menuSectionLayout;
        setContainedBinding(this.menuSectionLayout);
        this.menuLayout = menuLayout;
        setContainedBinding(this.menuLayout);
        this.scrollView = scrollView;
        this.dividerView = dividerView;
        this.promotionsToolBar = promotionsToolBar;
        this.playerBanner = playerBanner;
        this.shoppingBagLayout = shoppingBagLayout;
        setContainedBinding(this.shoppingBagLayout);
        this.shoppingBagView = shoppingBagView;
        this.toastView = toastView;
        this.animationView = animationView;
        this.couponLayout = couponLayout;
        setContainedBinding(this.couponLayout);
        this.viewPager = viewPager;
    }
    
    /**
     * The setters accept null, and the fields they correspond to start out null.
     */
    public abstract void setOrderSubmissionViewModel(@Nullable final DeliveryOrderSubmissionViewModel p0);
    
    public abstract void setDeliveryViewModel(@Nullable final DeliveryViewModel p0);
    
    public abstract void setMenuHeaderViewModel(@Nullable final DeliveryMenuHeaderViewModel p0);
}
