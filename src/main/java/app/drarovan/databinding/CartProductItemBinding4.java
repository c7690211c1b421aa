/*
 * Abstract base binding for a cart product row. The constructor stores the row's views and two
 * nested bindings, links the nested ones with setContainedBinding, and stores five of the
 * references a second time under alias fields. The cart product and listener live in mCartProduct
 * and mListener, which the getters return; nothing in this class assigns them. setProductModel is
 * only another entry point to the abstract setListener.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarovan.cart.adapter.CartProductListener;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;

public abstract class CartProductItemBinding4 extends ViewDataBinding {
  /**
   * Every alias field is the same object as its source parameter: normalComboImageContainer is
   * circleFrame, stepper is productBadge, rvChildProducts is tagList, usedCoupons is optionList
   * and editableProductView is circleProduct.
   */
  public CartProductItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SbuxCartHeaderBinding circleProduct,
      com.makeramen.roundedimageview.RoundedImageView productImage,
      com.jaldara.cn.ui.custom.CircleFrameLayout circleFrame, RecyclerView tagList,
      RecyclerView noteList, com.jaldara.cn.ui.view.SbuxTitleLabels titleLabels,
      app.baseui.binding.ProductBadgeBinding productBadge,
      androidx.appcompat.widget.AppCompatTextView priceText,
      androidx.appcompat.widget.AppCompatTextView originalPriceText, RecyclerView optionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.circleProduct = circleProduct;
    // Each nested binding is linked to this one as its containing binding. The aliases of the two
    // nested bindings are not linked again, because they are the same two objects.
    setContainedBinding(this.circleProduct);
    this.productImage = productImage;
    this.circleFrame = circleFrame;
    this.tagList = tagList;
    this.noteList = noteList;
    this.titleLabels = titleLabels;
    this.productBadge = productBadge;
    setContainedBinding(this.productBadge);
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.optionList = optionList;
    this.normalComboImageContainer = circleFrame;
    this.stepper = productBadge;
    this.rvChildProducts = tagList;
    this.usedCoupons = optionList;
    this.editableProductView = circleProduct;
  }

  /**
   * Returns whatever mCartProduct holds, which is null until something outside this class assigns
   * it.
   */
  @Nullable
  public CartProduct getCartProduct() {
    return mCartProduct;
  }

  /**
   * Returns mListener. Since setProductModel forwards to setListener, "product model" and
   * "listener" name one property here.
   */
  @Nullable
  public CartProductListener getProductModel() {
    return mListener;
  }

  public void setProductModel(@Nullable CartProductListener productModel) {
    setListener(productModel);
  }
  @NonNull
  public final TextView titleText;
  @NonNull
  public final SbuxCartHeaderBinding circleProduct;
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView productImage;
  @NonNull
  public final com.jaldara.cn.ui.custom.CircleFrameLayout circleFrame;
  @NonNull
  public final RecyclerView tagList;
  @NonNull
  public final RecyclerView noteList;
  @NonNull
  public final com.jaldara.cn.ui.view.SbuxTitleLabels titleLabels;
  @NonNull
  public final app.baseui.binding.ProductBadgeBinding productBadge;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView originalPriceText;
  @NonNull
  public final RecyclerView optionList;
  @NonNull
  public final com.jaldara.cn.ui.custom.CircleFrameLayout normalComboImageContainer;
  @NonNull
  public final app.baseui.binding.ProductBadgeBinding stepper;
  @NonNull
  public final RecyclerView rvChildProducts;
  @NonNull
  public final RecyclerView usedCoupons;
  @NonNull
  public final SbuxCartHeaderBinding editableProductView;
  /**
   * setProductModel calls this method as well, so any implementation serves both names.
   */
  public abstract void setListener(@Nullable CartProductListener Listener);
  public CartProductListener mListener;
  public abstract void setCartProduct(@Nullable CartProduct CartProduct);
  public CartProduct mCartProduct;
}
