/*
 * Exposes the views of the activity_pickup_receipt layout, including a nested binding for the
 * included appbar layout, plus two bindable values: a PickupOrder and an isChinese flag. Instances
 * come from the static inflate and bind overloads, all of which go through the data binding
 * runtime with R.layout.activity_pickup_receipt. The setters are abstract; the Impl subclass
 * stores each value, marks it dirty and later pushes it down into the included bindings.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.common.model.mop.PickupOrder;

public abstract class ActivityPickupReceiptBinding extends ViewDataBinding {
  /**
   * A nested binding object for the included appbar layout rather than a single view.
   */
  @NonNull
  public final AppbarPickupReceiptActivityBinding appbar;

  @NonNull
  public final LinearLayout cartInnerLayout;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppCompatImageView starImageView;

  @NonNull
  public final ConstraintLayout starLayout;

  @NonNull
  public final TextView starMessageTextView;

  /**
   * A boxed Boolean, so it can be null until setIsChinese is called.
   */
  @Bindable
  protected Boolean mIsChinese;

  /**
   * Null until setOrder is called; the subclass forwards it to the appbar and the two other
   * included layouts.
   */
  @Bindable
  protected PickupOrder mOrder;

  protected ActivityPickupReceiptBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppbarPickupReceiptActivityBinding appbar, LinearLayout cartInnerLayout,
      LinearLayout cartLayout, CoordinatorLayout mainContent, AppCompatImageView starImageView,
      ConstraintLayout starLayout, TextView starMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers appbar as a child, so a rebind it requests goes through this binding instead of
    // running on its own.
    setContainedBinding(this.appbar);
    this.cartInnerLayout = cartInnerLayout;
    this.cartLayout = cartLayout;
    this.mainContent = mainContent;
    this.starImageView = starImageView;
    this.starLayout = starLayout;
    this.starMessageTextView = starMessageTextView;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind.
   */
  public abstract void setIsChinese(@Nullable Boolean IsChinese);

  @Nullable
  public PickupOrder getOrder() {
    return mOrder;
  }

  public abstract void setOrder(@Nullable PickupOrder Order);

  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  @NonNull
  public static ActivityPickupReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickupReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast relies on the runtime returning the binding class registered for
    // activity_pickup_receipt.
    return (ActivityPickupReceiptBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pickup_receipt, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityPickupReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickupReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityPickupReceiptBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pickup_receipt, null, false, _bindingComponent);
  }

  /**
   * For a view already inflated from activity_pickup_receipt; returns the binding registered for
   * that layout.
   */
  public static ActivityPickupReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPickupReceiptBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityPickupReceiptBinding)bind(_bindingComponent, view, R.layout.activity_pickup_receipt);
  }
}
