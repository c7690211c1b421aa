/*
 * Binds a CouponDetail to a coupon row: the name as HTML text, the icon as an image, and the
 * quantity text, which is hidden when empty. setCoupon stores the coupon and marks it dirty, and
 * executeBindings reads the three fields once and writes them to the views. No observable fields
 * are registered, so the row refreshes only when a coupon is set again or all bindings are
 * invalidated.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.text.ImageLoadingKt;
import app.di.BR;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.model.CouponDetail;

public class CouponDetailBinding2 extends CouponDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views without binding expressions, mapped to slots 4 and 5 so the base class can expose
    // them.
    sViewsWithIds.put(R.id.cl_content, 4);
    sViewsWithIds.put(R.id.ivArrow, 5);
  }

  /**
   * 0x1 marks the coupon variable and 0x2 a full refresh; -1 sets both bits until the first pass.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public CouponDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                    sViewsWithIds));
  }

  public CouponDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      );
    this.titleText.setTag(null);
    this.image.setTag(null);
    this.descriptionText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    if (BR.coupon == variableId) {
      setCoupon((CouponDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoupon(@Nullable CouponDetail Coupon) {
    this.mCoupon = Coupon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.coupon);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CouponDetail coupon = this.mCoupon;
    // 0x3 covers both bits, so either a new coupon or a refresh re-reads all three fields.
    long couponFlags = dirtyFlags & 0x3L;
    boolean isNotEmptyContent = false;
    java.lang.String couponQuantityText;
    java.lang.String couponIcon;
    java.lang.String couponName;

    if (couponFlags != 0) {
        if (coupon != null) {
          // read coupon.quantityText
          couponQuantityText = coupon.getQuantityText();
          // read coupon.icon
          couponIcon = coupon.getIcon();
          // read coupon.name
          couponName = coupon.getName();
        } else {
          // A null coupon clears all three strings; through the null rule below, descriptionText
          // is still made visible, with null text.
          couponQuantityText = null;
          couponName = null;
          couponIcon = null;
        }

        // read coupon.quantityText.isEmpty(), null counts as not empty
        if (couponQuantityText != null) {
          isNotEmptyContent = couponQuantityText.isEmpty();
        }
        // Flips the result: "" gives isEmpty true and so false, while "x2" gives isEmpty false and
        // so true.
        isNotEmptyContent ^= true;
    } else {
        couponQuantityText = null;
        couponName = null;
        couponIcon = null;
    }
    if (couponFlags != 0) {
      app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.titleText, couponName);
      ImageLoadingKt.loadImage(this.image, couponIcon, null, null);
      // The visibility and the text come from the same quantity value.
      app.util2.ViewUtilsKt.setVisible(this.descriptionText, isNotEmptyContent);
      TextViewBindingAdapter.setText(this.descriptionText, couponQuantityText);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
