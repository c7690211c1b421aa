/*
 * Holds the views of an address info layout for data binding, a title text, an icon image and a
 * subtitle text, which a subclass hands in through the constructor and which are kept in final
 * fields; the root view and local field count go straight to ViewDataBinding, and the public
 * PoiViewModel field is never assigned here, so it stays null until other code sets it.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.delivery.widget.PoiViewModel;

public abstract class DeliveryAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final TextView subtitleText;
  public PoiViewModel mPoiViewModel;

  public DeliveryAddressInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, AppCompatImageView iconImage,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }
}
