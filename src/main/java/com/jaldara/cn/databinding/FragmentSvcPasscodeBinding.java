/*
 * Holds typed references to the views of the fragment_svc_passcode layout, together with the
 * SvcPassCodeViewModel variable that the layout binds to. The views are a header with title and
 * info text, a row of pins, an error area, a keypad of text views named for digits 0 to 9 and
 * backspace, a close image and a done button. Instances come only from the static inflate or bind
 * methods, which pass the layout id to DataBindingUtil and cast the result. A subclass fills the
 * view fields through the constructor and implements setVm. Callers inflate or bind first, then
 * call setVm; getVm reads the mVm field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ui.delivery.SvcPassCodeViewModel;

/**
 * Abstract so that a layout-specific subclass can supply setVm; every view field is final and
 * NonNull, so the layout must contain each view handed to the constructor.
 */
public abstract class FragmentSvcPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingResizableActionPillCompact buttonDone;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final IconicsTextView keyboardKey0TextView;

  @NonNull
  public final IconicsTextView keyboardKey1TextView;

  @NonNull
  public final IconicsTextView keyboardKey2TextView;

  @NonNull
  public final IconicsTextView keyboardKey3TextView;

  @NonNull
  public final IconicsTextView keyboardKey4TextView;

  @NonNull
  public final IconicsTextView keyboardKey5TextView;

  @NonNull
  public final IconicsTextView keyboardKey6TextView;

  @NonNull
  public final IconicsTextView keyboardKey7TextView;

  @NonNull
  public final IconicsTextView keyboardKey8TextView;

  @NonNull
  public final IconicsTextView keyboardKey9TextView;

  @NonNull
  public final IconicsTextView keyboardKeyBackspaceTextView;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearKeyboard;

  @NonNull
  public final LinearLayout linearPins;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textTitle;

  /**
   * Bindable lets observers of this binding be notified when the view model changes; it is
   * protected so the subclass that implements setVm can assign it.
   */
  @Bindable
  protected SvcPassCodeViewModel mVm;

  protected FragmentSvcPasscodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingResizableActionPillCompact buttonDone,
      AppCompatImageView imageClose, IconicsTextView keyboardKey0TextView,
      IconicsTextView keyboardKey1TextView, IconicsTextView keyboardKey2TextView,
      IconicsTextView keyboardKey3TextView, IconicsTextView keyboardKey4TextView,
      IconicsTextView keyboardKey5TextView, IconicsTextView keyboardKey6TextView,
      IconicsTextView keyboardKey7TextView, IconicsTextView keyboardKey8TextView,
      IconicsTextView keyboardKey9TextView, IconicsTextView keyboardKeyBackspaceTextView,
      LinearLayout linearError, LinearLayout linearHeader, LinearLayout linearKeyboard,
      LinearLayout linearPins, TextView textError, TextView textInfo, TextView textTitle) {
    // The superclass stores the binding component, root view and observed local field count before
    // the view references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.imageClose = imageClose;
    this.keyboardKey0TextView = keyboardKey0TextView;
    this.keyboardKey1TextView = keyboardKey1TextView;
    this.keyboardKey2TextView = keyboardKey2TextView;
    this.keyboardKey3TextView = keyboardKey3TextView;
    this.keyboardKey4TextView = keyboardKey4TextView;
    this.keyboardKey5TextView = keyboardKey5TextView;
    this.keyboardKey6TextView = keyboardKey6TextView;
    this.keyboardKey7TextView = keyboardKey7TextView;
    this.keyboardKey8TextView = keyboardKey8TextView;
    this.keyboardKey9TextView = keyboardKey9TextView;
    this.keyboardKeyBackspaceTextView = keyboardKeyBackspaceTextView;
    this.linearError = linearError;
    this.linearHeader = linearHeader;
    this.linearKeyboard = linearKeyboard;
    this.linearPins = linearPins;
    this.textError = textError;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
  }

  /**
   * Nothing here checks the argument, so how a null view model is handled is up to the subclass.
   */
  public abstract void setVm(@Nullable SvcPassCodeViewModel vm);

  @Nullable
  public SvcPassCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSvcPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSvcPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding class for fragment_svc_passcode;
    // with attachToRoot false, root only supplies layout parameters.
    return (FragmentSvcPasscodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jaldara.cn.R.layout.fragment_svc_passcode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSvcPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSvcPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the inflated tree is detached and its root receives no
    // parent layout parameters.
    return (FragmentSvcPasscodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jaldara.cn.R.layout.fragment_svc_passcode, null, false, bindingComponent);
  }

  public static FragmentSvcPasscodeBinding bind(@NonNull View view) {
    // Wraps a view tree that has already been inflated, such as a fragment's content view, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSvcPasscodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to the inherited static bind with this layout's id, so the library can match the
    // existing view tree to this binding type.
    return (FragmentSvcPasscodeBinding)bind(bindingComponent, view, com.jaldara.cn.R.layout.fragment_svc_passcode);
  }
}
