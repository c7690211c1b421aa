/*
 * Gives callers typed handles to the fragment_pickup_out_of_range layout: its root
 * ConstraintLayout, an image, two text views and two Space views. It has no bound variables, and
 * each field is final and set once by the constructor. It can be inflated on its own, or embedded
 * through an include whose binding the menu binding holds. Either way, DataBindingUtil chooses the
 * concrete subclass.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;

public abstract class FragmentPickupOutOfRangeBinding extends ViewDataBinding {
  /**
   * The root of this layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout constraintOutOfRange;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Views arrive already found and cast by the subclass; the constructor only stores them.
   */
  protected FragmentPickupOutOfRangeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintOutOfRange, AppCompatImageView image,
      Space space2, Space space3, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintOutOfRange = constraintOutOfRange;
    this.image = image;
    this.space2 = space2;
    this.space3 = space3;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static FragmentPickupOutOfRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentPickupOutOfRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentPickupOutOfRangeBinding>inflate(inflater, R.layout.fragment_pickup_out_of_range, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupOutOfRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupOutOfRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentPickupOutOfRangeBinding>inflate(inflater, R.layout.fragment_pickup_out_of_range, null, false, component);
  }

  public static FragmentPickupOutOfRangeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPickupOutOfRangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentPickupOutOfRangeBinding)bind(component, view, R.layout.fragment_pickup_out_of_range);
  }
}
