/*
 * Declares the typed view fields and the bindable DeliveryOrder for the
 * appbar_delivery_receipt_activity layout. Its static inflate and bind methods return the binding
 * through DataBindingUtil, either with a given DataBindingComponent or with the default one. A
 * subclass supplies setOrder, which stores mOrder and schedules a rebind. getOrder returns
 * whatever was last set, possibly null.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.delivery.DeliveryOrder;

public abstract class AppbarDeliveryReceiptActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView bagIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final AppCompatImageView helpImageView;

  @NonNull
  public final TextView requestFapioTextView;

  @NonNull
  public final TextView storeTextView;

  /**
   * Holds the order last passed to setOrder; the subclass reads it when it fills the date and
   * store text.
   */
  @Bindable
  protected DeliveryOrder mOrder;

  /**
   * The subclass passes the views already found and cast; _localFieldCount is how many observables
   * it tracks.
   */
  protected AppbarDeliveryReceiptActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView appBarTitle, ImageButton backButton, ImageView bagIcon,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView dateTextView,
      AppCompatImageView helpImageView, TextView requestFapioTextView, TextView storeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarTitle = appBarTitle;
    this.backButton = backButton;
    this.bagIcon = bagIcon;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dateTextView = dateTextView;
    this.helpImageView = helpImageView;
    this.requestFapioTextView = requestFapioTextView;
    this.storeTextView = storeTextView;
  }

  public abstract void setOrder(@Nullable DeliveryOrder order);

  @Nullable
  public DeliveryOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static AppbarDeliveryReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarDeliveryReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root; the cast holds only when this
    // layout's binding class is this type.
    return (AppbarDeliveryReceiptActivityBinding)DataBindingUtil.inflate(inflater, R.layout.appbar_delivery_receipt_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarDeliveryReceiptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarDeliveryReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the inflated view stays detached and its layout params are not taken from a
    // container.
    return (AppbarDeliveryReceiptActivityBinding)DataBindingUtil.inflate(inflater, R.layout.appbar_delivery_receipt_activity, null, false, component);
  }

  public static AppbarDeliveryReceiptActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppbarDeliveryReceiptActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (AppbarDeliveryReceiptActivityBinding)bind(component, view, R.layout.appbar_delivery_receipt_activity);
  }
}
