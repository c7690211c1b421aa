/*
 * Binds one cart entry (PickupProductInCart) and an optional ProductDiscountModel onto a
 * combo-product row that contains two included child bindings. Each setter stores its value, ORs a
 * bit into dirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits, derives price, quantity, label and visibility values from the cart, and
 * pushes them to the views. It then hands the discount model to stepperView and runs both child
 * bindings. invalidateAll and the constructor set the 0x10 full-rebind bit, which falls inside
 * every mask tested in executeBindings, so every block runs on the first bind.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.drarovan.databinding.ProductDiscountBinding;
import app.drarovan.databinding.CircleProductBinding2;
import app.blur.ViewExtensionsKt;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.TextViewExtensionsKt;
import app.ordertime.picker.TitleLabelsBinderKt;
import app.di.BR;
import app.mop.order.mapper.RecyclerViewAdaptersKt;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.product.model.ProductDiscountModel;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;
import com.jaldara.cn.ui.custom.CircleFrameLayout;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

import java.util.List;

public class ItemMopConfirmProductComboBindingImpl extends ItemMopConfirmProductComboBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // Sized for 14 bound views; the root (index 0) includes two layouts whose bindings land at
    // indices 11 and 12.
    includedLayouts =      new ViewDataBinding.IncludedLayouts(14);
    includedLayouts.setIncludes(0, 
    new String[] {"layout_percentage_half_editable_product_view", "layout_drarovan_confirm_product_discount"}, 
    new int[] {11, 12}, 
    new int[] {com.jaldara.cn.drarovan.R.layout.layout_percentage_half_editable_product_view, com.jaldara.cn.drarovan.R.layout.layout_drarovan_confirm_product_discount});
 
    viewsWithIds = new SparseIntArray();
    // This view has no binding tag in the layout, so mapBindings finds it by id and stores it at
    // index 13.
    viewsWithIds.put(R.id.normalComboImageContainer, 13);
  }

  // views

  @NonNull
  public final ConstraintLayout rootLayout;

  // 0x1: unavailableView, 0x2: stepperView, 0x4: cart, 0x8: discountModel, 0x10: full rebind,
  // 0x20 / 0x40: qty absent / present
  public long dirtyFlags = -1L;
  public ItemMopConfirmProductComboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Fills a 14-slot array with the views and child bindings of the inflated tree, then
      // delegates to the array constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
  }

  public ItemMopConfirmProductComboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 matches the two child bindings observed through onFieldChange as ids 0
    // and 1.
    super(bindingComponent, root, 2, (RecyclerView) bindings[3], (AppCompatTextView) bindings[10], (ProductDiscountBinding) bindings[12], (CircleProductBinding2) bindings[11], (RoundedImageView) bindings[1], (CircleFrameLayout) bindings[13], (AppCompatTextView) bindings[9], (CardView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (SbuxTitleLabels) bindings[2], (TextView) bindings[6], (TextView) bindings[7]);
    // mapBindings located these views through their layout tags; the tags are cleared once the
    // references are held.
    this.productList.setTag(null);
    this.titleView.setTag(null);
    this.productImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceView.setTag(null);
    this.cardView.setTag(null);
    this.originalPriceView.setTag(null);
    this.discountView.setTag(null);
    this.labelsView.setTag(null);
    this.nameView.setTag(null);
    this.descView.setTag(null);

    // setRootTag links this binding to the root view; invalidateAll then schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Plain assignment, not OR: any pending bits are replaced by 0x10, which alone
            // triggers every block in executeBindings.
            dirtyFlags = 0x10l;
    }
    unavailableView.invalidateAll();
    stepperView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child binding also counts, so callers flushing this binding see child
    // changes too.
    if (unavailableView.hasPendingBindings()) {
      return true;
    }
    if (stepperView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.cart == variableId) {
      setCart((PickupProductInCart) variable);
    }
    else if (BR.discountModel == variableId) {
      setDiscountModel((ProductDiscountModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscountModel(@Nullable ProductDiscountModel discountModel) {
    this.discountModel = discountModel;
    synchronized(this) {
      // Bit 0x8 only feeds the 0x18 mask, so a discount change re-runs just
      // stepperView.setDiscount and not the cart-derived views.
      dirtyFlags |= 0x8l;
    }
    notifyPropertyChanged(BR.discountModel);
    super.requestRebind();
  }

  @Override
  public void setCart(@Nullable PickupProductInCart cart) {
    this.cart = cart;
    synchronized(this) {
      // Bit 0x4 falls in the 0x14 mask that recomputes and rebinds every cart-derived view.
      dirtyFlags |= 0x4l;
    }
    notifyPropertyChanged(BR.cart);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both child bindings get the same owner so any LiveData they observe follows this row's
    // lifecycle.
    unavailableView.setLifecycleOwner(lifecycleOwner);
    stepperView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the CircleProductBinding2 child and id 1 the ProductDiscountBinding child; any other
    // id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDiscountViewBinding((CircleProductBinding2) object, fieldId);
      case 1 :
        return onChangeProductViewBinding((ProductDiscountBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeDiscountViewBinding(CircleProductBinding2 object, int fieldId) {
    // Only a whole-object change (BR._all) is acted on: it sets 0x1 and returns true so the base
    // class schedules a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeProductViewBinding(ProductDiscountBinding object, int fieldId) {
    // Same rule as above, marking bit 0x2 for the other child.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2l;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the bits under the lock means a setter called during this pass leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PickupProductInCart cart = this.cart;
    ProductDiscountModel discountModel = this.discountModel;
    String discountTipCart = null;
    String nameCart = null;
    List<PickupProductInCart> comboProductsCart = null;
    Integer qtyCart = null;
    String limitLabelCart = null;
    String defaultImageCart = null;
    String comboPriceText = null;
    String comboDiscountText = null;
    String singleProductPriceText = null;
    boolean qtyNotNull = false;
    boolean comboDiscountGreaterThan0 = false;
    boolean qtyGreaterThan1 = false;
    boolean singlePriceGreaterThanDiscounted = false;

    if ((dirtyFlags & 0x14l) != 0) {
      Integer comboDiscountCart = null;
      Integer singleProductPriceCart = null;
      Integer singleProductDiscountedPriceCart = null;
      int comboPriceCart = 0;

      // With a null cart every string and list stays null, comboPriceCart stays 0 and the boxed
      // numbers stay null.
      if (cart != null) {
        discountTipCart = cart.getDiscountTip();
        nameCart = cart.getName();
        comboProductsCart = cart.getComboProducts();
        comboPriceCart = cart.comboPrice();
        comboDiscountCart = cart.getComboDiscount();
        qtyCart = cart.getQty();
        singleProductPriceCart = cart.getSingleProductPrice();
        limitLabelCart = cart.getLimitLabel();
        singleProductDiscountedPriceCart = cart.getSingleProductDiscountedPrice();
        defaultImageCart = cart.getDefaultImage();
      }

      comboPriceText = PriceFormatter.formatYuanFloat(comboPriceCart);
      comboDiscountText = PriceFormatter.formatNegativeYuanInteger(comboDiscountCart);
      // safeUnbox turns a null Integer into 0, so the comparisons below never throw on a missing
      // value.
      int comboDiscountValue = ViewDataBinding.safeUnbox(comboDiscountCart);
      qtyNotNull = qtyCart != null;
      int qtyValue = ViewDataBinding.safeUnbox(qtyCart);
      singleProductPriceText = PriceFormatter.formatYuanInteger(singleProductPriceCart);
      int singleProductPriceValue = ViewDataBinding.safeUnbox(singleProductPriceCart);
      int singleProductDiscountedPriceValue = ViewDataBinding.safeUnbox(singleProductDiscountedPriceCart);

      // Repeats the enclosing test, so it is always true here; it stores whether qty is present as
      // local bit 0x40 or 0x20 for qtyText below.
      if((dirtyFlags & 0x14l) != 0) {
        if(qtyNotNull) {
                dirtyFlags |= 0x40l;
        }
        else {
                dirtyFlags |= 0x20l;
        }
      }

      // Example: comboDiscount 500 shows nameView and descView, and qty 2 shows cardView while qty
      // 1 hides it. A price of 3000 against a discounted 2500 shows priceView; a missing
      // discounted price unboxes to 0, so any positive price shows it.
      comboDiscountGreaterThan0 = comboDiscountValue > 0;
      qtyGreaterThan1 = qtyValue > 1;
      singlePriceGreaterThanDiscounted = singleProductPriceValue > singleProductDiscountedPriceValue;
    }
    long discountModelDirty = dirtyFlags & 0x18l;
    // Example: qty 3 gives "3" and a missing qty gives "0". When the cart bits are clear the value
    // is null, but the view-update block below is skipped anyway.
    String qtyText = (dirtyFlags & 0x40l) != 0 && qtyCart != null ? qtyCart.toString() : null;
    if ((dirtyFlags & 0x14l) != 0) {
      if (!qtyNotNull) {
        qtyText = "0";
      }
    } else {
      qtyText = null;
    }
    if ((dirtyFlags & 0x14l) != 0) {
      // Quantity text goes to originalPriceView and the formatted combo price to discountView,
      // while nameView is toggled by the combo-discount test.
      RecyclerViewAdaptersKt.bindCartProducts(this.productList, comboProductsCart);
      TextViewBindingAdapter.setText(this.titleView, discountTipCart);
      ViewExtensionsKt.loadImage(this.productImage, defaultImageCart, null, 0);
      TextViewBindingAdapter.setText(this.priceView, singleProductPriceText);
      ViewExtensionsKt.setViewVisible(this.priceView, singlePriceGreaterThanDiscounted);
      ViewExtensionsKt.setViewVisible(this.cardView, qtyGreaterThan1);
      TextViewBindingAdapter.setText(this.originalPriceView, qtyText);
      TextViewBindingAdapter.setText(this.discountView, comboPriceText);
      TitleLabelsBinderKt.bindLabels(this.labelsView, nameCart, null, limitLabelCart);
      ViewExtensionsKt.setViewVisible(this.nameView, comboDiscountGreaterThan0);
      TextViewBindingAdapter.setText(this.descView, comboDiscountText);
      ViewExtensionsKt.setViewVisible(this.descView, comboDiscountGreaterThan0);
    }
    if (discountModelDirty != 0) {
      // Runs on a discount change or a full rebind and may pass null.
      this.stepperView.setDiscount(discountModel);
    }
    if ((dirtyFlags & 0x10l) != 0) {
      // Strike-through depends on no variable, so it is applied once, on a full rebind only.
      TextViewExtensionsKt.setStrikeThrough(this.priceView, true);
    }
    // Children are flushed last so they pick up the discount just handed to stepperView in this
    // same pass.
    ViewDataBinding.executeBindingsOn(this.unavailableView);
    ViewDataBinding.executeBindingsOn(this.stepperView);
  }
}
