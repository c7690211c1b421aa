/*
 * Abstract data binding for the revamped home fragment layout that exposes its views, five
 * included sub-layout bindings and an mViewModel variable. The constructor stores everything it is
 * given. It calls setContainedBinding on each included binding so that a rebind requested inside
 * an included layout is routed to this outer binding. Callers create it through inflate, which
 * goes through ViewDataBinding.inflateInternal with R.layout.fragment_revamp_home. Assigning the
 * view model is declared through the abstract setViewModel.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.badge.SbuxBadgeView;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.revamp.RevampHomeViewModel;
import com.jaldara.cn.home.revamp.cardfeed.CardFeedLayout;
import com.jaldara.cn.home.revamp.newproduct.RevampHomeMinorNewProductView;
import com.jaldara.cn.home.revamp.newproduct.RevampHomeNewProductView;
import com.jaldara.cn.home.revamp.ordercard.PendingCardContainer;
import com.jaldara.cn.home.revamp.taskcenter.HomeTaskCenterView;
import com.jaldara.cn.home.revamp.views.RevampHomeTopCard;
import com.jaldara.cn.home.revamp.views.RevampStarPresentCard;
import com.jaldara.cn.home.revamp.widget.refresh.core.SbuxRefreshLayout;
import com.jaldara.cn.home.revamp.widget.refresh.core.header.StarRefreshHeader;
import com.jaldara.cn.home.revamp.widget.refresh.core.header.TwoLevelHeader;

import eightbitlab.com.blurview.BlurView;

abstract public class RevampHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;
  @NonNull
  public final SbuxImageView headerImage;
  @NonNull
  public final CardFeedLayout cardFeed;
  /**
   * This and the other ...Binding fields are bindings of included layouts, not views, and their
   * own views are reached through their fields.
   */
  @NonNull
  public final CoreBusinessEntrancesBinding includedCoreBusinessEntrances;
  @NonNull
  public final RevampHomeEntrancesBinding includedHomeEntrances;
  @NonNull
  public final ConstraintLayout contentContainer;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final HomeTaskCenterView taskCenter;
  @NonNull
  public final SbuxBadgeView badgeView;
  @NonNull
  public final BlurView blurView;
  @NonNull
  public final RevampHomeBinding2 includedRevampHome;
  @NonNull
  public final View dividerView;
  @NonNull
  public final RevampHomeMinorNewProductView minorNewProductView;
  @NonNull
  public final RevampHomeNewProductView newProductView;
  @NonNull
  public final AppCompatImageView scanButton;
  @NonNull
  public final PendingCardContainer pendingCards;
  @NonNull
  public final SbuxRefreshLayout refreshLayout;
  @NonNull
  public final MotionLayout motionLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final AppCompatImageView topIcon;
  @NonNull
  public final FrameLayout topFrame;
  @NonNull
  public final TitleSubtitleBinding includedTitleSubtitle;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final SelreRexVideoBinding includedSelreRexVideo;
  @NonNull
  public final RevampStarPresentCard starPresentCard;
  @NonNull
  public final StarRefreshHeader refreshHeader;
  @NonNull
  public final RevampHomeTopCard topCard;
  @NonNull
  public final TwoLevelHeader twoLevelHeader;
  /**
   * Not assigned in this class, so it is null until something sets it.
   */
  public RevampHomeViewModel mViewModel;

  public abstract void setViewModel(@Nullable RevampHomeViewModel viewModel);

  /**
   * Arguments are matched by position only, so a subclass must pass the views and included
   * bindings in this exact order.
   */
  public RevampHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, SbuxImageView headerImage,
      CardFeedLayout cardFeed, CoreBusinessEntrancesBinding includedCoreBusinessEntrances,
      RevampHomeEntrancesBinding includedHomeEntrances, ConstraintLayout contentContainer,
      FrameLayout contentFrame, HomeTaskCenterView taskCenter, SbuxBadgeView badgeView,
      BlurView blurView, RevampHomeBinding2 includedRevampHome, View dividerView,
      RevampHomeMinorNewProductView minorNewProductView, RevampHomeNewProductView newProductView,
      AppCompatImageView scanButton, PendingCardContainer pendingCards, SbuxRefreshLayout refreshLayout,
      MotionLayout motionLayout, NestedScrollView scrollView, AppCompatImageView topIcon,
      FrameLayout topFrame, TitleSubtitleBinding includedTitleSubtitle, ConstraintLayout bottomLayout,
      SelreRexVideoBinding includedSelreRexVideo, RevampStarPresentCard starPresentCard,
      StarRefreshHeader refreshHeader, RevampHomeTopCard topCard, TwoLevelHeader twoLevelHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.headerImage = headerImage;
    this.cardFeed = cardFeed;
    this.includedCoreBusinessEntrances = includedCoreBusinessEntrances;
    // Links the included binding to this one, so its requestRebind calls go through this binding
    // instead of scheduling their own pass. Each of the five included bindings gets the same call
    // right after it is stored.
    setContainedBinding(this.includedCoreBusinessEntrances);
    this.includedHomeEntrances = includedHomeEntrances;
    setContainedBinding(this.includedHomeEntrances);
    this.contentContainer = contentContainer;
    this.contentFrame = contentFrame;
    this.taskCenter = taskCenter;
    this.badgeView = badgeView;
    this.blurView = blurView;
    this.includedRevampHome = includedRevampHome;
    setContainedBinding(this.includedRevampHome);
    this.dividerView = dividerView;
    this.minorNewProductView = minorNewProductView;
    this.newProductView = newProductView;
    this.scanButton = scanButton;
    this.pendingCards = pendingCards;
    this.refreshLayout = refreshLayout;
    this.motionLayout = motionLayout;
    this.scrollView = scrollView;
    this.topIcon = topIcon;
    this.topFrame = topFrame;
    this.includedTitleSubtitle = includedTitleSubtitle;
    setContainedBinding(this.includedTitleSubtitle);
    this.bottomLayout = bottomLayout;
    this.includedSelreRexVideo = includedSelreRexVideo;
    setContainedBinding(this.includedSelreRexVideo);
    this.starPresentCard = starPresentCard;
    this.refreshHeader = refreshHeader;
    this.topCard = topCard;
    this.twoLevelHeader = twoLevelHeader;
  }

  /**
   * Convenience overload that forwards to the four-argument inflate.
   */
  @NonNull
  public static RevampHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil.getDefaultComponent() returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RevampHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The cast
    // succeeds only if that binding extends this class, and component may be null.
    return (RevampHomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_revamp_home, root, attachToRoot, component);
  }
}
