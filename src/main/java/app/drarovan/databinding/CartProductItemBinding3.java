/*
 * Binds a cart product row. It exposes the row's three lists, its image, content layout and text
 * views, and an included badge binding. It also holds the CartProduct variable that a subclass's
 * setProduct stores and getProduct returns. The constructor registers the included badge as a
 * contained binding, so the badge is tied to this binding's lifecycle owner and rebinds.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.binding.ProductBadgeBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;

public abstract class CartProductItemBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProductBadgeBinding productBadge;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProductBadgeBinding stepper;

  public CartProduct mProduct;

  public CartProductItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tagList, RecyclerView optionList, RoundedImageView productImage,
      ConstraintLayout contentLayout, ProductBadgeBinding productBadge, AppCompatTextView nameText,
      AppCompatTextView priceText, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagList = tagList;
    this.optionList = optionList;
    this.productImage = productImage;
    this.contentLayout = contentLayout;
    this.productBadge = productBadge;
    // Registering the include as contained makes this binding its parent, so a lifecycle owner set
    // here also reaches the badge. Without it the badge binding would stay on its own.
    setContainedBinding(productBadge);
    this.nameText = nameText;
    this.priceText = priceText;
    this.itemList = itemList;
    // stepper is the same ProductBadgeBinding object as productBadge, not a second include, so it
    // needs no separate registration.
    this.stepper = productBadge;
  }

  public abstract void setProduct(@Nullable CartProduct product);

  @Nullable
  public CartProduct getProduct() {
    return mProduct;
  }
}
