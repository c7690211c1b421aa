/*
 * Declares a container with primary and secondary buttons bound to a DialogInfo2 model, and
 * inflates baseui_layout_bottom_info_dialog_sticky_buttons into it. The subclass implements
 * setModel and does the binding work.
 */
package app.baseui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogInfo2;

import com.jaldara.cn.baseui.R;

public abstract class StickyButtonsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final AppCompatButton primaryButton;
  @NonNull
  public final AppCompatButton secondaryButton;
  /**
   * Stored by setModel and read on each binding pass.
   */
  public DialogInfo2 mModel;

  public StickyButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container
    , AppCompatButton primaryButton
    , AppCompatButton secondaryButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
  public abstract void setModel(@Nullable DialogInfo2 Model);

  @NonNull
  public static StickyButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static StickyButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself. With no parent, the root's layout parameters from XML are not applied.
    return (StickyButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.baseui_layout_bottom_info_dialog_sticky_buttons, null, false, bindingComponent);
  }
}
