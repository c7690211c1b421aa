package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Order detail screen holder. It declares no variables and no setters, so all content is set on
 * the views directly.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a nested binding for an included layout, not a view. Its views are reached through it.
   */
  @NonNull
  public final DeliveryGoodsDetailBinding toolbar;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * The four sections are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View sectionOne;

  @NonNull
  public final View sectionTwo;

  @NonNull
  public final View sectionThree;

  @NonNull
  public final View sectionFour;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView actionIcon;

  /**
   * Eighteen parameters, several of the same type. The order must match the field list exactly,
   * because a swap still compiles.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, ConstraintLayout rootLayout,
      DeliveryGoodsDetailBinding toolbar, View contentDivider, AppCompatImageView avatarImage,
      AppCompatImageView logoImage, View sectionOne, View sectionTwo, View sectionThree,
      View sectionFour, NestedScrollView scrollView, AppCompatTextView titleText,
      AppCompatTextView dateText, AppCompatTextView amountText, AppCompatTextView statusText,
      AppCompatTextView noteText, View bottomDivider, AppCompatImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.contentDivider = contentDivider;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.bottomDivider = bottomDivider;
    this.actionIcon = actionIcon;
  }
}
