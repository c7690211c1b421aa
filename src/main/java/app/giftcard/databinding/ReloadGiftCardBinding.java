/*
 * Declares the views of a gift card reload screen and three abstract variable setters. The views
 * include an app bar with a collapsing toolbar, header and footer layouts, a scroll view with a
 * content frame, and a tag flexbox. The screen also has an action pill, a close button, and
 * several text and image views. A subclass constructor passes all of them in once, and they stay
 * final. Unlike the usage binding, this class keeps no fields for its variables. Storing and
 * applying them is left to the concrete binding.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.jaldara.cn.alvidex.custom.EllipsizingTextView;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.giftcard.ui.order.widget.MotionCollapsibleToolbar;

import app.gif.GlideLoader;

public abstract class ReloadGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MotionCollapsibleToolbar collapsingToolbar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FloatingResizableActionPillCompact actionPill;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final EllipsizingTextView descriptionText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * Assigns each view in parameter order. The caller must pass them in the declared order, because
   * several parameters share a type, such as the eight TextViews and three ConstraintLayouts.
   */
  public ReloadGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardView, TextView titleText, ConstraintLayout rootLayout,
      MotionCollapsibleToolbar collapsingToolbar, ImageView iconImage, TextView subtitleText,
      FloatingResizableActionPillCompact actionPill, AppCompatImageButton closeButton,
      ImageView logoImage, FlexboxLayout tagsLayout, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, RelativeLayout overlayLayout,
      EllipsizingTextView descriptionText, NestedScrollView scrollView, FrameLayout contentFrame,
      Space spacer, TextView priceText, TextView balanceText, TextView noteText,
      TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.actionPill = actionPill;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.tagsLayout = tagsLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.overlayLayout = overlayLayout;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.contentFrame = contentFrame;
    this.spacer = spacer;
    this.priceText = priceText;
    this.balanceText = balanceText;
    this.noteText = noteText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  /**
   * Accepts a CompositeDisposable or null. No field here keeps it, so the subclass decides where
   * it goes.
   */
  public abstract void setData(@Nullable io.reactivex.disposables.CompositeDisposable data);

  /**
   * Accepts a GlideLoader or null. This class only declares the setter.
   */
  public abstract void setModel(@Nullable GlideLoader model);

  /**
   * Accepts the card number as a nullable string. This class only declares the setter.
   */
  public abstract void setCardNumber(@Nullable String cardNumber);
}
