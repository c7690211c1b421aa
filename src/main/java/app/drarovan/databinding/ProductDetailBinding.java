/*
 * Collects typed references to the views of a product detail screen. These are an app bar with a
 * collapsing toolbar, an image pager with an indicator, text views for name, description, prices,
 * stock, rating and totals, a customization web view, add-to-cart and reset-recipe buttons,
 * dividers and two view groups. Two included layouts, the footer card and the toolbar badge, are
 * held as child bindings and registered with this one in the constructor. The screen's
 * ProductDetailViewModel is held in mPresenter; setPresenter is abstract and getPresenter reads
 * the field. With no inflate helper, a subclass supplies the views.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.baseui.binding.ProductBadgeBinding;
import app.drarovan.productdetail.ProductDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.base.view.ViewPagerIndicator;
import com.jaldara.cn.services.webview.SbuxWebView;

public abstract class ProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final ViewPagerIndicator pagerIndicator;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Child binding of an included layout; the constructor registers it as contained, so its
     * rebind requests are forwarded to this binding.
     */
    @NonNull
    public final ProductBadgeBinding toolbarHandler;

    @NonNull
    public final AppCompatButton addToCart;

    /**
     * A ConstraintLayout Group, so changing its visibility changes all the views it references
     * together.
     */
    @NonNull
    public final Group backButtonGroup;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Binding of the included footer layout, registered as contained just like toolbarHandler.
     */
    @NonNull
    public final ItemCardBinding footerBar;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final SbuxImageView heroImage;

    @NonNull
    public final SbuxImageView navImage;

    /**
     * pagerIndicator is a separate view, and nothing in this class links it to the pager, so the
     * caller has to connect the two.
     */
    @NonNull
    public final ViewPager imageViewPager;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView stockText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatButton resetRecipe;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final SbuxProductView productView;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final CoordinatorLayout rootCoordinator;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * There are four separate SbuxDivider references: bottomDivider, topDivider, lowerDivider and
     * middleDivider.
     */
    @NonNull
    public final SbuxDivider bottomDivider;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final SbuxDivider topDivider;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final SbuxDivider lowerDivider;

    @NonNull
    public final SbuxDivider middleDivider;

    @NonNull
    public final ConstraintLayout priceBar;

    @NonNull
    public final AppCompatTextView oldPriceText;

    @NonNull
    public final AppCompatImageView ivIngredientButton;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView ratingText;

    /**
     * This class only exposes the web view; loading content into it is left to callers.
     */
    @NonNull
    public final SbuxWebView customizationWebView;

    /**
     * Second ConstraintLayout Group; like backButtonGroup, changing its visibility affects all of
     * its referenced views at once.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * Bound view model; null until assigned, and getPresenter returns it unchanged.
     */
    public ProductDetailViewModel mPresenter;

    public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView countText, AppCompatButton addToCart, AppBarLayout appBar,
        Group backButtonGroup, ConstraintLayout contentLayout, SbuxDivider bottomDivider,
        SbuxDivider topDivider, CollapsingToolbarLayout collapsingToolbar,
        CoordinatorLayout rootCoordinator, SbuxWebView customizationWebView, SbuxDivider lowerDivider,
        SbuxDivider middleDivider, SbuxProductView productView, ViewPager imageViewPager,
        ViewPagerIndicator pagerIndicator, AppCompatImageView ivBack,
        AppCompatImageView favoriteIcon, AppCompatImageView ivIngredientButton, SbuxImageView heroImage,
        ConstraintLayout bottomBar, ConstraintLayout priceBar, ItemCardBinding footerBar,
        AppCompatButton resetRecipe, NestedScrollView scrollView, CoordinatorLayout coordinatorLayout,
        AppCompatTextView stockText, ProductBadgeBinding toolbarHandler, Toolbar toolBar,
        SbuxImageView navImage, AppCompatTextView priceText, AppCompatTextView discountText,
        AppCompatTextView descText, AppCompatTextView nameText, AppCompatTextView tagText,
        AppCompatTextView oldPriceText, AppCompatTextView titleView, AppCompatTextView totalText,
        AppCompatTextView ratingText, Group contentGroup) {
        // Parameters arrive in a different order from the field declarations and are matched by
        // name, so a caller must pass views in exactly this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.addToCart = addToCart;
        this.appBar = appBar;
        this.backButtonGroup = backButtonGroup;
        this.contentLayout = contentLayout;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.collapsingToolbar = collapsingToolbar;
        this.rootCoordinator = rootCoordinator;
        this.customizationWebView = customizationWebView;
        this.lowerDivider = lowerDivider;
        this.middleDivider = middleDivider;
        this.productView = productView;
        this.imageViewPager = imageViewPager;
        this.pagerIndicator = pagerIndicator;
        this.ivBack = ivBack;
        this.favoriteIcon = favoriteIcon;
        this.ivIngredientButton = ivIngredientButton;
        this.heroImage = heroImage;
        this.bottomBar = bottomBar;
        this.priceBar = priceBar;
        this.footerBar = footerBar;
        // Registered right after assignment, so the footer's own rebind requests are forwarded to
        // this binding instead of being scheduled separately.
        setContainedBinding(this.footerBar);
        this.resetRecipe = resetRecipe;
        this.scrollView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.stockText = stockText;
        this.toolbarHandler = toolbarHandler;
        // Same registration for the toolbar badge include.
        setContainedBinding(this.toolbarHandler);
        this.toolBar = toolBar;
        this.navImage = navImage;
        this.priceText = priceText;
        this.discountText = discountText;
        this.descText = descText;
        this.nameText = nameText;
        this.tagText = tagText;
        this.oldPriceText = oldPriceText;
        this.titleView = titleView;
        this.totalText = totalText;
        this.ratingText = ratingText;
        this.contentGroup = contentGroup;
    }

    /**
     * Implemented by a subclass, which decides how the view model reaches the views.
     */
    public abstract void setPresenter(@Nullable ProductDetailViewModel presenter);

    @Nullable
    public ProductDetailViewModel getPresenter() {
        return mPresenter;
    }
}
