/*
 * Holds typed references to the views of the activity_browse_mode layout. The class is abstract
 * and declares no binding variables. A concrete data-binding subclass finds the views and passes
 * them to the constructor, which stores each in a final field of the same name. The static inflate
 * builds that subclass from the layout. The delivery, mall and pickup entries each appear as a
 * plain set and a Collapse set, and the guidelines are paired the same way.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.browsing.BrowseHomeTopCard;
import com.jaldara.cn.home.revamp.browsing.BrowseSecondCategoryMenu;
import com.jaldara.cn.home.revamp.browsing.BrowseStarPresentCard;

import eightbitlab.com.blurview.BlurView;

/**
 * Binding base of activity_browse_mode (the browse-mode home shown before the privacy terms are
 * agreed): its views, named as BrowseModeActivity reads them, in the order RevampHomeBinding passes them.
 */
public abstract class HomeBrowseBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked NonNull. Each is set once in the constructor and
   * cannot be replaced, so using a different view means inflating a new binding.
   */
  @NonNull
  public final SbuxDivider anchorOne;

  @NonNull
  public final SbuxDivider anchorTwo;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The bottom navigation bar is only referenced here; this binding configures no tab items or
   * listeners on it.
   */
  @NonNull
  public final SbuxBottomNavigationView bottomNavigation;

  @NonNull
  public final SbuxImageView branchBackground;

  /**
   * firstCard and coreBusinessEntryCollapse are the two MaterialCardView fields; the entry
   * containers further down are ConstraintLayouts instead.
   */
  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView coreBusinessEntryCollapse;

  /**
   * Expanded delivery entry: the image, container and title each have a Collapse twin, while
   * deliveryIntro exists only in the expanded form. The mall and pickup entries repeat this exact
   * shape.
   */
  @NonNull
  public final AppCompatImageView deliveryEntry;

  @NonNull
  public final AppCompatImageView deliveryEntryCollapse;

  @NonNull
  public final ConstraintLayout deliveryEntryLayout;

  @NonNull
  public final ConstraintLayout deliveryEntryLayoutCollapse;

  @NonNull
  public final TextView deliveryEntryTitle;

  @NonNull
  public final TextView deliveryEntryTitleCollapse;

  @NonNull
  public final TextView deliveryIntro;

  @NonNull
  public final SbuxDivider entryDivider;

  /**
   * Guideline views only position the siblings constrained to them and draw nothing; they too come
   * in plain and Collapse pairs.
   */
  @NonNull
  public final Guideline guideOne;

  @NonNull
  public final Guideline guideOneCollapse;

  @NonNull
  public final Guideline guideTwo;

  @NonNull
  public final Guideline guideTwoCollapse;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout homeMoreLayout;

  /**
   * Both BlurView fields come from the eightbitlab blurview library. A BlurView shows a blur only
   * after it is set up with a root view to sample, and this binding does not do that setup.
   */
  @NonNull
  public final BlurView inboxMessageBlurView;

  @NonNull
  public final BlurView locationBlur;

  @NonNull
  public final AppCompatImageView mallEntry;

  @NonNull
  public final AppCompatImageView mallEntryCollapse;

  @NonNull
  public final ConstraintLayout mallEntryLayout;

  @NonNull
  public final ConstraintLayout mallEntryLayoutCollapse;

  @NonNull
  public final TextView mallEntryTitle;

  @NonNull
  public final TextView mallEntryTitleCollapse;

  @NonNull
  public final TextView mallIntro;

  @NonNull
  public final AppCompatImageView pickupEntry;

  @NonNull
  public final AppCompatImageView pickupEntryCollapse;

  @NonNull
  public final ConstraintLayout pickupEntryLayout;

  @NonNull
  public final ConstraintLayout pickupEntryLayoutCollapse;

  @NonNull
  public final TextView pickupEntryTitle;

  @NonNull
  public final TextView pickupEntryTitleCollapse;

  @NonNull
  public final TextView pickupIntro;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * The last three fields keep their custom widget types from the browsing package, so their own
   * methods can be called without casts.
   */
  @NonNull
  public final BrowseSecondCategoryMenu secondCategoryMenu;

  @NonNull
  public final BrowseStarPresentCard starPresentCard;

  @NonNull
  public final BrowseHomeTopCard homeTopCard;

  /**
   * Called by the concrete subclass with the views it found. Each argument lands in the field of
   * the same name, so the parameter order must match what that subclass passes. _bindingComponent
   * and _localFieldCount go unchanged to ViewDataBinding, which sizes its array of field observers
   * from the count.
   */
  public HomeBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxDivider anchorOne,
      SbuxDivider anchorTwo,
      FrameLayout frameContainer,
      SbuxBottomNavigationView bottomNavigation,
      SbuxImageView branchBackground,
      MaterialCardView firstCard,
      MaterialCardView coreBusinessEntryCollapse,
      AppCompatImageView deliveryEntry,
      AppCompatImageView deliveryEntryCollapse,
      ConstraintLayout deliveryEntryLayout,
      ConstraintLayout deliveryEntryLayoutCollapse,
      TextView deliveryEntryTitle,
      TextView deliveryEntryTitleCollapse,
      TextView deliveryIntro,
      SbuxDivider entryDivider,
      Guideline guideOne,
      Guideline guideOneCollapse,
      Guideline guideTwo,
      Guideline guideTwoCollapse,
      ConstraintLayout header,
      ConstraintLayout homeMoreLayout,
      BlurView inboxMessageBlurView,
      BlurView locationBlur,
      AppCompatImageView mallEntry,
      AppCompatImageView mallEntryCollapse,
      ConstraintLayout mallEntryLayout,
      ConstraintLayout mallEntryLayoutCollapse,
      TextView mallEntryTitle,
      TextView mallEntryTitleCollapse,
      TextView mallIntro,
      AppCompatImageView pickupEntry,
      AppCompatImageView pickupEntryCollapse,
      ConstraintLayout pickupEntryLayout,
      ConstraintLayout pickupEntryLayoutCollapse,
      TextView pickupEntryTitle,
      TextView pickupEntryTitleCollapse,
      TextView pickupIntro,
      NestedScrollView contentScroll,
      BrowseSecondCategoryMenu secondCategoryMenu,
      BrowseStarPresentCard starPresentCard,
      BrowseHomeTopCard homeTopCard) {
    // Java requires the super call first; ViewDataBinding records the root, the component and the
    // observer slots before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorOne = anchorOne;
    this.anchorTwo = anchorTwo;
    this.frameContainer = frameContainer;
    this.bottomNavigation = bottomNavigation;
    this.branchBackground = branchBackground;
    this.firstCard = firstCard;
    this.coreBusinessEntryCollapse = coreBusinessEntryCollapse;
    this.deliveryEntry = deliveryEntry;
    this.deliveryEntryCollapse = deliveryEntryCollapse;
    this.deliveryEntryLayout = deliveryEntryLayout;
    this.deliveryEntryLayoutCollapse = deliveryEntryLayoutCollapse;
    this.deliveryEntryTitle = deliveryEntryTitle;
    this.deliveryEntryTitleCollapse = deliveryEntryTitleCollapse;
    this.deliveryIntro = deliveryIntro;
    this.entryDivider = entryDivider;
    this.guideOne = guideOne;
    this.guideOneCollapse = guideOneCollapse;
    this.guideTwo = guideTwo;
    this.guideTwoCollapse = guideTwoCollapse;
    this.header = header;
    this.homeMoreLayout = homeMoreLayout;
    this.inboxMessageBlurView = inboxMessageBlurView;
    this.locationBlur = locationBlur;
    this.mallEntry = mallEntry;
    this.mallEntryCollapse = mallEntryCollapse;
    this.mallEntryLayout = mallEntryLayout;
    this.mallEntryLayoutCollapse = mallEntryLayoutCollapse;
    this.mallEntryTitle = mallEntryTitle;
    this.mallEntryTitleCollapse = mallEntryTitleCollapse;
    this.mallIntro = mallIntro;
    this.pickupEntry = pickupEntry;
    this.pickupEntryCollapse = pickupEntryCollapse;
    this.pickupEntryLayout = pickupEntryLayout;
    this.pickupEntryLayoutCollapse = pickupEntryLayoutCollapse;
    this.pickupEntryTitle = pickupEntryTitle;
    this.pickupEntryTitleCollapse = pickupEntryTitleCollapse;
    this.pickupIntro = pickupIntro;
    this.contentScroll = contentScroll;
    this.secondCategoryMenu = secondCategoryMenu;
    this.starPresentCard = starPresentCard;
    this.homeTopCard = homeTopCard;
  }

  /**
   * Inflates R.layout.activity_browse_mode through ViewDataBinding.inflateInternal with
   * DataBindingUtil's default component. A non-null root supplies layout parameters and, when
   * attachToRoot is true, also receives the new views. Unlike HomeCardFeedBinding, no overload
   * takes an explicit component. The explicit type argument makes a layout mapped to another
   * binding class fail with ClassCastException.
   */
  @NonNull
  public static HomeBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeBrowseBinding>inflateInternal(inflater, R.layout.activity_browse_mode, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
