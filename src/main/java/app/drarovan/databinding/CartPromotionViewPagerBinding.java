/*
 * Holds typed references to a cart promotion screen built around a ViewPager2 with a page
 * indicator, a toast view and several text and image views, plus a CartPromotionViewModel
 * variable. Callers get an instance through inflate, which inflates
 * drarovan_fragment_base_cart_promotion_view_pager through ViewDataBinding.inflateInternal and
 * casts the result. setViewModel and getViewModel give a second name for the promotionModel
 * variable: the setter forwards to the abstract setPromotionModel, and the getter reads the stored
 * field.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.cart.viewmodel.CartPromotionViewModel;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.base.view.ViewPagerIndicator;

public abstract class CartPromotionViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomToastView toastView;

  @NonNull
  public final ViewPagerIndicator pageIndicator;

  @NonNull
  public final SbuxImageView imageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView footerTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * getViewModel reads this field; whether setPromotionModel writes it depends on the subclass.
   */
  public CartPromotionViewModel promotionModel;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView moreOffers;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  public CartPromotionViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ConstraintLayout rootLayout, CustomToastView toastView,
      ViewPagerIndicator pageIndicator, SbuxImageView imageView, AppCompatImageView iconImageView,
      AppCompatTextView titleTextView, ConstraintLayout contentLayout,
      AppCompatTextView subtitleTextView, AppCompatTextView footerTextView, ViewPager2 viewPager,
      AppCompatTextView tvAddToCart, AppCompatTextView moreOffers, AppCompatImageView ivInfoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.toastView = toastView;
    this.pageIndicator = pageIndicator;
    this.imageView = imageView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.contentLayout = contentLayout;
    this.subtitleTextView = subtitleTextView;
    this.footerTextView = footerTextView;
    this.viewPager = viewPager;
    this.tvAddToCart = tvAddToCart;
    this.moreOffers = moreOffers;
    this.ivInfoIcon = ivInfoIcon;
  }

  public abstract void setPromotionModel(@Nullable CartPromotionViewModel promotionModel);

  /**
   * Forwards to setPromotionModel so both names share one update path; null is passed through
   * unchanged.
   */
  public void setViewModel(@Nullable CartPromotionViewModel viewModel) {
    setPromotionModel(viewModel);
  }

  @Nullable
  public CartPromotionViewModel getViewModel() {
    // Returns whatever promotionModel holds, which is null until a value is stored.
    return promotionModel;
  }

  @NonNull
  public static CartPromotionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates the same layout with a binding component chosen by the caller. The cast holds
   * only while drarovan_fragment_base_cart_promotion_view_pager stays the layout generated for this
   * binding type.
   */
  @Deprecated
  @NonNull
  public static CartPromotionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only takes layout parameters from root and must be
    // added by the caller; when root is null, the layout's root parameters from XML are not
    // applied.
    return (CartPromotionViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_fragment_base_cart_promotion_view_pager, root, attachToRoot, component);
  }
}
