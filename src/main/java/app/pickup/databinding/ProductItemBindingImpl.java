/*
 * Binds a product item row to a CoffeeCardRepresentation: spec attribute text, product image, a
 * name with a line limit, and a clickable icon. setProduct raises dirty bit 0x1 and invalidateAll
 * raises 0x2; executeBindings copies and clears the flags under a lock, writes the text and image
 * views on either bit, and attaches the click listener only on 0x2. onItemClick, the ClickHandler
 * callback, asks the current product to add itself to the cart.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.blur.ViewExtensionsKt;
import app.mop.common.format.ProductViewBindingsKt;
import app.di.BR;
import app.coffee.card.injector.CoffeeCardRepresentation;
import pickup.tracking.click.PickupClickListener;

public class ProductItemBindingImpl extends PickupItemBaseBinding implements PickupClickListener.ClickHandler {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  /**
   * One listener built in the constructor and reused on every pass; it is given this binding as
   * its ClickHandler along with the id 1.
   */
  @Nullable
  public final View.OnClickListener mCallback;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }

  public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0: nothing observable is watched, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[4]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
          , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
          );
      this.icon.setTag(null);
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleText.setTag(null);
      this.productView.setTag(null);
      this.subtitleText.setTag(null);
      setRootTag(root);
      // listeners
      mCallback = new PickupClickListener(this, 1);
      // mCallback is assigned just above, so the first pass queued here attaches a real listener
      // rather than null.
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
      // Only BR.product is accepted; other ids return false.
      if (BR.product == variableId) {
          setProduct((CoffeeCardRepresentation) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setProduct(@Nullable CoffeeCardRepresentation Product) {
      // The product is kept in itemBinding, a field of the base binding, which both
      // executeBindings and onItemClick read.
      this.itemBinding = Product;
      synchronized(this) {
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
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      CoffeeCardRepresentation product = itemBinding;
      int productSpecKind = 0;
      java.lang.String productImage = null;
      java.lang.String productSpecAttr = null;
      java.lang.String productName = null;
      boolean productSpecAttrJavaLangObjectNull = false;

      // 0x3 covers both a new product and a full invalidation. With a null product every value
      // stays at its default: no text, no image and a spec kind of 0.
      if ((dirtyFlags & 0x3L) != 0) {

          if (product != null) {
              productImage = product.getImage();
              productSpecAttr = product.getSpecAttr();
              productName = product.getName();
              productSpecKind = product.getSpecKind();
          }

          // True when the spec attribute is non-null; titleText is shown only then.
          productSpecAttrJavaLangObjectNull = (productSpecAttr) != (null);
      }
      // The listener depends on no variable, so it is set only on full invalidation, not on each
      // product change.
      if ((dirtyFlags & 0x2L) != 0) {
          this.icon.setOnClickListener(mCallback);
      }
      if ((dirtyFlags & 0x3L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productSpecAttr);
              ViewExtensionsKt.setViewVisible(this.titleText, productSpecAttrJavaLangObjectNull);
              ProductViewBindingsKt.setProductView(this.productView, productImage);
              // The spec kind number is used directly as the subtitle's maximum line count; for
              // example a kind of 2 allows two lines, and with no product it is 0.
              this.subtitleText.setMaxLines(productSpecKind);
              androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, productName);
      }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View clickedView) {
      // localize variables for thread safety
      CoffeeCardRepresentation itemBinding = this.itemBinding;
      boolean itemBindingJavaLangObjectNull = false;

      // Checked on the local copy, so a click with no product set does nothing; sourceId is not
      // examined because this binding registers one listener.
      itemBindingJavaLangObjectNull = (itemBinding) != (null);
      if (itemBindingJavaLangObjectNull) {
          itemBinding.addToCart();
      }
  }
  /**
   * Dirty bits: 0x1 product set, 0x2 full invalidation; the all-ones start value is replaced by
   * the constructor's invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
