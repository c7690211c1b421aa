/*
 * Binds a layout of an AppCompatImageView, three TextViews and a plain View, with no data
 * variable; the constructor only hands the component, root and field count to ViewDataBinding and
 * stores the five views.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CoffeeSloganCardBinding extends ViewDataBinding {
  public CoffeeSloganCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView titleView, TextView subtitleView, View dividerView,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
    this.actionView = actionView;
  }

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Typed as View, so only View methods are reachable through it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView actionView;
}
