/*
 * Abstract data-binding class for the fragment_delivery_location_off layout. It has no variables:
 * it only exposes the layout's two buttons, card, icon image, spacer and two text views as final
 * fields, set once in the constructor. Instances come from inflate. The three-argument form passes
 * the default binding component to the four-argument form, which calls
 * ViewDataBinding.inflateInternal with the layout resource.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public abstract class DeliveryLocationOffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public DeliveryLocationOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, CardView cardView,
      AppCompatImageView iconImage, Space spacer, TextView titleText, TextView subtitleText) {
    // Passes the component, root and local field count to ViewDataBinding. No setter exists, so
    // the seven view references assigned below are this class's only state.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static DeliveryLocationOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DeliveryLocationOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the location-off layout under root, attaching only if attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<DeliveryLocationOffBinding>inflateInternal(inflater, R.layout.fragment_delivery_location_off, root, attachToRoot, bindingComponent);
  }
}
