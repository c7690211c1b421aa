package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityViewModel;

/**
 * Holds the five views of the choose-city layout; subclasses implement the binding and
 * setViewModel.
 */
public abstract class PickupAddressChooseCityBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. It is the number of observed fields
   * the subclass registers.
   */
  public PickupAddressChooseCityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchInput, AppCompatImageButton clearButton,
      AppCompatImageButton backButton, AppCompatImageView logoImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.divider = divider;
  }

  /**
   * Must accept null.
   */
  public abstract void setViewModel(@Nullable PickupAddressChooseCityViewModel viewModel);
}
