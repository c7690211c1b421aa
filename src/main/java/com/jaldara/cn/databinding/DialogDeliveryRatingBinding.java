/*
 * Abstract binding for the delivery rating dialog. It exposes the dialog's views as final fields
 * and holds a DeliveryRatingViewModel in the bindable field mVm. setVm is left to the concrete
 * binding, which stores the model and rebinds the views that depend on it; getVm returns whatever
 * was last stored. The inflate and bind overloads all resolve to DataBindingUtil with this layout,
 * using the default component unless one is passed.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.account.DeliveryRatingViewModel;
import com.jaldara.cn.ui.delivery.RatingLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogDeliveryRatingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final GifImageView header;

  @NonNull
  public final TextView laterBtn;

  @NonNull
  public final TextView rateBtn;

  @NonNull
  public final RatingLayout ratingDeliveryExperience;

  @NonNull
  public final RatingLayout ratingProducts;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written by setVm so the change is also flagged for rebinding. It is null until a model is set,
   * so getVm can return null.
   */
  @Bindable
  protected DeliveryRatingViewModel mVm;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for the subclass to
   * register. The views are stored as given.
   */
  protected DialogDeliveryRatingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentLayout, EditText editText, GifImageView header,
      TextView laterBtn, TextView rateBtn, RatingLayout ratingDeliveryExperience,
      RatingLayout ratingProducts, TextView textCounter, TextInputLayout textInputLayout,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.editText = editText;
    this.header = header;
    this.laterBtn = laterBtn;
    this.rateBtn = rateBtn;
    this.ratingDeliveryExperience = ratingDeliveryExperience;
    this.ratingProducts = ratingProducts;
    this.textCounter = textCounter;
    this.textInputLayout = textInputLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * The concrete binding drives the rate button's enabled state from the model. Passing null
   * leaves the button disabled after the next pass.
   */
  public abstract void setVm(@Nullable DeliveryRatingViewModel vm);

  @Nullable
  public DeliveryRatingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogDeliveryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeliveryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if the binding built for this layout is not this type.
    // When attachToRoot is false, root only supplies layout params.
    return (DialogDeliveryRatingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_delivery_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeliveryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the inflated root gets no layout params from a container until the caller
    // attaches it.
    return (DialogDeliveryRatingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_delivery_rating, null, false, component);
  }

  public static DialogDeliveryRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeliveryRatingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing root view of this layout rather than inflating a new one.
    return (DialogDeliveryRatingBinding)bind(component, view, R.layout.dialog_delivery_rating);
  }
}
