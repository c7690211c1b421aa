/*
 * Keeps final references to the views of a screen built around a coordinator layout, a nested
 * scroll view and a product RecyclerView, plus the CalleVioViewModel that the layout reads. The
 * constructor assigns every view once and links the nested toolbar binding to this binding.
 * setViewModel is left to a subclass, which decides how the mViewModel field is filled and
 * refreshed.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.delivery.ui.meal.CalleVioViewModel;

public abstract class CalleVioBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final CalleVioBinding3 toolbar;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final AppCompatTextView priceText;
  @NonNull
  public final AppCompatTextView totalText;
  @NonNull
  public final RecyclerView productList;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final AppCompatTextView footerText;
  @NonNull
  public final Space spacer;
  @NonNull
  public final AppCompatTextView descriptionText;
  /**
   * Public and not final: it starts as null, and nothing in this class ever writes it.
   */
  public CalleVioViewModel mViewModel;

  public CalleVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatTextView titleText, AppCompatButton actionButton,
                          CalleVioBinding3 toolbar, FrameLayout contentFrame,
                          AppCompatImageView iconImage, AppCompatTextView subtitleText,
                          CoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout,
                          AppCompatTextView priceText, AppCompatTextView totalText,
                          RecyclerView productList, NestedScrollView scrollView, Space spacer,
                          AppCompatTextView footerText, AppCompatTextView descriptionText) {
    // The base constructor receives the root view and the count of observable local fields the
    // binding tracks, and Java requires it to run before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    // Done right after the toolbar is stored, so the nested binding is driven by this binding's
    // execution instead of running on its own.
    setContainedBinding(this.toolbar);
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.totalText = totalText;
    this.productList = productList;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.spacer = spacer;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable CalleVioViewModel viewModel);
}
