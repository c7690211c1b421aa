/*
 * Binds a coupon row layout through eight final view references and two bound variables: a product
 * offering and a coupon view model. Each view field is assigned once in the constructor and never
 * changes. The variables go in through abstract setters that a concrete subclass implements. The
 * getters only read the public fields mProductOffering and mViewModel, which nothing in this class
 * assigns, so they return null until a subclass or other code writes them.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOffering;
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel;

public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout channel;

  @NonNull
  public final ConstraintLayout couponsContent;

  @NonNull
  public final AppCompatTextView deliveryChannel;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView pickupChannel;

  @NonNull
  public final AppCompatTextView expiryView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Public and mutable, unlike the view fields; getProductOffering returns it unchanged.
   */
  public ECommerceCouponProductOffering mProductOffering;

  public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout channel, ConstraintLayout couponsContent, AppCompatTextView deliveryChannel,
      AppCompatImageView iconView, AppCompatTextView pickupChannel, AppCompatTextView expiryView,
      TextView codeView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel = channel;
    this.couponsContent = couponsContent;
    this.deliveryChannel = deliveryChannel;
    this.iconView = iconView;
    this.pickupChannel = pickupChannel;
    this.expiryView = expiryView;
    this.codeView = codeView;
    this.descriptionView = descriptionView;
  }

  /**
   * Abstract, so how the offering reaches the views is left to the concrete subclass; the
   * annotation allows null.
   */
  public abstract void setProductOffering(
      @Nullable ECommerceCouponProductOffering productOffering);

  public abstract void setViewModel(@Nullable ECommerceCouponViewModel viewModel);

    @Nullable
    public ECommerceCouponProductOffering getProductOffering() {
        return mProductOffering;
    }

    @Nullable
    public ECommerceCouponViewModel mViewModel;

    @Nullable
    public ECommerceCouponViewModel getViewModel() {
        return mViewModel;
    }
}
