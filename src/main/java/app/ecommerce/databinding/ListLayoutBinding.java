/*
 * Abstract holder for a layout with two RecyclerViews, an icon, a title, a subtitle and a divider
 * under a ConstraintLayout. It declares no bound variables, so it only gives typed access to views
 * a subclass supplies.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
  /**
   * This root field is a view passed in by the subclass, separate from the _root argument handed
   * to the base constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Arguments of the same type (two RecyclerViews, two text views) are matched only by position.
   * Passing them in another order compiles and stores each view in the wrong field.
   */
  public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, View divider, AppCompatImageView ivIcon,
      RecyclerView firstRecycler, RecyclerView secondRecycler, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
