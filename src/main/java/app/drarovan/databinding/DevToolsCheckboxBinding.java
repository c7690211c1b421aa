/*
 * Abstract binding for the drarovan_item_dev_tools_checkbox layout: a NoToggleCheckBox and its
 * text label, with no data variables. Callers get an instance from one of the two inflate
 * overloads, and the shorter one supplies the default binding component.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;

public abstract class DevToolsCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final NoToggleCheckBox checkBox;

  @NonNull
  public final TextView label;

  public DevToolsCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoToggleCheckBox checkBox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }

  @NonNull
  public static DevToolsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the overload taking an explicit component is deprecated, so new callers should use the
   * three-argument form, which forwards here.
   */
  @NonNull
  @Deprecated
  public static DevToolsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates drarovan_item_dev_tools_checkbox, whatever root is given.
    return (DevToolsCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_dev_tools_checkbox, root, attachToRoot, component);
  }
}
