/*
 * Declares the shape of a binding that holds two bindable values: a coupon view model and a
 * product offering record. Concrete subclasses implement both setters. The two getters only read
 * back the public fields that those setters fill, and they return null until a setter has run.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData;
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel;

public abstract class CouponBinding extends ViewDataBinding {
  public ECommerceCouponViewModel mViewModel;

  public ECommerceCouponProductOfferingData mOfferingData;

  public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so each subclass can store the value and schedule its own rebind; getViewModel
   * reports only what was last stored.
   */
  public abstract void setViewModel(@Nullable ECommerceCouponViewModel viewModel);

  public abstract void setOfferingData(
      @Nullable ECommerceCouponProductOfferingData offeringData);

    @Nullable
    public ECommerceCouponViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ECommerceCouponProductOfferingData getOfferingData() {
        return mOfferingData;
    }
}
