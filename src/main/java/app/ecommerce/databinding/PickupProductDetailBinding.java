/*
 * Binds the pickup product detail screen. The screen has an app bar, a header, a coupon footer, a
 * web view tab section, a scrolling detail area with name, price, image, stock and quantity, a
 * bottom card and a ViewPager2. Several sections are nested bindings, so their views are reached
 * through those bindings. Three bindable values are held: coupon offering data, the pickup product
 * and the detail view model. Subclasses implement the setters, and the getters return the public
 * fields, which stay null until something assigns them.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel;

public abstract class PickupProductDetailBinding extends ViewDataBinding {
    /**
     * The appBar, header, footerBar, webContainer and bottomBar fields are nested bindings. Each
     * one owns the views of its included section.
     */
    @NonNull
    public final ECommercePickupProductBinding appBar;

    @NonNull
    public final PickupProductBinding2 header;

    @NonNull
    public final ConstraintLayout container;

    /**
     * The coordinator and bottomCoordinator fields are two different CoordinatorLayout instances,
     * so code that anchors views must pick the right one.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final CouponOfferingBinding footerBar;

    /**
     * Holds the included web view binding, which has its own mViewModel field of the same view model type as
     * this class.
     */
    @NonNull
    public final PickupProductWebViewBindingBase tabBar;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView stockText;

    @NonNull
    public final AppCompatTextView quantityText;

    @NonNull
    public final CoordinatorLayout bottomCoordinator;

    /**
     * Scrolling area for the detail content. The pager below sits in its own pagerLayout.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final PickupProductDetailBinding3 webContainer;

    @NonNull
    public final PickupProductCardBinding bottomBar;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final ConstraintLayout pagerLayout;

    /**
     * Paged view. The adapter is not set here, so the owner must attach one before pages appear.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Backs getCouponOffering. This class never writes it, so it stays null until set.
     */
    public ECommerceCouponProductOfferingData mCouponOffering;

    public ECommercePickupProduct mPickupProduct;

    /**
     * Uses the same view model type that tabBar's own mViewModel field holds, so both can point at
     * one instance if the owner sets both.
     */
    public ECommercePickupProductDetailViewModel mViewModel;

    public PickupProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ECommercePickupProductBinding appBar, PickupProductBinding2 header,
        ConstraintLayout container, CoordinatorLayout coordinator, CouponOfferingBinding footerBar,
        PickupProductWebViewBindingBase tabBar, AppCompatTextView nameText, AppCompatTextView priceText,
        AppCompatImageView imageView, ConstraintLayout detailLayout, AppCompatTextView labelText,
        AppCompatTextView stockText, AppCompatTextView quantityText,
        CoordinatorLayout bottomCoordinator, NestedScrollView scrollView,
        PickupProductDetailBinding3 webContainer, PickupProductCardBinding bottomBar,
        AppCompatTextView footerText, ConstraintLayout pagerLayout, ViewPager2 pager) {
        // The parent constructor runs first, and then twenty references are stored in the same
        // order as the parameters. Arguments of matching type, such as the five AppCompatTextView,
        // can be swapped without a compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.header = header;
        this.container = container;
        this.coordinator = coordinator;
        this.footerBar = footerBar;
        this.tabBar = tabBar;
        this.nameText = nameText;
        this.priceText = priceText;
        this.imageView = imageView;
        this.detailLayout = detailLayout;
        this.labelText = labelText;
        this.stockText = stockText;
        this.quantityText = quantityText;
        this.bottomCoordinator = bottomCoordinator;
        this.scrollView = scrollView;
        this.webContainer = webContainer;
        this.bottomBar = bottomBar;
        this.footerText = footerText;
        this.pagerLayout = pagerLayout;
        this.pager = pager;
    }

    /**
     * Implemented by a subclass. A null argument is allowed, so bound views must handle missing
     * coupon data.
     */
    public abstract void setCouponOffering(@Nullable
            ECommerceCouponProductOfferingData couponOffering);

    public abstract void setPickupProduct(@Nullable ECommercePickupProduct pickupProduct);

    public abstract void setViewModel(@Nullable ECommercePickupProductDetailViewModel viewModel);

    @Nullable
    public ECommerceCouponProductOfferingData getCouponOffering() {
        return mCouponOffering;
    }

    @Nullable
    public ECommercePickupProduct getPickupProduct() {
        return mPickupProduct;
    }

    /**
     * Returns the stored view model or null. The tabBar and WebViewBinding3 bindings keep their
     * own reference of this type.
     */
    @Nullable
    public ECommercePickupProductDetailViewModel getViewModel() {
        return mViewModel;
    }
}
