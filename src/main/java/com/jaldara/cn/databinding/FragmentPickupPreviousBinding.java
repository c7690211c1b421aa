/*
 * Gives callers typed handles to the fragment_pickup_previous layout, plus one bindable variable:
 * the PickupActivityPreviousFragment held in mFrag. The views cover a refreshable RecyclerView and
 * an empty-state group made of a scroll view, an image, two texts and spacers. setFrag is
 * abstract, so storing the fragment and flagging a rebind are left to the concrete subclass;
 * getFrag just reads the field. inflate and bind resolve that subclass through DataBindingUtil.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.mop.ui.pickup.PickupActivityPreviousFragment;

public abstract class FragmentPickupPreviousBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView constraintEmpty;

  @NonNull
  public final AppCompatImageView image0;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final Space space00;

  @NonNull
  public final Space space02;

  @NonNull
  public final Space space03;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  /**
   * Set only through the subclass's setFrag. It stays null until the first call, so getFrag can
   * return null.
   */
  @Bindable
  protected PickupActivityPreviousFragment mFrag;

  /**
   * Stores the views only. mFrag is not set here and stays null until setFrag is called.
   */
  protected FragmentPickupPreviousBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView constraintEmpty, AppCompatImageView image0,
      RecyclerView recycler, SwipeRefreshLayout refresher, Space space00, Space space02,
      Space space03, TextView text01, TextView text02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintEmpty = constraintEmpty;
    this.image0 = image0;
    this.recycler = recycler;
    this.refresher = refresher;
    this.space00 = space00;
    this.space02 = space02;
    this.space03 = space03;
    this.text01 = text01;
    this.text02 = text02;
  }

  /**
   * Implementations store the value in mFrag. Null is accepted.
   */
  public abstract void setFrag(@Nullable PickupActivityPreviousFragment frag);

  @Nullable
  public PickupActivityPreviousFragment getFrag() {
    // Returns the stored reference as is, or null if setFrag was never called or was given null.
    return mFrag;
  }

  @NonNull
  public static FragmentPickupPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the tree joins root or
    // only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentPickupPreviousBinding>inflate(inflater, R.layout.fragment_pickup_previous, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPickupPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentPickupPreviousBinding>inflate(inflater, R.layout.fragment_pickup_previous, null, false, component);
  }

  public static FragmentPickupPreviousBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_pickup_previous, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPickupPreviousBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentPickupPreviousBinding)bind(component, view, R.layout.fragment_pickup_previous);
  }
}
