/*
 * Binds a list item layout of one status image and three text views (title, subtitle and time),
 * keeping each as a final field set by the constructor. It declares no bound variables, so callers
 * fill the views directly through these fields.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView tvTime;

  public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStatus, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tvTime = tvTime;
  }
}
