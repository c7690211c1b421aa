/*
 * Declares the typed binding for the confirm-order layout: final references to its action pill,
 * cancel and my-order rows, coordinator root and scroll view, plus the included app-bar binding
 * and a PickupConfirmOrderViewModel variable that a subclass applies through the abstract setVm.
 * Every static inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.activity_confirm_order, filling in the default DataBindingComponent when the caller
 * passes none.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.mop.ui.PickupConfirmOrderViewModel;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final FloatingResizableActionPillCompact addToOrder;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final AppbarConfirmOrderBinding include;

  @NonNull
  public final LinearLayout myOrder;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Written only by a subclass's setVm; getVm returns null until a view model has been set.
   */
  @Bindable
  protected PickupConfirmOrderViewModel mVm;

  protected ActivityConfirmOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingResizableActionPillCompact addToOrder, LinearLayout cancel,
      AppbarConfirmOrderBinding include, LinearLayout myOrder, CoordinatorLayout root,
      NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToOrder = addToOrder;
    this.cancel = cancel;
    this.include = include;
    // Links the included app-bar binding to this one as its container, so the include is treated
    // as part of this binding.
    setContainedBinding(this.include);
    this.myOrder = myOrder;
    this.root = root;
    this.scroll = scroll;
  }

  public abstract void setVm(@Nullable PickupConfirmOrderViewModel vm);

  @Nullable
  public PickupConfirmOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a container.
    return DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to an already inflated view of this layout; the cast holds only if the view came from
    // activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
