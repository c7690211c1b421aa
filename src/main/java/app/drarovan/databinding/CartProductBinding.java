/*
 * Abstract binding for a cart product row. It exposes an image, name, price and quantity texts,
 * two RecyclerViews, three included child bindings and three CartProduct variables. Several fields
 * are second names for the same objects: mainProductView and subProductView are includedUpper and
 * includedLower, stepper is includedProductInfo, and usedCoupons is recommendList. A change
 * through either name therefore reaches the same view or binding. The getters only read the
 * m-prefixed fields, and the setters are left to a subclass.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;

import app.baseui.binding.ProductBadgeBinding;

public abstract class CartProductBinding extends ViewDataBinding {
  /**
   * mProduct, mUpsellProduct and mCartProduct are separate slots. Nothing in this class writes
   * them, so each getter returns null until a subclass setter stores a value.
   */
  public CartProduct mProduct;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final DraroVanCartProductBinding includedUpper;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProductBadgeBinding includedProductInfo;

  @NonNull
  public final DraroVanCartProductBinding includedLower;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final RecyclerView recommendList;

  public CartProduct mUpsellProduct;

  public CartProduct mCartProduct;

  @NonNull
  public final DraroVanCartProductBinding mainProductView;

  @NonNull
  public final DraroVanCartProductBinding subProductView;

  @NonNull
  public final ProductBadgeBinding stepper;

  @NonNull
  public final RecyclerView usedCoupons;

  public CartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, DraroVanCartProductBinding includedUpper, AppCompatTextView nameText,
      RecyclerView listView, ProductBadgeBinding includedProductInfo,
      DraroVanCartProductBinding includedLower, AppCompatTextView priceText,
      AppCompatTextView quantityText, RecyclerView recommendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.includedUpper = includedUpper;
    // setContainedBinding links each included binding to this one, so its rebinding is driven
    // through the parent rather than standing alone.
    setContainedBinding(this.includedUpper);
    this.nameText = nameText;
    this.listView = listView;
    this.includedProductInfo = includedProductInfo;
    setContainedBinding(this.includedProductInfo);
    this.includedLower = includedLower;
    setContainedBinding(this.includedLower);
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.recommendList = recommendList;
    // These four assignments take the same constructor arguments as the originals, so each alias
    // always holds the same object and no new view is created.
    this.mainProductView = includedUpper;
    this.subProductView = includedLower;
    this.stepper = includedProductInfo;
    this.usedCoupons = recommendList;
  }

  @Nullable
  public CartProduct getProduct() {
    return mProduct;
  }

  @Nullable
  public CartProduct getUpsellProduct() {
    return mUpsellProduct;
  }

  @Nullable
  public CartProduct getCartProduct() {
    return mCartProduct;
  }

  public abstract void setProduct(@Nullable CartProduct product);

  public abstract void setUpsellProduct(@Nullable CartProduct upsellProduct);

  public abstract void setCartProduct(@Nullable CartProduct cartProduct);
}
