/*
 * Holds the network error layout's root, message text and image, plus the AddressListViewModel
 * variable whose abstract setter a subclass implements to react to retry taps. The constructor
 * stores the three views in the order root, text, image.
 */
package app.address.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import address.district.viewmodel.AddressListViewModel;

public abstract class NetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView errorImage;

  public AddressListViewModel mListener;

  public abstract void setListener(@Nullable AddressListViewModel listener);

  public NetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView errorText, ImageView errorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.errorText = errorText;
    this.errorImage = errorImage;
  }

  /**
   * This final field is assigned in the constructor even though it is declared below it; field
   * order in the class body does not matter for that.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
}
