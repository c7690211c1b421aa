package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Two images side by side with title and subtitle texts. imageLeft and imageRight share a type, so
 * swapping their constructor arguments still compiles but swaps the views.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageLeft, AppCompatImageView imageRight, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
