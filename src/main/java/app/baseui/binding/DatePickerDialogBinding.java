/*
 * Declares the holder for the date picker dialog layout: twelve public final view references that
 * the constructor fills once, with the views a concrete subclass maps from the inflated layout.
 * The inflate methods are the entry point. The three-argument form delegates to the four-argument
 * one, which inflates R.layout.fragment_date_picker_dialog through ViewDataBinding.inflateInternal
 * and casts the result to this type. Callers then work on the views directly through the fields.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.picker.SbuxDatePicker;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final SbuxDatePicker datePicker;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final SbuxDivider bottomDivider;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout pickerContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout dialogContainer;

  public DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, SbuxDivider divider, TextView startText, TextView endText,
      SbuxDatePicker datePicker, TextView monthText, SbuxDivider bottomDivider, TextView yearText,
      AppCompatButton confirmButton, ConstraintLayout pickerContainer, TextView hintText,
      ConstraintLayout dialogContainer) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
    // assigned right after the superclass setup and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.divider = divider;
    this.startText = startText;
    this.endText = endText;
    this.datePicker = datePicker;
    this.monthText = monthText;
    this.bottomDivider = bottomDivider;
    this.yearText = yearText;
    this.confirmButton = confirmButton;
    this.pickerContainer = pickerContainer;
    this.hintText = hintText;
    this.dialogContainer = dialogContainer;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is a DatePickerDialogBinding,
    // and any other type throws ClassCastException. When attachToParent is true, the inflated root
    // is added to parent. component may be null.
    return (DatePickerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_picker_dialog, parent, attachToParent, component);
  }
}
