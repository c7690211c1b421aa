/*
 * Abstract binding for a layout with a ConstraintLayout root and one event image; the constructor
 * only stores both views, and subclasses supply any binding logic.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivEvent;

  /**
   * The image comes before the root here, the reverse of the field order, and subclasses must pass
   * them that way.
   */
  public ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView ivEvent
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEvent = ivEvent;
    this.rootLayout = rootLayout;
  }
}
