/*
 * Binds a payment option row to a PickupCheckoutVm held in paymentHandler. Three observables from
 * that handler, read through getSvcEnabledState, getSelectedPayMethodId and getPaymentStates, are
 * registered in listener slots 0 to 2. A change in any of them, a new handler, or invalidateAll
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the observables whose bits are set, and sets view visibility
 * and the radio button's checked state. A click on rootLayout goes through mCallback to
 * onItemClick, which calls resetState on the handler.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import pickup.tracking.click.PickupClickListener;

import com.jaldara.cn.mop.R;
import app.util3.PayChannel2;

public class PickupCheckoutPaymentBinding2 extends PickupCheckoutPaymentBinding implements PickupClickListener.ClickHandler {
 @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These ids locate indices 5 to 8 of the bindings array; indices 0 to 4 are located through the
   * tags their views carry.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();static {
    sViewsWithIds.put(R.id.cardContainer, 5);
    sViewsWithIds.put(R.id.optionLayout, 6);
    sViewsWithIds.put(R.id.paymentPromotion, 7);
    sViewsWithIds.put(R.id.paymentLine, 8);
  }
  /**
   * Bits: 0x1 svc-enabled observable, 0x2 selected pay method, 0x4 payment states, 0x8 new
   * paymentHandler, 0x10 full invalidation. It starts at -1, so hasPendingBindings is true until
   * the constructor's invalidateAll sets it to 0x10.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.LinearLayout optionLayout;
  @Nullable
  public final android.view.View.OnClickListener mCallback;

  public PickupCheckoutPaymentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indices 0 through 8, one for each view the next constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public PickupCheckoutPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable listener slots, matching the updateRegistration ids 0, 1
    // and 2 used in executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.jaldara.cn.drarovan.base.view.CustomSpinner) bindings[5]
        , (android.widget.RadioButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Clears the tags that let mapBindings find these views, now that each is held in a field.
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.paymentRadioButton.setTag(null);
    this.cardOptionInfo.setTag(null);
    this.optionLayout = (android.widget.LinearLayout) bindings[0];
    this.optionLayout.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view.
    setRootTag(root);
    // Wraps this binding as the click handler with id 1; onItemClick ignores both the id and the
    // clicked view.
    mCallback = new PickupClickListener(this, 1);
    // Runs last because the rebind it requests reads every view field assigned above.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit and
    // gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy, so a concurrent setPaymentHandler cannot swap the handler partway through this
    // pass.
    com.jaldara.cn.mop.ui.PickupCheckoutPaymentHolder.PickupCheckoutVm paymentHandler = this.paymentHandler;
    androidx.databinding.ObservableBoolean paymentHandlerSvcHandlerIsEnabled = null;
    androidx.databinding.ObservableField<java.lang.Integer> paymentHandlerSelectedPayMethod = null;
    androidx.databinding.ObservableBoolean paymentHandlerPaymentStatesD0 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerSvcHandlerIsEnabled = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerPaymentStatesD0I0D0 = false;
    int paymentHandlerSvcHandlerIsEnabledViewGONEViewVISIBLE = 0;
    int paymentHandlerSvcHandlerIsEnabledViewVISIBLEViewGONE = 0;
    int paymentHandlerSelectedPayMethodInt0 = 0;
    int paymentHandlerPaymentStatesD0ViewGONEViewVISIBLE = 0;
    int paymentHandlerPaymentStatesD0ViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerSelectedPayMethodInt0PayChannelSVCGetCode = false;

    // 0x1f is all five bits; if none is set, every local keeps its default and each block below is
    // skipped as well.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (paymentHandler != null) {
          paymentHandlerSvcHandlerIsEnabled = paymentHandler.getSvcEnabledState();
        }
        // With a null handler the observable stays null, and registering null for slot 0 drops any
        // listener left on a previous handler's observable.
        updateRegistration(0, paymentHandlerSvcHandlerIsEnabled);


        if (paymentHandlerSvcHandlerIsEnabled != null) {
          // Stays false when there is no observable, so a missing handler makes the radio button
          // GONE and cardOptionInfo VISIBLE.
          androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerSvcHandlerIsEnabled = paymentHandlerSvcHandlerIsEnabled.get();
        }
      if((dirtyFlags & 0x19L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerSvcHandlerIsEnabled) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
      }


        // Example: enabled true gives cardOptionInfo GONE and paymentRadioButton VISIBLE; false
        // swaps the two.
        paymentHandlerSvcHandlerIsEnabledViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerSvcHandlerIsEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        paymentHandlerSvcHandlerIsEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerSvcHandlerIsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (paymentHandler != null) {
          paymentHandlerSelectedPayMethod = paymentHandler.getSelectedPayMethodId();
        }
        updateRegistration(1, paymentHandlerSelectedPayMethod);


        // safeUnbox turns a null Integer into 0, so a missing handler or an empty field compares 0
        // against the SVC code.
        paymentHandlerSelectedPayMethodInt0 = ViewDataBinding.safeUnbox(paymentHandlerSelectedPayMethod != null ? paymentHandlerSelectedPayMethod.get() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (paymentHandler != null) {
          paymentHandlerPaymentStatesD0 = paymentHandler.getPaymentStates();
        }
        updateRegistration(2, paymentHandlerPaymentStatesD0);


        if (paymentHandlerPaymentStatesD0 != null) {
          androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerPaymentStatesD0I0D0 = paymentHandlerPaymentStatesD0.get();
        }
      if((dirtyFlags & 0x1cL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerPaymentStatesD0I0D0) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
        }
      }


        // True hides rootLayout and shows contentLayout; false does the opposite, so exactly one
        // of the two is shown.
        paymentHandlerPaymentStatesD0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerPaymentStatesD0I0D0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        paymentHandlerPaymentStatesD0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerPaymentStatesD0I0D0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // the radio button is checked when the selected pay method is SVC
    androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerSelectedPayMethodInt0PayChannelSVCGetCode = ((dirtyFlags & 0x1aL) != 0) ? (paymentHandlerSelectedPayMethodInt0 == PayChannel2.SVC.getCode()) : false;
    // Only a full invalidation sets the click listener; replacing the handler does not, since
    // mCallback reads paymentHandler at click time.
    if ((dirtyFlags & 0x10L) != 0) {
      this.rootLayout.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.rootLayout.setVisibility((paymentHandlerPaymentStatesD0ViewGONEViewVISIBLE));
      this.contentLayout.setVisibility((paymentHandlerPaymentStatesD0ViewVISIBLEViewGONE));
    }
    // Example: a pay method change alone leaves flags at 0x2; 0x2 & 0x1a is nonzero but 0x2 & 0x19
    // and 0x2 & 0x1c are zero, so only setChecked runs.
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paymentRadioButton, androidxDatabindingViewDataBindingSafeUnboxPaymentHandlerSelectedPayMethodInt0PayChannelSVCGetCode);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.paymentRadioButton.setVisibility(paymentHandlerSvcHandlerIsEnabledViewVISIBLEViewGONE);
      this.cardOptionInfo.setVisibility(paymentHandlerSvcHandlerIsEnabledViewGONEViewVISIBLE);
    }
  }
  @Override
  public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
    // localize variables for thread safety
    // paymentHandler
    com.jaldara.cn.mop.ui.PickupCheckoutPaymentHolder.PickupCheckoutVm paymentHandler = this.paymentHandler;
    // paymentHandler != null
    boolean paymentHandlerJavaLangObjectNull = false;



    paymentHandlerJavaLangObjectNull = (paymentHandler) != (null);
    if (paymentHandlerJavaLangObjectNull) {




      // With no handler bound, a click does nothing.
      paymentHandler.resetState();
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 0x10, which is in every mask 0x19, 0x1a and 0x1c, so the next pass re-reads and
        // re-registers all three observables.
        mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateRegistration calls; an unknown id returns false, which schedules no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAmount((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeStepObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeCardObservable((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Handles slot 0, the observable from getSvcEnabledState. Only BR._all, the id a set on an
   * ObservableBoolean reports, marks bit 0x1 and returns true to request a rebind.
   */
  public final boolean onChangeAmount(androidx.databinding.ObservableBoolean Amount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 1, the selected pay method field; a BR._all change marks 0x2.
   */
  public final boolean onChangeStepObservable(androidx.databinding.ObservableField<java.lang.Integer> StepObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 2, the payment states observable; a BR._all change marks 0x4.
   */
  public final boolean onChangeCardObservable(androidx.databinding.ObservableBoolean CardObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.paymentHandler is accepted; any other id returns false and changes nothing, and a
    // value of the wrong type throws ClassCastException.
    if (BR.paymentHandler == variableId) {
      setPaymentHandler((com.jaldara.cn.mop.ui.PickupCheckoutPaymentHolder.PickupCheckoutVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPaymentHandler(@Nullable com.jaldara.cn.mop.ui.PickupCheckoutPaymentHolder.PickupCheckoutVm PaymentHandler) {
    this.paymentHandler = PaymentHandler;
    synchronized(this) {
      // 0x8 is in all three masks, so a new handler makes the next pass read and register its
      // three observables in place of the old ones.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.paymentHandler);
    // Schedules executeBindings after listeners have been told the property changed.
    super.requestRebind();
  }

}
