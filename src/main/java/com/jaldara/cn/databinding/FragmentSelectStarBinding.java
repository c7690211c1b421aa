/*
 * Declares the typed handle for the star selection layout: five public view references, including
 * a PickerView, and static factories that inflate the layout or bind to a view that is already
 * inflated. It declares no model variable. Every factory passes R.layout.fragment_select_star to
 * DataBindingUtil or the base bind helper and casts the result to this type.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.mop.core.custom.PickerView;

public abstract class FragmentSelectStarBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Typed as the app's PickerView, so callers reach its own methods without casting.
   */
  @NonNull
  public final PickerView pickerView;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so only the base View API is available through this field.
   */
  @NonNull
  public final View underline;

  protected FragmentSelectStarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView apply, AppCompatImageView close, PickerView pickerView,
      TextView title, View underline) {
    // Each reference is assigned once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.close = close;
    this.pickerView = pickerView;
    this.title = title;
    this.underline = underline;
  }

  @NonNull
  public static FragmentSelectStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class for this layout id; the result is narrowed to this
    // type.
    return (FragmentSelectStarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_select_star, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return (FragmentSelectStarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_select_star, null, false, component);
  }

  public static FragmentSelectStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectStarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed along so the lookup builds the binding that matches
    // fragment_select_star.
    return (FragmentSelectStarBinding)bind(component, view, R.layout.fragment_select_star);
  }
}
