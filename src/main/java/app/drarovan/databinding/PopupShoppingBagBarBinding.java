/*
 * Exposes the views of the shopping-bag bar popup, with several views reachable under two or three
 * field names. The constructor stores the views it receives, then assigns the same objects to a
 * second set of fields; for example closeIcon, ivShoppingBag and bagIcon all refer to one view.
 * The two included layouts are registered as contained bindings. Instances come from the static
 * inflate methods. The view model sits in mViewModel, which getViewModel reads and the subclass's
 * setViewModel is expected to fill.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldara.cn.drarovan.R;
import app.shoppingbag.viewmodel.BaseShoppingBagViewModel;

/**
 * Abstract holder for the views of drarovan_layout_popup_shopping_bag_bar. A concrete subclass
 * supplies setViewModel and the binding logic. Every view field is final and is set only once, in
 * the constructor.
 */
public abstract class PopupShoppingBagBarBinding extends ViewDataBinding {
  /**
   * Starts null; getViewModel returns whatever is stored here without checking it.
   */
  public BaseShoppingBagViewModel mViewModel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LabelGroupBinding primaryInclude;

  @NonNull
  public final ImageTextBinding2 secondaryInclude;

  @NonNull
  public final AppCompatTextView actionIcon;

  @NonNull
  public final LottieAnimationView primaryLottieView;

  @NonNull
  public final LottieAnimationView secondaryLottieView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatTextView arrowIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView ivBonusStars;

  /**
   * Same binding object as primaryInclude; both are assigned from one constructor argument.
   */
  @NonNull
  public final LabelGroupBinding cartPromotionBarLayout;

  /**
   * Same binding object as secondaryInclude.
   */
  @NonNull
  public final ImageTextBinding2 checkoutBubbleLayout;

  @NonNull
  public final LottieAnimationView lottieBaseStars;

  @NonNull
  public final LottieAnimationView lottieBonusStars;

  @NonNull
  public final AppCompatImageView ivBonusStarDoubleAnim;

  @NonNull
  public final AppCompatImageView ivShoppingBag;

  /**
   * Both bagIcon and ivShoppingBag hold the closeIcon view.
   */
  @NonNull
  public final AppCompatImageView bagIcon;

  @NonNull
  public final View starsContainer;

  @NonNull
  public final AppCompatImageView ivStars;

  /**
   * Both starIcon and ivStars hold the moreIcon view.
   */
  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final AppCompatTextView tvStars;

  @NonNull
  public final AppCompatTextView tvBonusStarsLabel;

  @NonNull
  public final AppCompatTextView tvBonusStars;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvDiscountDetail;

  public PopupShoppingBagBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LabelGroupBinding primaryInclude,
      ImageTextBinding2 secondaryInclude, AppCompatTextView actionIcon,
      LottieAnimationView primaryLottieView, LottieAnimationView secondaryLottieView,
      AppCompatImageView addIcon, AppCompatTextView arrowIcon, AppCompatImageView closeIcon,
      AppCompatImageView moreIcon, View divider, AppCompatTextView actionText,
      AppCompatTextView countText, AppCompatTextView descriptionText, AppCompatTextView labelText,
      AppCompatTextView noteText, AppCompatTextView priceText, AppCompatTextView subtitleText,
      AppCompatTextView titleText, AppCompatImageView ivBonusStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.primaryInclude = primaryInclude;
    // Marks the included binding as contained, so a rebind it requests is routed through this
    // binding; the same is done for the second include.
    setContainedBinding(primaryInclude);
    this.secondaryInclude = secondaryInclude;
    setContainedBinding(secondaryInclude);
    this.actionIcon = actionIcon;
    this.primaryLottieView = primaryLottieView;
    this.secondaryLottieView = secondaryLottieView;
    this.addIcon = addIcon;
    this.arrowIcon = arrowIcon;
    this.closeIcon = closeIcon;
    this.moreIcon = moreIcon;
    this.divider = divider;
    this.actionText = actionText;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.ivBonusStars = ivBonusStars;
    // From here on, each field is a second name for a view already stored above and no new view is
    // looked up, so a change made through one name is visible through the other.
    this.cartPromotionBarLayout = primaryInclude;
    this.checkoutBubbleLayout = secondaryInclude;
    this.lottieBaseStars = primaryLottieView;
    this.lottieBonusStars = secondaryLottieView;
    this.ivBonusStarDoubleAnim = addIcon;
    // closeIcon backs both ivShoppingBag and bagIcon, and the next line assigns it again under the
    // second name.
    this.ivShoppingBag = closeIcon;
    this.bagIcon = closeIcon;
    this.starsContainer = divider;
    this.ivStars = moreIcon;
    this.starIcon = moreIcon;
    // The text aliases cross-map names: priceText becomes tvStars, titleText becomes
    // tvBonusStarsLabel, descriptionText becomes tvBonusStars, subtitleText becomes tvSubmit and
    // countText becomes tvDiscountDetail.
    this.tvStars = priceText;
    this.tvBonusStarsLabel = titleText;
    this.tvBonusStars = descriptionText;
    this.tvSubmit = subtitleText;
    this.tvDiscountDetail = countText;
  }

  @Nullable
  public BaseShoppingBagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getViewModel only reads mViewModel, so an implementation that does not write that field leaves
   * getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable BaseShoppingBagViewModel viewModel);

  @NonNull
  public static PopupShoppingBagBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupShoppingBagBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates drarovan_layout_popup_shopping_bag_bar and returns the binding
    // created for it, typed as this abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_layout_popup_shopping_bag_bar, root, attachToRoot, component);
  }
}
