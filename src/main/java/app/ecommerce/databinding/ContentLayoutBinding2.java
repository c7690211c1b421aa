/*
 * Holds references to a list screen's views: a root ConstraintLayout, a divider, an image, a
 * RecyclerView and two text views. It also keeps the binding object of an included toolbar layout.
 * The constructor forwards the shared binding arguments to ViewDataBinding and stores each
 * reference in a final field. No variables are bound.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  /**
   * This is a FilterCheckBinding rather than a view, so the included layout's own views are
   * reached through this object.
   */
  @NonNull
  public final FilterCheckBinding toolbarLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ContentLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, FilterCheckBinding toolbarLayout,
      AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.toolbarLayout = toolbarLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
