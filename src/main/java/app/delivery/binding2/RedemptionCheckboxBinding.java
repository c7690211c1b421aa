/*
 * Holds a check box and its label for the redemption-rewards layout. That layout is inflated
 * through two chained static methods, where the one-argument form supplies the default binding
 * component.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;


public abstract class RedemptionCheckboxBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkBox;
  @NonNull
  public final AppCompatTextView label;

  public RedemptionCheckboxBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatCheckBox checkBox, AppCompatTextView label) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }

  /**
   * Forwards to the deprecated overload with androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
   */
  @NonNull
  public static RedemptionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedemptionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns a detached view whose root gets no
    // parent layout parameters; the caller adds it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.mod_layout_redemption_rewards_checkbox, null, false,
      bindingComponent);
  }
}
