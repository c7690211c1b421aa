/*
 * Abstract data-binding holder for a room order layout with a title, a ConstraintLayout content
 * area, an icon and a subtitle; it passes the binding component, root and observed-field count to
 * ViewDataBinding and keeps the four views. No variables or inflate helpers are declared.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RoomOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  public RoomOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout contentLayout, ImageView iconView,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }
}
