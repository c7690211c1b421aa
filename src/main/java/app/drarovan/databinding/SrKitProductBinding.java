/*
 * Binds a SrKitProduct to a receipt row: name, formatted price, discount text, fee list, image,
 * warning icon, and a group tied to the kit number. The product is the only variable and nothing
 * is observed, so passes come only from setProduct (bit 0x1) or invalidateAll (0x2). Inside
 * executeBindings, whether srKitNo is null is recorded as local bit 0x4 or 0x8, and that bit
 * decides the group's visibility.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.Fee;
import com.jaldara.cn.drarovan.model.product.SrKitProduct;

import java.util.List;

public class SrKitProductBinding extends ReceiptSrkitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three id-mapped views take slots 9 to 11. Tagged views fill 0 to 8, which makes the twelve
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svcCardNameTextView, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.copyTextView, 11);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public SrKitProductBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 12, sIncludes,
            sViewsWithIds));
  }

  public SrKitProductBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (com.jaldara.cn.drarovan.base.view.AutoScaleTextView) bindings[4]
    );
    this.itemList.setTag(null);
    this.statusIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceText.setTag(null);
    this.arrowIcon.setTag(null);
    this.nameText.setTag(null);
    this.detailText.setTag(null);
    this.groupView.setTag(null);
    this.scaleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Invalidate-all uses bit 0x2, which the 0x3 mask in executeBindings covers together with
      // the product bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the product id is accepted; other ids return false.
    if (BR.product == variableId) {
      setProduct((SrKitProduct) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable SrKitProduct product) {
    // Bit 0x1 leads to the same full refresh as invalidate-all; no field of the product is updated
    // on its own.
    this.mProduct = product;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SrKitProduct product = this.mProduct;
    // Every view here depends only on the product, so the single mask 0x3 (product or
    // invalidate-all) guards all reads and writes.
    long dirtyFlagsAnd0x3L = dirtyFlags & 0x3L;
    java.lang.String productSrKitNo = null;
    boolean productShowExclamatoryMark = false;
    java.lang.String productSrKitDiscountInfo = null;
    boolean productSrKitNoNotNull = false;
    boolean productSrKitDiscountInfoNotEmpty = false;
    java.lang.String productName = null;
    java.lang.String priceText1String = null;
    List<Fee> productFees = null;
    java.lang.String productDefaultImage = null;

    if (dirtyFlagsAnd0x3L != 0L) {
      java.lang.Integer productPrice = null;

      // A null product leaves every string, the fee list and the price null, and both booleans
      // false.
      if (product != null) {
        // read product.srKitNo
        productSrKitNo = product.getSrKitNo();
        // read product.showExclamatoryMark
        productShowExclamatoryMark = product.getShowExclamatoryMark();
        // read product.name
        productName = product.getName();
        // read product.price
        productPrice = product.getPrice();
        // read product.discountInfo
        productFees = product.getDiscountInfo();
        // read product.defaultImage
        productDefaultImage = product.getDefaultImage();
        // read product.srKitDiscountInfo
        productSrKitDiscountInfo = product.getSrKitDiscountInfo();
      }

      // Computed before the branch below, so the group's visibility can be worked out after the
      // flag bits are adjusted.
      productSrKitNoNotNull = productSrKitNo != null;
      // read PriceFormatter.formatYuanInteger(product.price)
      priceText1String = app.mop.common.format.PriceFormatter.formatYuanInteger(productPrice);
      // read TextUtils.isEmpty(product.srKitDiscountInfo)
      boolean productSrKitDiscountInfoIsEmpty = TextUtils.isEmpty(productSrKitDiscountInfo);
      // Sets 0x8 for a non-null srKitNo and 0x4 for a null one. These bits exist only in the local
      // copy, never in mDirtyFlags.
      if (dirtyFlagsAnd0x3L != 0L) {
        if (productSrKitNoNotNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read !TextUtils.isEmpty(product.srKitDiscountInfo)
      productSrKitDiscountInfoNotEmpty = !productSrKitDiscountInfoIsEmpty;
    }
    // the group is shown only for a non-null, non-empty srKitNo
    boolean productSrKitNoNotEmpty = (dirtyFlags & 0x8L) != 0L
        ? !(productSrKitNo != null ? productSrKitNo.isEmpty() : false) : false;
    // Example: an srKitNo of "" is non-null, so 0x8 is set, isEmpty is true and the group is
    // hidden. A null srKitNo sets 0x4, and this check forces false. A value such as "K1" keeps the
    // group visible.
    long dirtyFlagsAnd0x3LAfterCheck = dirtyFlags & 0x3L;
    if (dirtyFlagsAnd0x3LAfterCheck == 0L || !productSrKitNoNotNull) {
      productSrKitNoNotEmpty = false;
    }
    if (dirtyFlagsAnd0x3LAfterCheck != 0L) {
      // The fee list, image and all texts are rewritten together whenever the product bit or
      // invalidate-all is set.
      app.drarovan.ext.RecyclerViewAdaptersKtKt.setFeeAdapter(this.itemList, productFees);
      app.ui.text.ImageLoadingKt.loadImage(this.statusIcon, productDefaultImage, null, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productSrKitDiscountInfo);
      // priceText shows the discount info and is hidden when TextUtils.isEmpty is true, which
      // covers both null and "".
      app.blur.ViewExtensionsKt.setViewVisible(this.priceText, productSrKitDiscountInfoNotEmpty);
      app.blur.ViewExtensionsKt.setViewVisible(this.arrowIcon, productShowExclamatoryMark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
      // detailText receives the price after formatYuanInteger, not the raw Integer.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, priceText1String);
      app.blur.ViewExtensionsKt.setViewVisible(this.groupView, productSrKitNoNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scaleText, productSrKitNo);
    }
  }
  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): product.srKitNo == null
      flag 3 (0x8L): product.srKitNo != null
    flag mapping end*/
}
