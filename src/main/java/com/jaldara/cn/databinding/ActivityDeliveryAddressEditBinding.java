/*
 * Typed view holder for the delivery address edit layout, generated by Android data binding. Each
 * final field references one view of that layout, and appBar is a nested binding for an included
 * app bar layout. The static inflate overloads build the views from
 * R.layout.activity_delivery_address_edit through DataBindingUtil, while bind wraps a view tree
 * that was already inflated. The concrete subclass that these factories return implements setVm,
 * so callers supply the DeliveryAddressEditViewModel after creation and read it back with getVm.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel;
import com.jaldara.cn.ui.view.SBNewTextInputLayout;
import com.jaldara.uikit.widget.SBTextInputLayout;

public abstract class ActivityDeliveryAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final SBTextInputLayout additionalInfo;

  @NonNull
  public final SBTextInputLayout address;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final SBTextInputLayout addressNext;

  @NonNull
  public final EditText addressNextEdit;

  @NonNull
  public final TextView addressSection;

  @NonNull
  public final RadioGroup addressType;

  @NonNull
  public final AppbarDeliveryAddressEditBinding appBar;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final SBNewTextInputLayout firstName;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final RadioButton homeType;

  @NonNull
  public final SBNewTextInputLayout mobile;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final RadioButton officeType;

  @NonNull
  public final RadioButton otherType;

  @NonNull
  public final FloatingResizableActionPillCompact save;

  /**
   * Holds the model set through setVm; getVm returns it, and it stays null until a model is set.
   */
  @Bindable
  protected DeliveryAddressEditViewModel mVm;

  protected ActivityDeliveryAddressEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SBTextInputLayout additionalInfo, SBTextInputLayout address,
      EditText addressEdit, SBTextInputLayout addressNext, EditText addressNextEdit,
      TextView addressSection, RadioGroup addressType, AppbarDeliveryAddressEditBinding appBar,
      TextView changeAddress, SBNewTextInputLayout firstName, EditText firstNameEdit,
      RadioButton homeType, SBNewTextInputLayout mobile, LinearLayout nameContainer,
      RadioButton officeType, RadioButton otherType, FloatingResizableActionPillCompact save) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfo = additionalInfo;
    this.address = address;
    this.addressEdit = addressEdit;
    this.addressNext = addressNext;
    this.addressNextEdit = addressNextEdit;
    this.addressSection = addressSection;
    this.addressType = addressType;
    this.appBar = appBar;
    // Registers the included app bar binding as a child of this one, so that executing this
    // binding's pending updates also runs the app bar's updates.
    setContainedBinding(this.appBar);
    this.changeAddress = changeAddress;
    this.firstName = firstName;
    this.firstNameEdit = firstNameEdit;
    this.homeType = homeType;
    this.mobile = mobile;
    this.nameContainer = nameContainer;
    this.officeType = officeType;
    this.otherType = otherType;
    this.save = save;
  }

  /**
   * Abstract because the expressions that use the model exist only in the concrete subclass;
   * passing null is allowed by the annotation.
   */
  public abstract void setVm(@Nullable DeliveryAddressEditViewModel vm);

  @Nullable
  public DeliveryAddressEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeliveryAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so this overload and the four-argument
    // one inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root is used only
    // to supply layout parameters.
    return DataBindingUtil.<ActivityDeliveryAddressEditBinding>inflate(inflater, R.layout.activity_delivery_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return DataBindingUtil.<ActivityDeliveryAddressEditBinding>inflate(inflater, R.layout.activity_delivery_address_edit, null, false, component);
  }

  public static ActivityDeliveryAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryAddressEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view tree was inflated from this same layout id, which is passed so the
    // base class can find the matching binding.
    return (ActivityDeliveryAddressEditBinding)bind(component, view, R.layout.activity_delivery_address_edit);
  }
}
