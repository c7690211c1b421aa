/*
 * Binds one coupon row: a product offering supplies the image, the expiry value, the name and the
 * button state. setProductOffering stores the offering, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings takes a snapshot of the bits and writes the four
 * bound views only when one of those two bits is set. The view model can be passed through
 * setVariable, but it changes nothing that is bound.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOffering;
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel;

import app.di.BR;
import app.ecommerce.coupon.offering.CouponBindings;

public class CouponOfferBindingImpl
  extends CouponItemBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final ConstraintLayout rootLayout3;
  /**
   * Starts with every bit set, so the row is pending until its first pass; invalidateAll then
   * replaces this with 0x4.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.coupons_content, 5);
    sViewsWithIds.put(R.id.channel, 6);
    sViewsWithIds.put(R.id.pickup_channel, 7);
    sViewsWithIds.put(R.id.delivery_channel, 8);
  }
  
  public CouponOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  public CouponOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 1 to 4 are the bound views and slots 5 to 8 come from the view-id table; the argument
    // order is the superclass's, not slot order.
    super(bindingComponent, root, 0, (LinearLayout)bindings[6], (ConstraintLayout)bindings[5], (AppCompatTextView)bindings[8], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
    iconView.setTag(null);
    rootLayout3 = ((ConstraintLayout)bindings[0]);
    rootLayout3.setTag(null);
    expiryView.setTag(null);
    codeView.setTag(null);
    descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and clearing under the lock means a setter that runs during the pass sets fresh
      // bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ECommerceCouponProductOffering offering = mProductOffering;
    // 0x5 covers bit 0x1 (setProductOffering) and bit 0x4 (invalidateAll); after only
    // setProductOffering, 0x1 & 0x5 = 0x1, so the views are rewritten.
    long offeringFlags = dirtyFlags & 0x5L;
    String couponImg = null;
    String couponExpireDate;
    String couponName;
    // A null offering leaves every string null, so the views are still written, with null text and
    // a null image url, and bindCouponButton receives the null offering.
    if ((offeringFlags != 0L) && (offering != null))
    {
      couponName = offering.getCouponName();
      couponExpireDate = offering.getCouponExpireDate();
      couponImg = offering.getCouponImg();
    }
    else
    {
      couponExpireDate = null;
      couponName = null;
    }
    if (offeringFlags != 0L)
    {
      CouponBindings.loadCouponImage(iconView, couponImg);
      CouponBindings.bindCouponButton(expiryView, offering);
      // codeView receives the expiry value and descriptionView receives the coupon name.
      TextViewBindingAdapter.setText(codeView, couponExpireDate);
      TextViewBindingAdapter.setText(descriptionView, couponName);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Returns false for an unknown variable id so the caller can tell that it was not accepted.
    if (BR.productOffering == variableId)
    {
      setProductOffering((ECommerceCouponProductOffering)variable);
      return true;
    }
    if (BR.viewModel == variableId)
    {
      setViewModel((ECommerceCouponViewModel)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public void setProductOffering(@Nullable ECommerceCouponProductOffering offering)
  {
    mProductOffering = offering;
    synchronized (this)
    {
      // The bit is set before requestRebind, so the scheduled pass sees the offering as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.productOffering);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(@Nullable ECommerceCouponViewModel couponViewModel) {}
}
