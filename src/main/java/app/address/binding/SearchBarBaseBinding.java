/*
 * Holds the search bar's views and its AddressSearchViewModel for a concrete subclass that binds
 * them.
 */
package app.address.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import address.district.viewmodel.AddressSearchViewModel;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and read on each binding pass and each click; may be null.
   */
  public AddressSearchViewModel viewModel;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final AppCompatImageView voiceButton;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  public SearchBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEditText, AppCompatImageView clearButton, AppCompatImageButton cancelButton,
      AppCompatImageView voiceButton, AppCompatImageView backIcon, ConstraintLayout toolbarLayout,
      TextView titleText) {
    // _localFieldCount tells the base binding how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.clearButton = clearButton;
    this.cancelButton = cancelButton;
    this.voiceButton = voiceButton;
    this.backIcon = backIcon;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
  }

  /**
   * SearchBarBinding's implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddressSearchViewModel viewModel);
}
