/*
 * Concrete binding for a coupon offering row. It maps the inflated layout into a four-slot array,
 * keeps the card, content layout and arrow icon, and redraws the content layout's coupon discounts
 * through ProductDetailViewsKt.bindCouponDiscounts. State moves through dirtyFlags:
 * setOfferingData sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears
 * the flags under the object lock before binding. The discount setter only stores its value and
 * sets no flag, so on its own it never schedules a rebind.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData;

public class CouponProductOfferingBinding extends CouponOfferingBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slots 2 and 3 are found by id; slots 0 and 1 are the card and content layout, which the
    // constructor untags.
    VIEWS_WITH_IDS.put(R.id.coupon_title, 2);
    VIEWS_WITH_IDS.put(R.id.coupon_arrow, 3);
  }

  /**
   * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
   * narrows it to 0x2.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

  public CouponProductOfferingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the slot array, one more than the highest slot index used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  public CouponProductOfferingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.arrowIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    // setTag(null) clears the binding tag that mapBindings used to find this view.
    this.cardView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so it binds once after construction, even if no variable is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidate bit; together with 0x1 it forms the 0x3 mask that
      // executeBindings tests.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Both ids route to the same setter, so either variable name in a layout fills mOfferingData;
    // BR.offeringDiscount goes to the discount setter, and any other id returns false.
    if (BR.productOfferingData == variableId || BR.offeringData == variableId) {
      setOfferingData((ECommerceCouponProductOfferingData) variable);
    }
    else if (BR.offeringDiscount == variableId) {
      setOfferingDiscount((com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOfferingData(@Nullable ECommerceCouponProductOfferingData ProductOfferingData) {
    this.mOfferingData = ProductOfferingData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // The change is announced under BR.productOfferingData even when the value arrived under
    // BR.offeringData.
    notifyPropertyChanged(BR.productOfferingData);
    super.requestRebind();
  }

  @Override
  public void setOfferingDiscount(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount offeringDiscount) {
    // The coupon row shows the offering data only; the discount is kept for the getter.
    this.mOfferingDiscount = offeringDiscount;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a setter that runs during this pass sets fresh
    // bits and schedules another pass, instead of being wiped.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ECommerceCouponProductOfferingData productOfferingData = this.mOfferingData;
    // 0x3 covers a data change (0x1) and invalidateAll (0x2). Right after construction the flags
    // are 0x2, so bindCouponDiscounts runs even with a null productOfferingData.
    if ((dirtyFlags & 0x3L) != 0) {
      ProductDetailViewsKt.bindCouponDiscounts(this.contentLayout, productOfferingData);
    }
  }
}
