/*
 * Binding for the coffee bean detail screen. It holds final references to the layout's views and
 * included sub-bindings, plus two bound variables: a CoffeeBeanDetailViewModel and a
 * CoffeeBeanDetail. The constructor stores each view after the base ViewDataBinding setup and
 * registers every included binding as contained by this one. A concrete subclass supplies
 * setViewModel and setDetail, while the getters here only read the backing fields.
 */
package app.obletor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.pullscale.SbuxPullScaleLayout;
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView;
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail;
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class CoffeeBeanDetailBinding extends ViewDataBinding {
  /**
   * Included sub-layout binding. CoffeeArchiveBinding is also the type of includedPrice,
   * includedFooter, includedAction and includedReview, each a separate instance.
   */
  @NonNull
  public final CoffeeArchiveBinding includedToolbar;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ConstraintLayout coffeeBeanContentLayout;

  @NonNull
  public final ConstraintLayout appbarLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView statusView;

  @NonNull
  public final ConstraintLayout bottomButtonLayout;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final CoffeeArchiveBinding includedPrice;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ConstraintLayout coffeeBeanBackgroundLayout;

  @NonNull
  public final ImageView blurredBackground;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final RoundedImageView coffeeBeanImage;

  /**
   * Included layout bound through CoffeeBeanDetailBinding3, registered as contained in the
   * constructor like the other included bindings.
   */
  @NonNull
  public final CoffeeBeanDetailBinding3 coffeeBeanTasteRecord;

  @NonNull
  public final MaterialCardView coffeeBeanVideoLayout;

  @NonNull
  public final SbuxVideoView videoView;

  @NonNull
  public final LottieAnimationView collect;

  @NonNull
  public final LottieAnimationView collectWhite;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoffeeArchiveBinding includedFooter;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView playIcon;

  /**
   * Binding of the included error layout, also registered as contained.
   */
  @NonNull
  public final ErrorRetryBinding errorHolder;

  @NonNull
  public final CoffeeArchiveBinding includedAction;

  @NonNull
  public final View goldDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CircleLoadingView loadingView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CoffeeArchiveBinding includedReview;

  @NonNull
  public final SbuxPullScaleLayout pullScaleLayout;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView shareWhite;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatButton tasteButton;

  /**
   * Backing field returned by getViewModel. This class never assigns it, so it stays null until
   * other code sets it.
   */
  public CoffeeBeanDetailViewModel mViewModel;

  /**
   * Backing field returned by getDetail. Like mViewModel, it is never assigned in this class.
   */
  public CoffeeBeanDetail mDetail;

  /**
   * Each view arrives already looked up from the inflated root. Many parameters share a type, such
   * as ImageView, ConstraintLayout or CoffeeArchiveBinding, so passing two of them in swapped
   * order would still compile but wire the wrong views.
   */
  public CoffeeBeanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoffeeArchiveBinding includedToolbar, ConstraintLayout appbar,
      ConstraintLayout coffeeBeanContentLayout, ConstraintLayout appbarLayout, ImageView coverImage,
      ImageView shareIcon, BlurView blurView, ImageView statusView,
      ConstraintLayout bottomButtonLayout, SbuxDivider divider, CoffeeArchiveBinding includedPrice,
      AppCompatButton buyButton, TextView titleText, View topSpacer, View bottomSpacer,
      ConstraintLayout coffeeBeanBackgroundLayout, ImageView blurredBackground, ConstraintLayout ratingLayout,
      RoundedImageView coffeeBeanImage, CoffeeBeanDetailBinding3 coffeeBeanTasteRecord,
      MaterialCardView coffeeBeanVideoLayout, SbuxVideoView videoView, LottieAnimationView collect,
      LottieAnimationView collectWhite, ConstraintLayout contentLayout,
      CoffeeArchiveBinding includedFooter, TextView priceText, ImageView closeIcon,
      ImageView playIcon, ErrorRetryBinding errorHolder, CoffeeArchiveBinding includedAction,
      View goldDivider, TextView subtitleText, CircleLoadingView loadingView,
      TextView descriptionText, CoffeeArchiveBinding includedReview, SbuxPullScaleLayout pullScaleLayout,
      ConstraintLayout scrollContent, NestedScrollView scrollView, ImageView share,
      ImageView shareWhite, AppCompatButton addButton, AppCompatButton tasteButton) {
    // Must come first in Java. It stores the binding component and root view in the base class
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Marks the included binding as contained by this one, so its rebinding is driven from this
    // binding. The same call follows all seven included bindings assigned below.
    setContainedBinding(this.includedToolbar);
    this.appbar = appbar;
    this.coffeeBeanContentLayout = coffeeBeanContentLayout;
    this.appbarLayout = appbarLayout;
    this.coverImage = coverImage;
    this.shareIcon = shareIcon;
    this.blurView = blurView;
    this.statusView = statusView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.divider = divider;
    this.includedPrice = includedPrice;
    setContainedBinding(this.includedPrice);
    this.buyButton = buyButton;
    this.titleText = titleText;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.coffeeBeanBackgroundLayout = coffeeBeanBackgroundLayout;
    this.blurredBackground = blurredBackground;
    this.ratingLayout = ratingLayout;
    this.coffeeBeanImage = coffeeBeanImage;
    this.coffeeBeanTasteRecord = coffeeBeanTasteRecord;
    setContainedBinding(this.coffeeBeanTasteRecord);
    this.coffeeBeanVideoLayout = coffeeBeanVideoLayout;
    this.videoView = videoView;
    this.collect = collect;
    this.collectWhite = collectWhite;
    this.contentLayout = contentLayout;
    this.includedFooter = includedFooter;
    setContainedBinding(this.includedFooter);
    this.priceText = priceText;
    this.closeIcon = closeIcon;
    this.playIcon = playIcon;
    this.errorHolder = errorHolder;
    setContainedBinding(this.errorHolder);
    this.includedAction = includedAction;
    setContainedBinding(this.includedAction);
    this.goldDivider = goldDivider;
    this.subtitleText = subtitleText;
    this.loadingView = loadingView;
    this.descriptionText = descriptionText;
    this.includedReview = includedReview;
    setContainedBinding(this.includedReview);
    this.pullScaleLayout = pullScaleLayout;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.share = share;
    this.shareWhite = shareWhite;
    this.addButton = addButton;
    this.tasteButton = tasteButton;
  }

  /**
   * Implemented by a concrete subclass; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable CoffeeBeanDetailViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which is null if nothing has assigned it.
   */
  @Nullable
  public CoffeeBeanDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CoffeeBeanDetail getDetail() {
    return mDetail;
  }

  /**
   * Implemented by a concrete subclass; a null detail is allowed.
   */
  public abstract void setDetail(@Nullable CoffeeBeanDetail detail);
}
