/*
 * Abstract holder for a layout with a title, an icon and a subtitle. It declares no variables, so
 * it only exposes the three views a subclass passes in.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView subtitleText;

  /**
   * The title and subtitle share a type and are told apart only by position, so a subclass must
   * pass them in declared order.
   */
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView iconView, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }
}
