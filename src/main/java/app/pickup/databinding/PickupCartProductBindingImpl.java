/*
 * Binds one pickup cart product row to a PickupProductInCart: image, quantity, customization,
 * coupon discounts, name, preparing note, price and an included unavailable overlay. Setting the
 * product raises dirty bit 0x2, invalidateAll raises 0x4, and a whole-object change reported for
 * the included binding raises 0x1; requestRebind then schedules executeBindings. That method
 * copies and clears the flags under a lock, recomputes every view value when 0x2 or 0x4 is set,
 * and finally runs the included binding's own pending work.
 */
package app.pickup.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.blur.ViewExtensionsKt;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.drarovan.ext.RecyclerViewAdaptersKtKt;
import app.di.BR;

import com.jaldara.cn.drarovan.R;

public class PickupCartProductBindingImpl extends PickupCartProductBaseBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
      // There are eleven slots. Slot 0, the root, includes layout_drarovan_unavailable, and its
      // binding lands in slot 10, which becomes contentBinding.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
      sIncludes.setIncludes(0, 
              new String[] {"layout_drarovan_unavailable"},
              new int[] {10},
              new int[] {R.layout.layout_drarovan_unavailable});
      sViewsWithIds = null;
  }

  public PickupCartProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Walks the inflated tree into eleven slots using the include table, then hands the array to
      // the main constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public PickupCartProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field, id 0, is observed, and onFieldChange routes it to onChangeCartViewModel.
      // Each cast must match the view that sits in that slot, or construction fails with
      // ClassCastException.
      super(bindingComponent, root, 1
          , (androidx.recyclerview.widget.RecyclerView) bindings[7]
          , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
          , (androidx.cardview.widget.CardView) bindings[8]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
          , (app.drarovan.databinding.IconTextBinding2) bindings[10]
          );
      this.optionsList.setTag(null);
      this.productView.setTag(null);
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.cardContainer.setTag(null);
      this.nameText.setTag(null);
      this.priceText.setTag(null);
      this.quantityText.setTag(null);
      this.discountText.setTag(null);
      this.subtotalText.setTag(null);
      this.totalText.setTag(null);
      setRootTag(root);
      // Queues the first full pass; this replaces the all-ones start value with 0x4.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x4L;
      }
      contentBinding.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in the included binding also counts, because executeBindings runs it too.
      if (contentBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only productInCart is accepted; any other id returns false so the caller knows the
      // variable was not taken. A value of the wrong type throws ClassCastException.
      if (BR.productInCart == variableId) {
          setProductInCart((com.jaldara.cn.mop.common.entry.PickupProductInCart) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setProductInCart(@Nullable com.jaldara.cn.mop.common.entry.PickupProductInCart ProductInCart) {
      // The product is stored before bit 0x2 is raised, so the pass that handles 0x2 reads the new
      // value.
      this.mProductInCart = ProductInCart;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.productInCart);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeCartViewModel((app.drarovan.databinding.IconTextBinding2) object, fieldId);
      }
      return false;
  }
  public final boolean onChangeCartViewModel(app.drarovan.databinding.IconTextBinding2 CartViewModel, int fieldId) {
      // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
      // property returns false and leaves the flags alone.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      // Copy and clear under the lock: bits raised by a setter during this pass survive for the
      // next pass instead of being wiped.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.jaldara.cn.mop.common.entry.PickupProductInCart productInCart = this.mProductInCart;
      java.lang.String productInCartPreparingContent = null;
      int subtitleMaxLines = 0;
      boolean priceVisible = false;
      boolean cardVisible = false;
      java.lang.String formattedPrice = null;
      java.lang.String productInCartName = null;
      java.util.List<com.jaldara.cn.drarovan.model.CouponDiscountInCart> productInCartCouponDiscount = null;
      boolean unavailableVisible = false;
      java.lang.String productInCartDefaultImage = null;
      boolean productInCartShowPreparing = false;
      java.lang.String productInCartCustomization = null;
      boolean qtyPresent = false;
      java.lang.Integer productInCartQty = null;
      boolean productInCartFreeGift = false;

      // 0x6 is 0x2 or 0x4: the product was replaced or everything was invalidated. With a null
      // product every value keeps its default, so the quantity text becomes "0", a price of 0 is
      // formatted, and the unavailable overlay shows because stock counts as unavailable.
      if ((dirtyFlags & 0x6L) != 0) {
          int productInCartComboChildPrice = 0;
          boolean productInCartStockAvailable = false;
          java.lang.Boolean productInCartIsFreeGift = null;

          if (productInCart != null) {
              productInCartComboChildPrice = productInCart.comboChildPrice();
              productInCartName = productInCart.getName();
              productInCartQty = productInCart.getQty();
              productInCartCouponDiscount = productInCart.getCouponDiscount();
              productInCartStockAvailable = productInCart.stockAvailable();
              productInCartDefaultImage = productInCart.getDefaultImage();
              productInCartIsFreeGift = productInCart.isFreeGift();
              productInCartShowPreparing = productInCart.showPreparing();
              productInCartCustomization = productInCart.customization();
              productInCartPreparingContent = productInCart.getPreparingContent();
          }

          formattedPrice = PriceFormatter.formatYuanFloat(productInCartComboChildPrice);
          subtitleMaxLines = 1;
          qtyPresent = productInCartQty != null;
          // safeUnbox turns a null quantity into 0, so cardVisible below is false when the
          // quantity is missing.
          int productInCartQtyValue = androidx.databinding.ViewDataBinding.safeUnbox(productInCartQty);
          unavailableVisible = !productInCartStockAvailable;
          // A null free-gift flag unboxes to false; priceVisible is its negation, so only free
          // gifts hide the price.
          productInCartFreeGift = androidx.databinding.ViewDataBinding.safeUnbox(productInCartIsFreeGift);
          boolean customizationEmpty = TextUtils.isEmpty(productInCartCustomization);

          // Records which quantity branch applies, 0x10 when a quantity exists and 0x8 when not;
          // only 0x10 is read below, to build the quantity text.
          if ((dirtyFlags & 0x6L) != 0) {
              if (qtyPresent) {
                  dirtyFlags |= 0x10L;
              }
              else {
                  dirtyFlags |= 0x8L;
              }
          }
          if ((dirtyFlags & 0x6L) != 0) {
              dirtyFlags |= customizationEmpty ? 0x40L : 0x20L;
          }
          // Example: a quantity of 3 gives true and shows cardContainer; a quantity of 1 or null
          // gives false.
          cardVisible = productInCartQtyValue > 1;
          // a cart item without customization gets two lines for its name
          if (customizationEmpty) {
              subtitleMaxLines = 2;
          }
          priceVisible = androidx.databinding.ViewDataBinding.safeUnbox(!productInCartFreeGift);
      }
      // Example: a quantity of 2 with bit 0x10 set gives "2"; with no quantity this stays null and
      // the next step uses "0" instead.
      java.lang.String productInCartQtyText = (dirtyFlags & 0x10L) != 0 && productInCartQty != null ? productInCartQty.toString() : null;
      java.lang.CharSequence qtyText = null;
      if ((dirtyFlags & 0x6L) != 0) {
          qtyText = qtyPresent ? productInCartQtyText : String.valueOf('0');
      }
      if ((dirtyFlags & 0x6L) != 0) {
          // Views are written only on 0x2 or 0x4; nameText receives the quantity text and
          // priceText the customization string, while discountText gets the product name with the
          // line limit worked out above.
          RecyclerViewAdaptersKtKt.setCouponAdapter(this.optionsList, productInCartCouponDiscount);
          ProductViewBindingsKt.setProductView(this.productView, productInCartDefaultImage);
          ViewExtensionsKt.setViewVisible(this.cardContainer, cardVisible);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, qtyText);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productInCartCustomization);
          ViewExtensionsKt.setViewVisible(this.quantityText, productInCartFreeGift);
          this.discountText.setMaxLines(subtitleMaxLines);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, productInCartName);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, productInCartPreparingContent);
          ViewExtensionsKt.setViewVisible(this.subtotalText, productInCartShowPreparing);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, formattedPrice);
          ViewExtensionsKt.setViewVisible(this.totalText, priceVisible);
          // The included unavailable layout is shown whenever stock is not available, including
          // when no product is set.
          ViewExtensionsKt.setViewVisible(this.contentBinding.getRoot(), unavailableVisible);
      }
      // Runs on every pass, even when no local bit was set, so changes inside the included binding
      // are applied in the same pass.
      executeBindingsOn(contentBinding);
  }
  /**
   * Dirty bits: 0x1 included binding changed, 0x2 product set, 0x4 full invalidation; 0x8, 0x10,
   * 0x20 and 0x40 are set only on the local copy inside executeBindings.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
