/*
 * Declares the typed binding for the passcode reset layout, with public final fields for eight
 * views and the bindable SvcPassCodeResetViewModel held in mVm. The protected constructor receives
 * each view already found by a subclass and stores it. The static inflate and bind overloads build
 * instances from R.layout.activity_svc_pass_code_reset, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed. setVm is left to the
 * subclass, which wires the view model to the views.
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
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ui.account.SvcPassCodeResetViewModel;
import com.jaldara.uikit.widget.SBTextInputLayout;
import com.jaldara.uikit.widget.SimpleAppBarLayout;

public abstract class ActivitySvcPassCodeResetBinding extends ViewDataBinding {
  @NonNull
  public final SimpleAppBarLayout appbar;

  @NonNull
  public final FloatingResizableActionPillCompact confirmButton;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final SBTextInputLayout formCode;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final TextView textCant;

  @NonNull
  public final TextView textInfo;

  /**
   * Protected so the subclass can read the current view model in its bind and click code; getVm
   * returns it to outside callers.
   */
  @Bindable
  protected SvcPassCodeResetViewModel mVm;

  protected ActivitySvcPassCodeResetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleAppBarLayout appbar,
      FloatingResizableActionPillCompact confirmButton, CoordinatorLayout coordinatorRoot,
      SBTextInputLayout formCode, TextView resendButton, NestedScrollView scroller,
      TextView textCant, TextView textInfo) {
    // The parent uses _localFieldCount to size its registry of observed fields; the subclass
    // passes 1, for the verification code field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.confirmButton = confirmButton;
    this.coordinatorRoot = coordinatorRoot;
    this.formCode = formCode;
    this.resendButton = resendButton;
    this.scroller = scroller;
    this.textCant = textCant;
    this.textInfo = textInfo;
  }

  public abstract void setVm(@Nullable SvcPassCodeResetViewModel vm);

  @Nullable
  public SvcPassCodeResetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySvcPassCodeResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySvcPassCodeResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the view borrows layout params from root but is not added to it.
    return (ActivitySvcPassCodeResetBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_svc_pass_code_reset, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySvcPassCodeResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySvcPassCodeResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated view has no container layout params and stays detached.
    return (ActivitySvcPassCodeResetBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_svc_pass_code_reset, null, false, bindingComponent);
  }

  public static ActivitySvcPassCodeResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySvcPassCodeResetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // bind attaches to a hierarchy already inflated from this layout, and the cast assumes the
    // view came from it.
    return (ActivitySvcPassCodeResetBinding)bind(bindingComponent, view, R.layout.activity_svc_pass_code_reset);
  }
}
