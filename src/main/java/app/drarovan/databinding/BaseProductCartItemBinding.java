/*
 * Holds the views of a cart product item plus the CartProduct bound to it. Two constructor
 * arguments, sbuxProductAdditives and tvFreeGift, are bindings of included layouts rather than
 * views, so their views are reached through those objects. The constructor passes the component,
 * root and local field count to ViewDataBinding and stores every argument unchanged. setProduct is
 * left to a subclass, and getProduct returns the protected field.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.baseui.binding.ProductBadgeBinding;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import com.jaldara.cn.ui.view.OrderRedeemInexpensiveHeader;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class BaseProductCartItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ivFee;

  @NonNull
  public final SbuxProductView ivSbuxProduct;

  @NonNull
  public final OrderRedeemInexpensiveHeader ivSbuxProductOrderNotice;

  /**
   * A nested binding object, not a View; its own fields reach the included layout's views.
   */
  @NonNull
  public final DraroVanBannerBinding sbuxProductAdditives;

  @NonNull
  public final ConstraintLayout tvDisableGift;

  @NonNull
  public final SbuxTitleLabels sbuxTitleLabe;

  /**
   * Also a nested binding object, a ProductBadgeBinding.
   */
  @NonNull
  public final ProductBadgeBinding tvFreeGift;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSuggestPrice;

  @NonNull
  public final TextView view7;

  @NonNull
  public final AppCompatTextView view6;

  /**
   * Null until a subclass stores a product; getProduct returns it as is.
   */
  @Nullable
  protected CartProduct mProduct;

  protected BaseProductCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ivFee, SbuxProductView ivSbuxProduct, OrderRedeemInexpensiveHeader ivSbuxProductOrderNotice, DraroVanBannerBinding sbuxProductAdditives, ConstraintLayout tvDisableGift, SbuxTitleLabels sbuxTitleLabe, ProductBadgeBinding tvFreeGift, AppCompatTextView tvPrice, AppCompatTextView tvSuggestPrice, TextView view7, AppCompatTextView view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFee = ivFee;
    this.ivSbuxProduct = ivSbuxProduct;
    this.ivSbuxProductOrderNotice = ivSbuxProductOrderNotice;
    this.sbuxProductAdditives = sbuxProductAdditives;
    this.tvDisableGift = tvDisableGift;
    this.sbuxTitleLabe = sbuxTitleLabe;
    this.tvFreeGift = tvFreeGift;
    this.tvPrice = tvPrice;
    this.tvSuggestPrice = tvSuggestPrice;
    this.view7 = view7;
    this.view6 = view6;
  }

  /**
   * Abstract; applying the product to the views is left to the subclass.
   */
  public abstract void setProduct(@Nullable CartProduct product);

  @Nullable
  public CartProduct getProduct() {
    return mProduct;
  }

}
