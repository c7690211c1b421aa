/*
 * Binds a product card: image, name, attribute, formatted price and an optional limit label, all
 * from one nullable DeliveryMenuProduct. setProduct stores the product in the inherited mProduct,
 * marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under a
 * lock, reads every product field, and then writes all five views together.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct;
import com.jaldara.cn.mod.R;

import app.di.BR;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.blur.ViewExtensionsKt;

public class ProductCardBinding extends SearchWhatsNewItemBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.add, 6);
  }

  /**
   * The card is the root view in slot 0. The superclass has no field for it, so this class keeps
   * it.
   */
  @NonNull
  public final MaterialCardView cardView;

  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses seven slots, indexes 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order: add icon, price, attr, product view, name,
    // limit.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[6]
        , (TextView) bindings[5], (TextView) bindings[3], (SbuxProductView) bindings[1]
        , (TextView) bindings[2], (AppCompatTextView) bindings[4]
        );
    this.cardView = (MaterialCardView) bindings[0];
    // Clears the tags that located these views during mapping.
    this.cardView.setTag(null);
    this.priceText.setTag(null);
    this.attrText.setTag(null);
    this.productView.setTag(null);
    this.nameText.setTag(null);
    this.limitText.setTag(null);
    setRootTag(root);
    // Starts with the initial-bind flag 0x2, so the first pass writes the views even if no product
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the product id is accepted; any other id returns false.
    if (BR.product == variableId) {
      setProduct((DeliveryMenuProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable DeliveryMenuProduct Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Bit 0x1 marks the product as changed. It is ORed in so that the initial bit survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryMenuProduct product = mProduct;
    String productPriceAmount = null;
    boolean hasLimitLabel = false;
    String productDefaultImage = null;
    String productName = null;
    Integer productPrice = null;
    String attrProductDefaultAttr = null;
    String stringValue = null;

    // Either the product bit or the initial bit triggers a full re-read; there is no per-field
    // update.
    if ((dirtyFlags & 0x3L) != 0) {

        // When product is null, every field stays null, so the views are cleared rather than
        // keeping stale values.
        if (product != null) {
            // read product.defaultImage
            productDefaultImage = product.getDefaultImage();
            // read product.name
            productName = product.getName();
            // read product.price
            productPrice = product.getPrice();
            // read product.defaultAttr
            attrProductDefaultAttr = product.getDefaultAttr();
            // read product.limitLabel
            stringValue = product.getLimitLabel();
        }
            // read PriceFormatter.formatYuanInteger(product.price)
        productPriceAmount = PriceFormatter.formatYuanInteger(productPrice);
            // read !TextUtils.isEmpty(product.limitLabel)
        hasLimitLabel = !TextUtils.isEmpty(stringValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.priceText, productPriceAmount);
        TextViewBindingAdapter.setText(this.attrText, attrProductDefaultAttr);
        ProductViewBindingsKt.setProductView(this.productView, productDefaultImage);
        TextViewBindingAdapter.setText(this.nameText, productName);
        // Text is set before visibility, so an empty label is written and then hidden in the same
        // pass.
        TextViewBindingAdapter.setText(this.limitText, stringValue);
        ViewExtensionsKt.setViewVisible(this.limitText, hasLimitLabel);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
