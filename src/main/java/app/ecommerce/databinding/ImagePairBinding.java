package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Two images side by side with title and subtitle texts. imageLeft and ivBg share a type, so
 * swapping their constructor arguments still compiles but swaps the views.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageLeft, AppCompatImageView ivBg, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.ivBg = ivBg;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
