/*
 * Exposes the views of the create-coffee-card dialog layout (container, image, OK button, title
 * and subtitle) together with the popup data they show. inflate builds the layout through the data
 * binding runtime and returns it cast to this type. setPopup is left to the implementation, and
 * getPopup reads back the stored popup.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.CreateCoffeeCardPopup;

public abstract class PickupCreateCoffeeCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Popup shown by the dialog. getPopup returns this field as it is, so the getter gives null
   * until something assigns it.
   */
  public CreateCoffeeCardPopup mPopup;

  public PickupCreateCoffeeCardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView imageView, TextView okButton,
      TextView subTitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.okButton = okButton;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  public abstract void setPopup(@Nullable CreateCoffeeCardPopup popup);

  @Nullable
  public CreateCoffeeCardPopup getPopup() {
    return mPopup;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: with true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static PickupCreateCoffeeCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupCreateCoffeeCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and casts the binding that the runtime creates for it to this
    // type.
    return (PickupCreateCoffeeCardDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pickup_create_coffee_card_dialog, root, attachToRoot, component);
  }
}
