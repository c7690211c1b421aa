/*
 * Gives typed access to the delivery promotion layout: the image, root frame, content and title
 * views are held as final fields, and a bindable view model slot is read through getVm and written
 * through the abstract setVm that a concrete subclass implements. Every static inflate and bind
 * overload ends in a DataBindingUtil call for R.layout.fragment_delivery_promotion. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Callers either inflate
 * a fresh view tree or wrap one already inflated, then assign the view model so its values can
 * reach the views.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryPromotionViewModel;

public abstract class FragmentDeliveryPromotionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Current view model, null until setVm is called; getVm returns it as is, and the subclass reads
   * it on every rebind and every click.
   */
  @Bindable
  protected DeliveryPromotionViewModel mVm;

  protected FragmentDeliveryPromotionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, FrameLayout rootLayout, TextView textContent,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootLayout = rootLayout;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * The concrete binding keeps the model in mVm and marks the views for a rebind rather than
   * writing to them at once.
   */
  public abstract void setVm(@Nullable DeliveryPromotionViewModel vm);

  @Nullable
  public DeliveryPromotionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeliveryPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return DataBindingUtil.<FragmentDeliveryPromotionBinding>inflate(inflater, R.layout.fragment_delivery_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return DataBindingUtil.<FragmentDeliveryPromotionBinding>inflate(inflater, R.layout.fragment_delivery_promotion, null, false, component);
  }

  public static FragmentDeliveryPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeliveryPromotionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from R.layout.fragment_delivery_promotion; the cast holds only
    // for a view from that layout.
    return (FragmentDeliveryPromotionBinding)bind(component, view, R.layout.fragment_delivery_promotion);
  }
}
