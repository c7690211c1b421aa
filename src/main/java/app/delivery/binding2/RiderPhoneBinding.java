/*
 * Binds a dialog for calling the delivery rider from two variables. The phone number is shown
 * formatted, and the order delivery's rider phones decide which sections and texts appear. Each
 * setter stores its value, sets its dirty bit under the lock and requests a rebind.
 * executeBindings copies and clears the bits, derives texts and visibilities only for the
 * variables that changed, and writes only the views covered by those bits.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.common.request.MobileFormatter;
import com.jaldara.cn.delivery.common.model.OrderDelivery;
import com.jaldara.cn.delivery.common.model.RiderOthersPhone;
import com.jaldara.cn.mod.R;

public class RiderPhoneBinding extends RiderCallDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvPrimaryMessage, 7);
    sViewsWithIds.put(R.id.tvPrimaryTips, 8);
    sViewsWithIds.put(R.id.tvPrimaryTipsIcon, 9);
    sViewsWithIds.put(R.id.tvUseMyPhoneTip, 10);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final ConstraintLayout mboundView3;

  public RiderPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are eleven slots: slot 0 is the root, slots 1 to 6 are the views that expressions
    // write to, and slots 7 to 10 are found by id only.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public RiderPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[10]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to find these bound views.
    this.mboundView0.setTag(null);
    this.mboundView3 = (ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.primaryLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.leaveText.setTag(null);
    this.phoneText.setTag(null);
    this.callText.setTag(null);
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
    // Any id other than phoneNumber or orderDelivery is rejected with false.
    if (BR.phoneNumber == variableId) {
      setPhoneNumber((java.lang.String) variable);
    }
    else if (BR.orderDelivery == variableId) {
      setOrderDelivery((OrderDelivery) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
    this.mPhoneNumber = PhoneNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.phoneNumber);
    super.requestRebind();
  }
  @Override
  public void setOrderDelivery(@Nullable OrderDelivery OrderDelivery) {
    this.mOrderDelivery = OrderDelivery;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.orderDelivery);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    java.lang.String phoneNumber = mPhoneNumber;
    OrderDelivery orderDelivery = mOrderDelivery;
    java.lang.String riderOthersPhoneExt = null;
    // formatMobile runs only when the phone-number or invalidate-all bit is set (mask 0x5).
    // Otherwise the string stays null, and phoneText is left alone because the write below uses
    // the same mask.
    java.lang.String formatMobileTransferString = (dirtyFlags & 0x5L) != 0 ? MobileFormatter.formatMobile(phoneNumber) : null;
    long orderDeliveryDirty = dirtyFlags & 0x6L;
    // Zero is View.VISIBLE, which is kept when the tips text should show.
    int tipsTextVisibility = 0;
    boolean riderOwnerPhoneIsEmpty;
    int tipsIconVisibility;
    boolean riderOthersPhoneHasExt;
    boolean riderOthersPhoneHasNumber;

    if (orderDeliveryDirty != 0) {
        java.lang.String riderOwnerPhone;
        RiderOthersPhone riderOthersPhone;
        // A null order delivery gives null for both phones, which then counts as an empty owner
        // phone and no other number.
        if (orderDelivery != null) {
            riderOwnerPhone = orderDelivery.getRiderOwnerPhone();
            riderOthersPhone = orderDelivery.getRiderOthersPhone();
        } else {
            riderOthersPhone = null;
            riderOwnerPhone = null;
        }
        riderOwnerPhoneIsEmpty = TextUtils.isEmpty(riderOwnerPhone);
        if (orderDeliveryDirty != 0) {
            if (riderOwnerPhoneIsEmpty) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
            }
        }
        java.lang.String riderOthersPhoneNumber;
        if (riderOthersPhone != null) {
            riderOthersPhoneExt = riderOthersPhone.getExt();
            riderOthersPhoneNumber = riderOthersPhone.getNumber();
        } else {
            riderOthersPhoneNumber = null;
        }
        // INVISIBLE rather than GONE keeps the primary section's space in the layout when the
        // rider has no own phone.
        tipsIconVisibility = riderOwnerPhoneIsEmpty ? View.INVISIBLE : View.VISIBLE;
        riderOthersPhoneHasExt = !TextUtils.isEmpty(riderOthersPhoneExt);
        riderOthersPhoneHasNumber = !TextUtils.isEmpty(riderOthersPhoneNumber);
    } else {
        riderOthersPhoneHasNumber = false;
        tipsIconVisibility = View.VISIBLE;
        riderOwnerPhoneIsEmpty = false;
        riderOthersPhoneHasExt = false;
    }
    long tipsTextDirty = dirtyFlags & 0x6L;
    if (tipsTextDirty != 0) {
        // the tips text shows only when the rider has no own phone but another number
        boolean showTipsText;
        // Example: with an empty owner phone and a non-empty other number, showTipsText is true,
        // secondLayout stays VISIBLE and primaryLayout is INVISIBLE. With any owner phone,
        // showTipsText is false and secondLayout is GONE.
        if (riderOwnerPhoneIsEmpty) {
            showTipsText = riderOthersPhoneHasNumber;
        } else {
            showTipsText = false;
        }
        if (tipsTextDirty != 0) {
            dirtyFlags |= showTipsText ? 0x40L : 0x20L;
        }
        if (!showTipsText) {
            tipsTextVisibility = View.GONE;
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // The other-phone section follows whether another number exists. The leave text and call
        // text both follow whether that number has an extension, and the call text shows the
        // extension itself.
        ViewExtensionsKt.setViewVisible(this.mboundView3, riderOthersPhoneHasNumber);
        this.primaryLayout.setVisibility(tipsIconVisibility);
        this.secondLayout.setVisibility(tipsTextVisibility);
        ViewExtensionsKt.setViewVisible(this.leaveText, riderOthersPhoneHasExt);
        TextViewBindingAdapter.setText(this.callText, riderOthersPhoneExt);
        ViewExtensionsKt.setViewVisible(this.callText, riderOthersPhoneHasExt);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.phoneText, formatMobileTransferString);
    }
  }
  /**
   * The constructor's invalidateAll runs after field initializers and replaces this all-ones start
   * with only the invalidate-all bit 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): phoneNumber
      flag 1 (0x2L): orderDelivery
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
