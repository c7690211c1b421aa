/*
 * Binding for a product detail screen. It gathers final references to the screen's views, such as
 * the price, name, tag and preheat texts and icons, a NestedScrollView, a ViewPager2 and two
 * coordinator layouts, together with nested bindings for sections of the page. It carries three
 * variables, a view model, a product and a coupon offering. Each is set through an abstract setter
 * and read back by a getter from a public m-field. Among the fields declared here, only those
 * three m-fields are not final; the single constructor fixes every view and nested binding.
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
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;

/**
 * Abstract binding for the product detail screen. Alongside its own views it holds eight nested
 * bindings, from appBarLayout to starRedeemLayout. All of these are final and assigned only in
 * the constructor.
 */
public abstract class ECommerceProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProductDetailBinding appBarLayout;

  /**
   * bottomBar holds a nested binding object rather than a view, as do appBarLayout, snackBar and
   * starRedeemLayout, even though their names read like views.
   */
  @NonNull
  public final ProductDetailBinding2 bottomBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * coordinatorLayout and coordinatorRoot are separate constructor arguments of the same type, so
   * code that adjusts one does not touch the other.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CouponOfferingBinding couponBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProductDetailWebBinding2 detailBinding;

  /**
   * getStar is a text view field, not an accessor method, although its name reads like a getter.
   */
  @NonNull
  public final AppCompatTextView getStar;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatImageView lowPreheatInfo;

  @NonNull
  public final AppCompatImageView memberInfo;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView preheatInfo;

  @NonNull
  public final AppCompatTextView preheatDetailText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView purchasePriceLabel;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ECommerceProductDetailContentBinding shoppingTipsBinding;

  @NonNull
  public final ProductDetailBinding4 similarGoodsBinding;

  @NonNull
  public final ProductCardBinding snackBar;

  @NonNull
  public final CommodityPriceBinding starRedeemLayout;

  @NonNull
  public final AppCompatTextView purchasePriceText;

  @NonNull
  public final AppCompatTextView subPriceUnit;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * No adapter is set on the pager here, so it shows no pages until one is attached elsewhere.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * The three m-fields are public and not final, and the getters return them unchanged, so each
   * one is null until a setter implementation or a caller assigns it.
   */
  public ECommerceProductDetailViewModel mViewModel;

  public ECommerceProduct mProduct;

  public ECommerceCouponProductOfferingData mProductOffering;

  /**
   * Each argument is stored in the field of the same name. Many arguments share a type, such as
   * AppCompatTextView or AppCompatImageView, so passing two of them in the wrong order still
   * compiles but binds the wrong view.
   */
  public ECommerceProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductDetailBinding appBarLayout, ProductDetailBinding2 bottomBar,
      ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout,
      CouponOfferingBinding couponBinding, AppCompatTextView titleText,
      ProductDetailWebBinding2 detailBinding, AppCompatTextView getStar,
      AppCompatImageView productImage, AppCompatTextView priceText,
      AppCompatTextView originalPriceText, AppCompatImageView lowPreheatInfo,
      AppCompatImageView memberInfo, ConstraintLayout infoLayout,
      AppCompatTextView nameText, AppCompatImageView preheatInfo,
      AppCompatTextView preheatDetailText, AppCompatTextView tagText, AppCompatTextView purchasePriceLabel,
      CoordinatorLayout coordinatorRoot, NestedScrollView scrollView,
      ECommerceProductDetailContentBinding shoppingTipsBinding, ProductDetailBinding4 similarGoodsBinding,
      ProductCardBinding snackBar, CommodityPriceBinding starRedeemLayout,
      AppCompatTextView purchasePriceText, AppCompatTextView subPriceUnit,
      ConstraintLayout topBar, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.couponBinding = couponBinding;
    this.titleText = titleText;
    this.detailBinding = detailBinding;
    this.getStar = getStar;
    this.productImage = productImage;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.lowPreheatInfo = lowPreheatInfo;
    this.memberInfo = memberInfo;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.preheatInfo = preheatInfo;
    this.preheatDetailText = preheatDetailText;
    this.tagText = tagText;
    this.purchasePriceLabel = purchasePriceLabel;
    this.coordinatorRoot = coordinatorRoot;
    this.scrollView = scrollView;
    this.shoppingTipsBinding = shoppingTipsBinding;
    this.similarGoodsBinding = similarGoodsBinding;
    this.snackBar = snackBar;
    this.starRedeemLayout = starRedeemLayout;
    this.purchasePriceText = purchasePriceText;
    this.subPriceUnit = subPriceUnit;
    this.topBar = topBar;
    this.pager = pager;
  }

  /**
   * The three setters are abstract, so storing the value and refreshing the bound views is up to
   * the concrete binding.
   */
  public abstract void setViewModel(
      @Nullable ECommerceProductDetailViewModel viewModel);

  public abstract void setProduct(@Nullable ECommerceProduct product);

  /**
   * Besides writing the public field, this is the entry point for the coupon offering data; the
   * couponBinding section is a separate nested binding object.
   */
  public abstract void setProductOffering(
      @Nullable ECommerceCouponProductOfferingData productOffering);

    @Nullable
    public ECommerceProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ECommerceProduct getProduct() {
        return mProduct;
    }

    @Nullable
    public ECommerceCouponProductOfferingData getProductOffering() {
        return mProductOffering;
    }
}
