/*
 * Declares the binding for the activity_payment_pass_code layout: fields for the app bar, the two
 * switch views and the coordinator root, plus a bindable view-model slot whose setter a subclass
 * must supply. All four inflate overloads end in DataBindingUtil with that layout. Both bind
 * overloads hand an existing view to ViewDataBinding's bind for the same layout. Callers therefore
 * get an instance without naming the concrete class.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldara.cn.R;
import com.jaldara.cn.ui.account.PaymentPassCodeViewModel;
import com.jaldara.uikit.widget.SimpleAppBarLayout;

public abstract class ActivityPaymentPassCodeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleAppBarLayout appbar;

  @NonNull
  public final SwitchButton payFaceIdEnable;

  @NonNull
  public final SwitchButton payPassCodeEnable;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @Bindable
  protected PaymentPassCodeViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register. The
   * view arguments must already be resolved from the inflated hierarchy.
   */
  protected ActivityPaymentPassCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleAppBarLayout appbar, SwitchButton payFaceIdEnable,
      SwitchButton payPassCodeEnable, CoordinatorLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.payFaceIdEnable = payFaceIdEnable;
    this.payPassCodeEnable = payPassCodeEnable;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Abstract so the concrete subclass can mark its dirty state and schedule a rebind when the
   * model is replaced. getVm just returns the last value passed here.
   */
  public abstract void setVm(@Nullable PaymentPassCodeViewModel vm);

  @Nullable
  public PaymentPassCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaymentPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, so this and the four-argument form give the
    // same result when that default is passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPaymentPassCodeBinding>inflate(inflater, R.layout.activity_payment_pass_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and the
    // caller must add it, for example through setContentView.
    return DataBindingUtil.<ActivityPaymentPassCodeBinding>inflate(inflater, R.layout.activity_payment_pass_code, null, false, component);
  }

  public static ActivityPaymentPassCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPaymentPassCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_payment_pass_code.
    return (ActivityPaymentPassCodeBinding)bind(component, view, R.layout.activity_payment_pass_code);
  }
}
