package app.address.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.services.R;
import com.jaldara.cn.services.payment.model.PayMethodItem;

import app.util2.ViewUtilsKt;
import app.ui.text.ImageLoadingKt;
import app.di.BR;
import app.listeners.ClickListener;

/**
 * Binds one third-party payment method row. Dirty bits: 0x1 means the mixed-payment LiveData
 * changed, 0x2 means a new pay method was set, and 0x4 means a full rebind. Higher bits are only
 * set inside I().
 */
public class PaymentMethodItemBinding extends PayMethodItemBinding implements ClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;

  @NonNull
  public final android.view.View dividerView;

  @Nullable
  public final android.view.View.OnClickListener promotionClickListener;

  @Nullable
  public final android.view.View.OnClickListener selectClickListener;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 7 matches bindings[7], the LinearLayoutCompat handed to the superclass.
    sViewsWithIds.put(R.id.layout_pay, 7);
  }

  public PaymentMethodItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one more than the highest binding index used (7).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public PaymentMethodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.iconView.setTag(null);
    this.dividerView = (android.view.View) bindings[6];
    this.dividerView.setTag(null);
    this.titleView.setTag(null);
    this.radioButton.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 select the case in onItemClick.
    promotionClickListener = new ClickListener(this, 1);
    selectClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any change, including the initial 0x4, is still waiting to be applied.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than OR-ing into them. Pending bits give way to 0x4, which
      // both the 0x6 and 0x7 masks in I() cover, so every view is refreshed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.payMethod == variableId) {
        setPayMethod((PayMethodItem.ThirdAppPayMethod) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  /**
   * Null is accepted. The row then shows no title and no promotion, and clicks do nothing.
   */
  public void setPayMethod(@Nullable PayMethodItem.ThirdAppPayMethod payMethod) {
    this.payMethod = payMethod;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.payMethod);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEnableMixPayChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onEnableMixPayChanged(LiveData<Boolean> livedata, int fieldId) {
    switch (fieldId) {
        // Only a whole-object change marks bit 0x1. Other field ids are ignored.
        case BR._all:
          {
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
              return true;
          }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock. Changes arriving during the rebind then set new
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    java.lang.String payMethodTitle = null;
    boolean payMethodIsChecked = false;
    java.lang.Integer payMethodIconDrawable = null;
    boolean payMethodIsWeiChat = false;
    boolean payMethodIsPromot = false;
    PayMethodItem.ThirdAppPayMethod payMethod = this.payMethod;
    int promotionVisibility = 0;
    java.lang.String payMethodPromotionContent = null;
    boolean payMethodIsUnion = false;
    LiveData<java.lang.Boolean> payMethodEnableMixPay = null;
    int promotionTextColor = 0;
    int unionPayVisibility = 0;
    Drawable promotionDrawable = null;
    boolean dividerVisible = false;

    // 0x7 covers every input: mixed payment (0x1), pay method (0x2) and full rebind (0x4).
    if ((dirtyFlags & 0x7L) != 0) {
      // A mixed-payment change alone (0x1) skips re-reading the pay method fields.
      if ((dirtyFlags & 0x6L) != 0) {
        // With a null pay method every value keeps its default: null texts, unchecked, not WeChat,
        // and the union icon and promotion hidden.
        if (payMethod != null) {
          // read payMethod.title
          payMethodTitle = payMethod.getTitle();
          // read payMethod.isChecked()
          payMethodIsChecked = payMethod.isChecked();
          // read payMethod.isUnionPay()
          payMethodIsUnion = payMethod.isUnionPay();
          // read payMethod.isWeiChatPay()
          payMethodIsWeiChat = payMethod.isWeiChatPay();
          // read payMethod.getIconDrawable()
          payMethodIconDrawable = payMethod.getIconDrawable();
          // read payMethod.isPromotionVisible()
          payMethodIsPromot = payMethod.isPromotionVisible();
          // read payMethod.promotionContent
          payMethodPromotionContent = payMethod.getPromotionContent();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(payMethodIsUnion) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(payMethodIsWeiChat) {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(payMethodIsPromot) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }

        // read payMethodIsUnion ? View.VISIBLE : View.GONE
        unionPayVisibility = ((payMethodIsUnion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read payMethodIsWeiChat ? R.color.alter_green : R.color.black_38
        promotionTextColor = ((payMethodIsWeiChat) ? (ViewDataBinding.getColorFromResource(titleView, R.color.alter_green)) : (ViewDataBinding.getColorFromResource(titleView, R.color.black_38)));
        // Chosen by the same WeChat flag as the text colour, so the icon and the text colour
        // switch together.
        promotionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), (payMethodIsWeiChat) ? (R.drawable.payment_green_promotion) : (R.drawable.payment_black_promotion));
        // read payMethodIsPromot ? View.VISIBLE : View.GONE
        promotionVisibility = ((payMethodIsPromot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

        // Read on any input change. The result goes to slot 0, the slot m0 routes to
        // onEnableMixPayChanged.
        if (payMethod != null) {
          // read payMethod.isEnableMixPay()
          payMethodEnableMixPay = payMethod.isEnableMixPay();
        }
        updateLiveDataRegistration(0, payMethodEnableMixPay);

        // the divider shows while mixed payment is not enabled
        dividerVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((payMethodEnableMixPay != null) ? (payMethodEnableMixPay.e()) : (null)));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Applied only when the pay method changed or on a full rebind. A mixed-payment change alone
      // touches only the divider.
      ImageLoadingKt.loadImage(this.icon, payMethodIconDrawable, null, null);
      this.iconView.setVisibility(unionPayVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleView, promotionDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, payMethodPromotionContent);
      this.titleView.setTextColor(promotionTextColor);
      this.titleView.setVisibility(promotionVisibility);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, payMethodIsChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, payMethodTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewUtilsKt.setVisible(this.dividerView, dividerVisible);
    }
    // Listeners are attached only on a full rebind. They read payMethod at click time, so a later
    // pay method needs no re-attachment.
    if ((dirtyFlags & 0x4L) != 0) {
      this.titleView.setOnClickListener(promotionClickListener);
      this.radioButton.setOnClickListener(selectClickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Id 1 is the promotion title's listener.
      case 1: {
        // payMethod != null
        boolean payMethodJavaLangObjectNull = false;
        // payMethod
        PayMethodItem.ThirdAppPayMethod payMethod = this.payMethod;

        payMethodJavaLangObjectNull = (payMethod) != (null);
        if (payMethodJavaLangObjectNull) {

          payMethod.showPromotionPopup();
        }
        break;
      }
      // Id 2 is the radio button's listener.
      case 2: {
        // payMethod != null
        boolean payMethodJavaLangObjectNull = false;
        // payMethod
        PayMethodItem.ThirdAppPayMethod payMethod = this.payMethod;

        payMethodJavaLangObjectNull = (payMethod) != (null);
        if (payMethodJavaLangObjectNull) {

          payMethod.onPaymentItemSelected();
        }
        break;
      }
    }
  }
}
