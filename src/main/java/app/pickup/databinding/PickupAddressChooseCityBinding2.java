/*
 * Abstract binding for a city and address search header. It exposes an edit text, search and clear
 * buttons, a close icon and a divider, plus one PickupAddressChooseCityViewModel variable whose
 * abstract setter leaves binding the model to the views to a subclass.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel;

public abstract class PickupAddressChooseCityBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText addressEditText;

  @NonNull
  public final AppCompatImageButton buttonSearch;

  @NonNull
  public final AppCompatImageButton buttonSearchClear;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View divider;

  /**
   * The five views arrive already found in the layout; after ViewDataBinding records the
   * component, root and observed-field count, they are only stored.
   */
  public PickupAddressChooseCityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText addressEditText, AppCompatImageButton buttonSearch,
      AppCompatImageButton buttonSearchClear, AppCompatImageView ivClose, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.buttonSearch = buttonSearch;
    this.buttonSearchClear = buttonSearchClear;
    this.ivClose = ivClose;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable PickupAddressChooseCityViewModel viewModel);
}
