/*
 * Abstract data-binding holder for a layout with a title, an icon, an action button and a
 * description text; the constructor passes the binding component, root view and observed-field
 * count to ViewDataBinding and keeps the four views. It declares no variables and no inflate
 * helper, so instances come only from a subclass constructor.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RoomOrderButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  public RoomOrderButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView iconView, AppCompatButton actionButton,
      AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }
}
