/*
 * Abstract data-binding base for a coffee card item. A concrete subclass inflates the layout and
 * passes eleven view references to the constructor (one rounded image, five icons and five texts),
 * which are kept in final fields. The bound item lives in mItem and is supplied through setItem,
 * whose implementation in the subclass decides how the views are filled.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.coffee.card.model.CoffeeCardRepresentation;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PickupCoffeeCardItemBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatImageView removeIcon;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView countText;

  /**
   * Public so the subclass's binding code can read the bound item; it starts out null.
   */
  public CoffeeCardRepresentation mItem;

  public PickupCoffeeCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView productImage, AppCompatImageView favoriteIcon, AppCompatImageView addIcon,
      AppCompatImageView removeIcon, AppCompatImageView checkIcon, AppCompatImageView infoIcon,
      TextView titleText, TextView priceText, TextView subtitleText, TextView quantityText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.favoriteIcon = favoriteIcon;
    this.addIcon = addIcon;
    this.removeIcon = removeIcon;
    this.checkIcon = checkIcon;
    this.infoIcon = infoIcon;
    this.titleText = titleText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.quantityText = quantityText;
    this.countText = countText;
  }

  /**
   * Accepts null, so the subclass must handle a card that has no item bound.
   */
  public abstract void setItem(@Nullable CoffeeCardRepresentation item);
}
