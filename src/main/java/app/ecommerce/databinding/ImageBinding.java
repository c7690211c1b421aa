package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single image view. No variables are declared, so the image is set on image directly.
 */
public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
