/*
 * Holds the views of a coupon list item: apply, remove and detail buttons, an image, title,
 * description and expiry texts, and a divider. It also holds two variables, a CouponUIModel and a
 * Boolean selected flag. Subclasses implement the two setters, while the getters here only read
 * the stored fields mCouponModel and mSelected. Static inflate methods create the binding from
 * drarovan_item_coupon, and the shorter one supplies the default binding component.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel;

public abstract class CouponItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton removeButton;

  @NonNull
  public final AppCompatButton detailButton;

  @NonNull
  public final AppCompatImageView couponImageView;

  @NonNull
  public final FrameLayout couponLayout;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView expiryTextView;

  /**
   * getCouponModel returns this field; it stays null until something stores a model.
   */
  public CouponUIModel mCouponModel;

  /**
   * A Boolean object rather than a boolean, so null is a third state, distinct from false, for
   * callers of getSelected.
   */
  public Boolean mSelected;

  public CouponItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyButton, AppCompatButton removeButton, AppCompatButton detailButton,
      AppCompatImageView couponImageView, FrameLayout couponLayout, SbuxDivider divider,
      AppCompatTextView titleTextView, AppCompatTextView descriptionTextView,
      AppCompatTextView expiryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.removeButton = removeButton;
    this.detailButton = detailButton;
    this.couponImageView = couponImageView;
    this.couponLayout = couponLayout;
    this.divider = divider;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.expiryTextView = expiryTextView;
  }

  public abstract void setCouponModel(@Nullable CouponUIModel couponModel);

  @Nullable
  public CouponUIModel getCouponModel() {
    return mCouponModel;
  }

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so that both overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on drarovan_item_coupon being the layout generated for this binding type. Any
    // other layout fails with ClassCastException at runtime.
    return (CouponItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_coupon, root, attachToRoot, component);
  }
}
