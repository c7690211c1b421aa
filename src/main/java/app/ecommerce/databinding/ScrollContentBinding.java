package app.ecommerce.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling content screen. checkBar and goodsInfo are bindings of nested layouts
 * (PickupProductPriceBindingBase and RecyclerPairBinding), so their views are reached through them, not
 * from here.
 */
public abstract class ScrollContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checkBarContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clGoods;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PickupProductPriceBindingBase checkBar;

  @NonNull
  public final RecyclerPairBinding goodsInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final View layoutAddress;

  @NonNull
  public final View layoutError;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout goodsInfoContainer;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View dividerFour;

  public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout checkBarContainer, View clGoods, CoordinatorLayout coordinatorLayout,
      PickupProductPriceBindingBase checkBar, RecyclerPairBinding goodsInfo, AppCompatImageView ivBack,
      AppCompatImageView imageTwo, View layoutAddress, View layoutError, RecyclerView list,
      LinearLayout goodsInfoContainer, FrameLayout frame, View dividerThree, NestedScrollView scrollView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, View dividerFour) {
    // Seventeen views arrive by position. Five are plain View (clGoods and four dividers) and two
    // are images, so a swapped pair of those still compiles. The argument order must match the
    // field list.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBarContainer = checkBarContainer;
    this.clGoods = clGoods;
    this.coordinatorLayout = coordinatorLayout;
    this.checkBar = checkBar;
    this.goodsInfo = goodsInfo;
    this.ivBack = ivBack;
    this.imageTwo = imageTwo;
    this.layoutAddress = layoutAddress;
    this.layoutError = layoutError;
    this.list = list;
    this.goodsInfoContainer = goodsInfoContainer;
    this.frame = frame;
    this.dividerThree = dividerThree;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerFour = dividerFour;
  }
}
