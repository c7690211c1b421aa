/*
 * Typed view holder for a bottom-sheet address selection layout: two ConstraintLayouts and an
 * included address-list binding, plus a mutable CustomerAddress variable. The constructor
 * registers the included binding as contained, so it follows this binding's rebinding. The inflate
 * overloads build instances from R.layout.layout_address_selection_bottom_dialog.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.R;
import com.jaldara.cn.services.address.model.CustomerAddress;

public abstract class LayoutAddressSelectionBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final AddressListBinding3 addressListInclude;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout dialogLayout;

  /**
   * Not final and not set by the constructor, so it stays null until it is assigned.
   */
  public CustomerAddress address;

  public LayoutAddressSelectionBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressListBinding3 addressListInclude,
      ConstraintLayout bottomSheetLayout, ConstraintLayout dialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressListInclude = addressListInclude;
    // Links the included binding to this one as its container, so the child's rebind requests are
    // routed through this parent binding.
    setContainedBinding(this.addressListInclude);
    this.bottomSheetLayout = bottomSheetLayout;
    this.dialogLayout = dialogLayout;
  }

  @NonNull
  public static LayoutAddressSelectionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressSelectionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_address_selection_bottom_dialog, root, attachToRoot, component);
  }
}
