/*
 * Abstract binding for a scrollable detail screen: a coordinator layout with a nested scroll view,
 * a header from an included ProductDetailBinding, title and subtitle texts, back, close and up
 * buttons, error and done views, and a top divider. The constructor stores each argument in its
 * final field after the base ViewDataBinding is set up. No variables or binding logic are declared
 * here, so subclasses supply them.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableLayoutBinding extends ViewDataBinding {

  /**
   * A child binding object rather than a view; the header's own views are reached through its
   * fields.
   */
  @NonNull
  public final ProductDetailBinding headerLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  /**
   * Typed as plain View, so any view type fits; callers that need more than visibility must cast.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutEventDone;

  @NonNull
  public final LinearLayout linearbg;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView upButton;

  @NonNull
  public final View dividerTop;

  /**
   * Subclasses pass array slots by position. backButton, closeButton and upButton share a type,
   * and so do the three text views, so swapped arguments compile and bind the wrong view.
   */
  public ScrollableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ProductDetailBinding headerLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    , LinearLayout containerView
    , androidx.appcompat.widget.AppCompatImageView backButton
    , androidx.appcompat.widget.AppCompatImageView closeButton, View layoutError, View layoutEventDone
    , LinearLayout linearbg
    , androidx.core.widget.NestedScrollView scrollView
    , androidx.appcompat.widget.AppCompatTextView titleView
    , androidx.appcompat.widget.AppCompatTextView subtitleView
    , androidx.appcompat.widget.AppCompatTextView tvTitle
    , androidx.appcompat.widget.AppCompatImageView upButton, View dividerTop) {
    // The base must exist before the fields are assigned; _localFieldCount sets how many
    // observable fields a subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.containerView = containerView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.layoutError = layoutError;
    this.layoutEventDone = layoutEventDone;
    this.linearbg = linearbg;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tvTitle = tvTitle;
    this.upButton = upButton;
    this.dividerTop = dividerTop;
  }
}
