/*
 * Holds direct references to the delivery-done dialog's views and supplies inflate and bind
 * factories for its layout. It declares no bindable variable or setter, so any text or listener
 * has to be applied through the public view fields. Every overload routes through DataBindingUtil
 * with this layout and casts the result to this type. When no component is passed, the default one
 * is used.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogDeliveryDoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonGotIt;

  @NonNull
  public final TextView cnyAnnouncementTextView;

  @NonNull
  public final GifImageView header;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only stores the views the concrete binding located; _localFieldCount goes to the base class
   * unchanged.
   */
  protected DialogDeliveryDoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView buttonGotIt, TextView cnyAnnouncementTextView,
      GifImageView header, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotIt = buttonGotIt;
    this.cnyAnnouncementTextView = cnyAnnouncementTextView;
    this.header = header;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogDeliveryDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeliveryDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated root is added to root. The cast throws
    // ClassCastException if the binding built for this layout is not this type.
    return (DialogDeliveryDoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_delivery_done, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeliveryDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so layout params on the layout's root element are not resolved against a
    // container.
    return (DialogDeliveryDoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_delivery_done, null, false, component);
  }

  public static DialogDeliveryDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeliveryDoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to an existing view, which must be this layout's root, instead of inflating a new one.
    return (DialogDeliveryDoneBinding)bind(component, view, R.layout.dialog_delivery_done);
  }
}
