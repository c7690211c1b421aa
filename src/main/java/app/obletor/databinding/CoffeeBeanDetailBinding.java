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

/**
 * Holds one final reference per view of the detail layout. All of them are set once in the
 * constructor and never change afterwards.
 */
public abstract class CoffeeBeanDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoffeeArchiveBinding includedToolbar;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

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
  public final ConstraintLayout tastingLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final CoffeeBeanRatingBinding includedRating;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final SbuxVideoView videoView;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CoffeeArchiveBinding includedFooter;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ErrorRetryBinding includedSection;

  @NonNull
  public final CoffeeArchiveBinding includedAction;

  @NonNull
  public final View statusView;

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
  public final ImageView upIcon;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatButton cartButton;

  /**
   * Both model fields stay null until assigned. This class declares no getter for them, and its
   * setters are abstract.
   */
  public CoffeeBeanDetailViewModel mViewModel;

  public CoffeeBeanDetail mDetail;

  /**
   * Arguments are positional and many share a type: eight ImageView, eight ConstraintLayout, five
   * CoffeeArchiveBinding, four TextView, three AppCompatButton and three View. A swapped pair
   * still compiles but binds the wrong view.
   */
  public CoffeeBeanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoffeeArchiveBinding includedToolbar, ConstraintLayout containerLayout,
      ConstraintLayout detailLayout, ConstraintLayout headerLayout, ImageView coverImage,
      ImageView shareIcon, BlurView blurView, ImageView favoriteIcon,
      ConstraintLayout infoLayout, SbuxDivider divider, CoffeeArchiveBinding includedPrice,
      AppCompatButton buyButton, TextView titleText, View topSpacer, View bottomSpacer,
      ConstraintLayout tastingLayout, ImageView backIcon, ConstraintLayout ratingLayout,
      RoundedImageView productImage, CoffeeBeanRatingBinding includedRating,
      MaterialCardView cardView, SbuxVideoView videoView, LottieAnimationView likeAnimation,
      LottieAnimationView loadingAnimation, ConstraintLayout footerLayout,
      CoffeeArchiveBinding includedFooter, TextView priceText, ImageView closeIcon,
      ImageView playIcon, ErrorRetryBinding includedSection, CoffeeArchiveBinding includedAction,
      View statusView, TextView subtitleText, CircleLoadingView loadingView,
      TextView descriptionText, CoffeeArchiveBinding includedReview, SbuxPullScaleLayout pullScaleLayout,
      ConstraintLayout scrollContent, NestedScrollView scrollView, ImageView upIcon,
      ImageView downIcon, AppCompatButton addButton, AppCompatButton cartButton) {
    // Java requires the super call to run first; _localFieldCount is handed to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Every included binding is passed to x0 right after its field is set. There are seven such
    // calls, and a new included layout needs the same pairing.
    this.x0(this.includedToolbar);
    this.containerLayout = containerLayout;
    this.detailLayout = detailLayout;
    this.headerLayout = headerLayout;
    this.coverImage = coverImage;
    this.shareIcon = shareIcon;
    this.blurView = blurView;
    this.favoriteIcon = favoriteIcon;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.includedPrice = includedPrice;
    this.x0(this.includedPrice);
    this.buyButton = buyButton;
    this.titleText = titleText;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.tastingLayout = tastingLayout;
    this.backIcon = backIcon;
    this.ratingLayout = ratingLayout;
    this.productImage = productImage;
    this.includedRating = includedRating;
    // The pairing is not limited to CoffeeArchiveBinding: the rating and error-retry includes also
    // go through x0.
    this.x0(this.includedRating);
    this.cardView = cardView;
    this.videoView = videoView;
    this.likeAnimation = likeAnimation;
    this.loadingAnimation = loadingAnimation;
    this.footerLayout = footerLayout;
    this.includedFooter = includedFooter;
    this.x0(this.includedFooter);
    this.priceText = priceText;
    this.closeIcon = closeIcon;
    this.playIcon = playIcon;
    this.includedSection = includedSection;
    this.x0(this.includedSection);
    this.includedAction = includedAction;
    this.x0(this.includedAction);
    this.statusView = statusView;
    this.subtitleText = subtitleText;
    this.loadingView = loadingView;
    this.descriptionText = descriptionText;
    this.includedReview = includedReview;
    this.x0(this.includedReview);
    this.pullScaleLayout = pullScaleLayout;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.upIcon = upIcon;
    this.downIcon = downIcon;
    this.addButton = addButton;
    this.cartButton = cartButton;
  }

  /**
   * Abstract, so the layout-specific subclass decides what a new view model changes. Null is
   * accepted, per the annotation.
   */
  public abstract void setViewModel(@Nullable CoffeeBeanDetailViewModel viewModel);

  /**
   * Abstract like setViewModel. Null is accepted, per the annotation.
   */
  public abstract void setDetail(@Nullable CoffeeBeanDetail detail);
}
