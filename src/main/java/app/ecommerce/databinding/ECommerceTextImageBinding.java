package app.ecommerce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an image with title and subtitle text. There are no variables, so content is set on the
 * views directly.
 */
public abstract class ECommerceTextImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * titleText and subtitleText share a type, so their argument order must match what each field is
   * meant to show.
   */
  public ECommerceTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
