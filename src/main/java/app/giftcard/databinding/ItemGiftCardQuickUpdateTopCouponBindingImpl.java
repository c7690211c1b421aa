/*
 * Binds a Coupon and an optional tint color onto the coupon row's tag, title and icon views, and
 * tracks which inputs changed in a bit mask. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings then takes and clears the mask and rewrites only the
 * views whose inputs changed. invalidateAll sets the full-rebind bit 0x4, so the first pass,
 * started from the constructor, fills every view. After construction, every read and write of the
 * mask happens inside synchronized(this).
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import app.giftcard.recharge.format.PriceFormatter;
import app.ui.text.TextViewExtKt;

import com.jaldara.cn.giftcard.ui.srkit.Coupon;

public class ItemGiftCardQuickUpdateTopCouponBindingImpl extends ItemGiftCardQuickUpdateTopCouponBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 with all bits set, until the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemGiftCardQuickUpdateTopCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 4 slots: the root at 0 and the three tagged views at 1 to 3.
    // No static id map or included layouts are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemGiftCardQuickUpdateTopCouponBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.tagView.setTag(null);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // BR.data is the id for the coupon. Any id this layout does not declare returns false and
    // changes nothing.
    if (BR.data == variableId) {
      setCoupon((Coupon) variable);
    }
    else if (BR.tintColor == variableId) {
      setTintColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoupon(@Nullable Coupon Coupon) {
    this.mCoupon = Coupon;
    synchronized(this) {
      // Bit 0x1 marks the coupon as changed. OR-ing keeps any other pending bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setTintColor(@Nullable Integer TintColor) {
    this.mTintColor = TintColor;
    synchronized(this) {
      // Bit 0x2 marks the tint as changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tintColor);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is ever registered and there is no field change
    // to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // dirty bits: 0x1 coupon, 0x2 tint color, 0x4 full rebind
    String titleCouponGetTitle = null;
    boolean booleanBoolTagContentLength0 = false;
    // Reads each field once, so every use in this pass sees the same value even if a setter runs
    // meanwhile.
    Coupon coupon = mCoupon;
    Integer tintColor = mTintColor;
    int javaLangIntegerTintColor = 0;
    String couponGetTagContent = null;
    String couponGetIconUrl = null;
    boolean tintColorNull = false;
    int intTagContentLength = 0;

    // 0x5 combines the coupon bit 0x1 and the full-rebind bit 0x4. With a null coupon all three
    // strings stay null, so the title is cleared and the tag is emptied and hidden.
    if ((dirtyFlags & 0x5L) != 0) {
        if (coupon != null) {
          // read coupon.title
          titleCouponGetTitle = coupon.getTitle();
          // read coupon.tagContent
          couponGetTagContent = coupon.getTagContent();
          // read coupon.iconUrl
          couponGetIconUrl = coupon.getIconUrl();
        }

        // read coupon.tagContent.length()
        intTagContentLength = (couponGetTagContent) != null ? (couponGetTagContent).length() : 0;

        // read coupon.tagContent.length() > 0
        booleanBoolTagContentLength0 = (intTagContentLength) > (0);
    }
    // 0x6 combines the tint bit 0x2 and the full-rebind bit 0x4.
    long tintColorDirty = dirtyFlags & 0x6L;
    if (tintColorDirty != 0) {
        tintColorNull = tintColor == null;
        if (tintColorDirty != 0) {
          if(tintColorNull) {
                // Bits 0x10 and 0x8 record which side of the null check was taken. They sit above
                // the three input bits.
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
    }
    long tintDirty = dirtyFlags & 0x6L;
    // Unboxes only when the tint is non-null, which avoids a NullPointerException. A null tint
    // leaves the value at 0, so the tag is still tinted, with color 0.
    if (tintDirty != 0 && !tintColorNull) {
        javaLangIntegerTintColor = tintColor;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Example: tagContent "NEW" has length 3 > 0, so the tag shows the text and is visible. A
        // null or zero-length tag gives length 0, and the tag is set to gone.
        TextViewBindingAdapter.setText(this.tagView, couponGetTagContent);
        TextViewExtKt.setVisibleOrGone(this.tagView, booleanBoolTagContentLength0);
        TextViewBindingAdapter.setText(this.titleView, titleCouponGetTitle);
        // The third argument is null here, so whatever loadImageOrDefault does with it applies to
        // every coupon.
        PriceFormatter.loadImageOrDefault(this.iconView, couponGetIconUrl, null);
    }
    // setBackgroundTintList exists only from API 21, so older devices skip the tint. Converters
    // wraps the int color in a single-color ColorStateList.
    if (tintDirty != 0 && getBuildSdkInt() >= 21) {
        this.tagView.setBackgroundTintList(Converters.convertColorToColorStateList(javaLangIntegerTintColor));
    }
  }
}
