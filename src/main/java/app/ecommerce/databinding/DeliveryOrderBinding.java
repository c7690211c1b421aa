/*
 * Abstract base that a subclass fills with the views of the delivery order screen and for which it
 * implements two data setters. The subclass hands each view reference to the constructor in a
 * fixed argument order, and the constructor copies each one into a public final field, so screens
 * can reach views directly. The two data fields are public and non-final. The getters return
 * whatever was last stored in them, which depends on how the subclass implements the abstract
 * setters.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.jaldara.cn.ecommerce.common.model.ECommerceOrder;
import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryRecommendProductListViewModel;

/**
 * Base for the delivery mOrder layout; it holds an mOrder and a recommend-list view model, each set
 * through its own abstract setter.
 */
public abstract class DeliveryOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView menuIcon;

  /**
   * layoutError, layoutPickup and line are held as plain View, so anything beyond View methods
   * needs a cast by the caller.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutPickup;

  @NonNull
  public final View line;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * This is a nested binding object rather than a view, and its own views and variables are
   * reached through it.
   */
  @NonNull
  public final DeliveryRecommendBinding recommendBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView tvStarAward;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final LottieAnimationView successAnimView;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView starCommodityDetail;

  @NonNull
  public final AppCompatTextView tvContinue;

  /**
   * Stays null until a subclass setter stores an order, and getOrder returns this field directly.
   */
  public ECommerceOrder mOrder;

  /**
   * getDeliveryViewModel reads this field back unchanged, and it stays null until a subclass
   * setter assigns it.
   */
  public ECommerceDeliveryRecommendProductListViewModel mDeliveryViewModel;

  /**
   * Twenty-four views, all positional. Seven are ImageView and eight are AppCompatTextView, so the
   * mOrder must match the field list exactly; a swap within one type compiles and silently binds
   * the wrong view.
   */
  public DeliveryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView thumbnailImage, ImageView arrowImage, ImageView deliveryIcon,
      ImageView pickupIcon, ImageView clockIcon, ImageView infoIcon, AppCompatImageView ivClose,
      AppCompatImageView favoriteIcon, AppCompatImageView menuIcon, View layoutError,
      View layoutPickup, View line, MotionLayout motionLayout,
      DeliveryRecommendBinding recommendBinding, AppCompatTextView titleText,
      ConstraintLayout top, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView discountText, AppCompatTextView statusText, AppCompatTextView timeText,
      AppCompatTextView amountText, AppCompatTextView noteText, AppCompatTextView tvStarAward,
      AppCompatImageView ivStar, LottieAnimationView successAnimView, AppCompatTextView tvDetail,
      AppCompatTextView starCommodityDetail, AppCompatTextView tvContinue) {
    // The local field count passed through tells ViewDataBinding how many observable slots to
    // reserve for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Types are not grouped in the parameter list. ivStar, an AppCompatImageView, sits between the
    // text views near the end, so a caller building the argument list must follow the exact
    // parameter sequence.
    this.logoImage = logoImage;
    this.thumbnailImage = thumbnailImage;
    this.arrowImage = arrowImage;
    this.deliveryIcon = deliveryIcon;
    this.pickupIcon = pickupIcon;
    this.clockIcon = clockIcon;
    this.infoIcon = infoIcon;
    this.ivClose = ivClose;
    this.favoriteIcon = favoriteIcon;
    this.menuIcon = menuIcon;
    this.layoutError = layoutError;
    this.layoutPickup = layoutPickup;
    this.line = line;
    this.motionLayout = motionLayout;
    this.recommendBinding = recommendBinding;
    this.titleText = titleText;
    this.top = top;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.tvStarAward = tvStarAward;
    this.ivStar = ivStar;
    this.successAnimView = successAnimView;
    this.tvDetail = tvDetail;
    this.starCommodityDetail = starCommodityDetail;
    this.tvContinue = tvContinue;
  }

  /**
   * Abstract, so each subclass decides whether storing an order also marks bindings dirty and
   * requests a rebind.
   */
  public abstract void setOrder(@Nullable ECommerceOrder mOrder);

  public abstract void setDeliveryViewModel(
      @Nullable ECommerceDeliveryRecommendProductListViewModel mDeliveryViewModel);

    /**
     * A plain field read with no locking, returning the last value assigned by a setter.
     */
    @Nullable
    public ECommerceOrder getOrder() {
        return mOrder;
    }

    @Nullable
    public ECommerceDeliveryRecommendProductListViewModel getDeliveryViewModel() {
        return mDeliveryViewModel;
    }
}
