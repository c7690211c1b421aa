/*
 * Holds a check box and its label, plus a Boolean selected variable that a subclass applies
 * through setSelected.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView labelTextView;

  /**
   * Holds the value for the subclass to read; it may be null because setSelected accepts null.
   */
  public Boolean selected;

  public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelTextView = labelTextView;
  }

  public abstract void setSelected(@Nullable Boolean selected);
}
