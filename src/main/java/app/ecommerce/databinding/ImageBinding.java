package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single placeHolder view. No variables are declared, so the placeHolder is set on placeHolder directly.
 */
public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView placeHolder;

  public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView placeHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolder = placeHolder;
  }
}
