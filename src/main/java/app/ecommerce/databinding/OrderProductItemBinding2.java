/*
 * Binds an order product row whose product chooses between an included star-redeem price layout
 * and the plain price text. The included priceLayout has its own binding. Invalidation, pending
 * checks, the lifecycle owner and execution are passed on to it, and its changes arrive at local
 * field 0 as bit 0x1. setProduct sets bit 0x2, invalidateAll sets 0x4, and executeBindings reads
 * the product's redeem flag and points only when 0x2 or 0x4 is set.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct;

public class OrderProductItemBinding2 extends ECommerceOrderProductItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
    
  public final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 4 before the first
   * bind.
   */
  public long mDirtyFlags = -1L;

  public OrderProductItemBinding2(DataBindingComponent bindingComponent, View root_) {
    // There are ten slots: slot 2 is the included price layout from sIncludes, slots 3 to 9 come
    // from sViewsWithIds, and slots 0 and 1 are found by tag.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 10, sIncludes, sViewsWithIds));
  }
  public OrderProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.google.android.material.chip.ChipGroup) bindings[6]
        , (CommodityPriceBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the price layout a child binding, so it rebinds as part of this row.
    setContainedBinding(this.priceLayout);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // The included layout is invalidated as well, otherwise a full rebind of the row would leave
    // its subtitle stale.
    priceLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending bind inside priceLayout counts as pending here, because executeBindings runs it.
    if (priceLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The variable id model is routed to setProduct, and setProduct notifies BR.model, so the
    // product is set under the name model.
    if (BR.model == variableId) {
      setProduct((ECommerceOrderProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable ECommerceOrderProduct Product) {
    this.mProduct = Product;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The price layout gets the same owner as this row.
    this.priceLayout.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStarRedeemCommodityBinding((CommodityPriceBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Local field 0 is the included price binding. Only a BR.all change sets bit 0x1.
   */
  public final boolean onChangeStarRedeemCommodityBinding(CommodityPriceBinding CommodityPriceBinding, int fieldId) {
    if (fieldId == BR.all) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean productStarRedeemCommodity = null;
    ECommerceOrderProduct product = this.mProduct;
    boolean isStarRedeemCommodityInverse = false;
    java.lang.String productRedeemStarPoints = null;

    // 0x6 is the product bit or invalidate all. A price-layout-only change (0x1) skips the product
    // reads and just runs executeBindingsOn below.
    if ((dirtyFlags & 0x6L) != 0) {
        if(product != null) {
            // read product.redeemStarPoints
            productRedeemStarPoints = product.getRedeemStarPoints();
            // read product.isStarRedeemCommodity
            productStarRedeemCommodity = product.isStarRedeemCommodity();
        }


        // read !product.isStarRedeemCommodity
        isStarRedeemCommodityInverse = !safeUnbox(productStarRedeemCommodity);
    }
    // Example: for a product whose isStarRedeemCommodity is false, the price layout root gets
    // false and priceText gets true. For a null product the flag stays null, safeUnbox yields
    // false, and priceText again gets true.
    if ((dirtyFlags & 0x6L) != 0) {

        app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.priceLayout.getRoot(), productStarRedeemCommodity);
        this.priceLayout.setSubtitle(productRedeemStarPoints);
        app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.priceText, isStarRedeemCommodityInverse);
    }
    // Runs the included binding after setSubtitle above, so the new points appear in the same
    // pass.
    executeBindingsOn(priceLayout);
  }

  /* flag mapping
      flag 0 (0x1L): priceLayout
      flag 1 (0x2L): product
      flag 2 (0x4L): invalidate all
    flag mapping end*/
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The root in slot 0 includes layout_star_redeem_commodity, whose binding fills slot 2.
    sIncludes.setIncludes(0, new String[] {"layout_star_redeem_commodity"}, new int[] {2}, new int[] {com.jaldara.cn.ecommerce.R.layout.layout_star_redeem_commodity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.iv_item, 3);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.iv_img, 4);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_title, 5);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.rv_new, 6);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_color, 7);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_count, 8);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_refund, 9);
  }
}
