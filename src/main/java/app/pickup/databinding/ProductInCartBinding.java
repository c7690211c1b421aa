/*
 * Concrete data binding for a product row in the pickup cart confirmation list. From a
 * PickupProductInCart it fills the product view, a new-item marker, name, customization, preparing
 * note, unit price and quantity. A ProductDiscountModel is forwarded to an included discount
 * layout. Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, writes the row views only for cart or full-refresh bits, and then always runs the
 * included binding's pending work. Invalidation, pending checks and the lifecycle owner are passed
 * on to the included binding so the two stay in step.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.util2.DisplayExtKt;
import app.drarovan.databinding.ProductDiscountBinding;
import app.di.BR;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.blur.ViewExtensionsKt;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;

public class ProductInCartBinding extends ItemMopConfirmProductNormalBinding {

  /**
   * The root (slot 0) includes the discount layout, whose binding is placed in slot 8 of the
   * nine-slot array and passed first to the superclass constructor.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, new String[] { "layout_drarovan_confirm_product_discount" },
        new int[] { 8 },
        new int[] { com.jaldara.cn.drarovan.R.layout.layout_drarovan_confirm_product_discount});
    // No views are looked up by id; every slot comes from layout tags or the include.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // variables
  public long mDirtyFlags = -1L;

  /**
   * Nine is the size of the bindings array, slots 0 to 8.
   */
  public ProductInCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ProductInCartBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observable field slots; slot 0 is handled by onChangeCart.
    super(bindingComponent, root, 1
        , (ProductDiscountBinding) bindings[8]
        , (SbuxProductView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    // Clears the tags that were used to locate these views so they are not left on them.
    this.productView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.productImage.setTag(null);
    this.productDiscountText.setTag(null);
    this.productNameText.setTag(null);
    this.productOriginalPriceText.setTag(null);
    this.productPriceText.setTag(null);
    this.productQuantityText.setTag(null);
    setRootTag(root);
    // invalidate flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bits: 0x1 slot 0 changed, 0x2 cart set, 0x4 discount set, 0x8 full refresh. 0x8 lies in
      // both masks 0xa and 0xc, so a full refresh rewrites the row and resends the discount.
      mDirtyFlags = 8L;
    }
    // The included discount binding is invalidated too, since its views are part of this row.
    includedProductInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The row also counts as pending while its included binding still has work.
    if (includedProductInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the cart and discountModel ids are accepted; any other id returns false.
    boolean variableSet = true;
    if (BR.cart == variableId) {
      setProductInCart((PickupProductInCart) variable);
    }
    else if (BR.discountModel == variableId) {
      setProductDiscount((ProductDiscountModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductInCart(@Nullable PickupProductInCart cart) {
    this.mProductInCart = cart;
    synchronized(this) {
      // 0x2 lies only in the 0xa mask, so a new cart rewrites the row views but does not touch the
      // discount layout.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cart);
    super.requestRebind();
  }
  @Override
  public void setProductDiscount(@Nullable ProductDiscountModel discountModel) {
    this.mProductDiscount = discountModel;
    synchronized(this) {
      // 0x4 lies only in 0xc, so a new discount model is only forwarded to the included binding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.discountModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is typed here as the included discount binding.
        return onChangeCart((ProductDiscountBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCart(ProductDiscountBinding Cart, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // 0x1 is outside both masks 0xa and 0xc, so it triggers no row writes; the included
        // binding is still executed at the end of every pass.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding is given the same owner so lifecycle-aware data observed there follows
    // this row.
    includedProductInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock keeps a bit set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PickupProductInCart cart = this.mProductInCart;
    ProductDiscountModel discountModel = this.mProductDiscount;
    // 0xa means the cart was set (0x2) or a full refresh was requested (0x8).
    long cartFlags = dirtyFlags & 0xaL;
    boolean isNew = false;
    Integer cartGetQty = null;
    Object cartGetDefaultImage = null;
    String cartGetPreparingContent;
    boolean customizationVisible;
    String cartGetNameValue;
    String stringFormatPickupProductPriceIntOrZeroCartGetSingleProductPrice;
    int nameTextMaxLines;
    boolean showPreparing;
    String cartCustomization;
    String quantityTextResourcesGetStringCartGetQty;
    if (cartFlags != 0L) {
      Integer singleProductPrice;
      if (cart != null) {
        cartGetNameValue = cart.getName();
        cartGetQty = cart.getQty();
        isNew = cart.isNew();
        singleProductPrice = cart.getSingleProductPrice();
        cartGetDefaultImage = cart.getDefaultImage();
        showPreparing = cart.showPreparing();
        cartCustomization = cart.customization();
        cartGetPreparingContent = cart.getPreparingContent();
      } else {
        // A null cart blanks every row text and hides the marker and the preparing note;
        // cartGetQty and cartGetDefaultImage keep their null starting values.
        isNew = false;
        showPreparing = false;
        cartGetNameValue = null;
        cartGetPreparingContent = null;
        singleProductPrice = null;
        cartCustomization = null;
      }
      // Formats the quantity resource with the quantity, which is null when no cart is set.
      quantityTextResourcesGetStringCartGetQty = productQuantityText.getResources().getString(com.jaldara.cn.mop.R.string.drarovan_product_quantity, cartGetQty);
      int integerOrNullCartGetSingleProductPriceIsOrZero = DisplayExtKt.intOrZero(singleProductPrice);
      // Example: customization "Oat milk" makes the customization visible and limits the name to
      // one line, while an empty or null value hides it.
      boolean cartCustomizationIsEmpty = TextUtils.isEmpty(cartCustomization);
      if (cartFlags != 0L) {
        dirtyFlags |= cartCustomizationIsEmpty ? 0x20L : 0x10L;
      }
      // The unit price goes through intOrZero before formatting, so the formatter always receives
      // an int even when the cart's price is null.
      stringFormatPickupProductPriceIntOrZeroCartGetSingleProductPrice = PriceFormatter.formatYuanFloat(integerOrNullCartGetSingleProductPriceIsOrZero);
      customizationVisible = !cartCustomizationIsEmpty;
      // the name may take a second line when there is no customization text
      nameTextMaxLines = cartCustomizationIsEmpty ? 2 : 1;
    } else {
      // These defaults are never applied, because the row writes below are guarded by the same 0xa
      // mask.
      nameTextMaxLines = 0;
      customizationVisible = false;
      showPreparing = false;
      cartCustomization = null;
      cartGetNameValue = null;
      stringFormatPickupProductPriceIntOrZeroCartGetSingleProductPrice = null;
      cartGetPreparingContent = null;
      quantityTextResourcesGetStringCartGetQty = null;
    }
    // The discount model is forwarded on 0x4 or 0x8; a null model is passed through as is.
    if ((dirtyFlags & 0xcL) != 0) {
      includedProductInfo.setDiscount(discountModel);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Sets the product image from the cart's default image, which is null when no cart is set.
      ProductViewBindingsKt.setProductView(this.productView, cartGetDefaultImage);
      ViewExtensionsKt.setViewVisible(productImage, isNew);
      TextViewBindingAdapter.setText(productDiscountText, cartCustomization);
      ViewExtensionsKt.setViewVisible(productDiscountText, customizationVisible);
      this.productNameText.setMaxLines(nameTextMaxLines);
      TextViewBindingAdapter.setText(productNameText, cartGetNameValue);
      TextViewBindingAdapter.setText(productOriginalPriceText, cartGetPreparingContent);
      ViewExtensionsKt.setViewVisible(productOriginalPriceText, showPreparing);
      TextViewBindingAdapter.setText(productPriceText, stringFormatPickupProductPriceIntOrZeroCartGetSingleProductPrice);
      TextViewBindingAdapter.setText(productQuantityText, quantityTextResourcesGetStringCartGetQty);
    }
    // Runs the included binding's pending writes in the same pass, even when no bit of this row
    // was set.
    ViewDataBinding.executeBindingsOn(includedProductInfo);
  }
}
