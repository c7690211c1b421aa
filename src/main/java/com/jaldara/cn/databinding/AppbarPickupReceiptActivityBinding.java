/*
 * Binds the pickup receipt app bar layout to a PickupOrder and hands out its views as final
 * fields. The static inflate and bind methods create or attach the layout through DataBindingUtil
 * and cast the result to this type, so the binding built for this layout must be a subclass such
 * as AppbarPickupReceiptActivityBindingImpl. The constructor only stores the views that subclass
 * finds. Callers supply data through setOrder, whose implementation stores mOrder and requests a
 * rebind that fills the date and store texts.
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
import com.jaldara.cn.common.model.mop.PickupOrder;

public abstract class AppbarPickupReceiptActivityBinding extends ViewDataBinding {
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
   * setOrder writes this field and also marks it dirty. Assigning it directly would leave the
   * views stale until some other rebind runs.
   */
  @Bindable
  protected PickupOrder mOrder;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for the subclass. The
   * view arguments are the views already located in the inflated hierarchy and are stored
   * unchanged.
   */
  protected AppbarPickupReceiptActivityBinding(DataBindingComponent _bindingComponent, View _root,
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

  /**
   * The subclass assigns mOrder, sets a dirty bit and requests a rebind. The text views change on
   * the next binding pass, not inside this call.
   */
  public abstract void setOrder(@Nullable PickupOrder order);

  @Nullable
  public PickupOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static AppbarPickupReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarPickupReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params. The cast throws ClassCastException if the binding produced for this layout is
    // not this type.
    return (AppbarPickupReceiptActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.appbar_pickup_receipt_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarPickupReceiptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarPickupReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root element's layout params are not resolved against a container
    // until the caller adds the view somewhere.
    return (AppbarPickupReceiptActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.appbar_pickup_receipt_activity, null, false, component);
  }

  public static AppbarPickupReceiptActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppbarPickupReceiptActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated from this layout, instead of inflating a new one; the
    // view must be the layout's root.
    return (AppbarPickupReceiptActivityBinding)bind(component, view, R.layout.appbar_pickup_receipt_activity);
  }
}
