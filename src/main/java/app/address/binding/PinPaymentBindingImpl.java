/*
 * Concrete binding for the keypad screen: it locates 22 views, routes all fourteen clickable views
 * through one ClickListener callback, and rebuilds the screen state from a PasscodeSetupViewModel.
 * Dirty bits record what changed: 0x1 the confirm-step observable, 0x2 the passcode input, 0x4 the
 * back-icon observable, 0x8 a new view model and 0x10 a full invalidation. executeBindings
 * snapshots and clears these bits, then updates only the views whose inputs appear in the
 * snapshot. It registers the three observables into local slots 0 to 2, so a change in any of them
 * sets the matching bit.
 */
package app.address.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.services.R;

import app.di.BR;
import app.listeners.ClickListener;
import app.payment.passcode.PasscodeSetupViewModel;
import app.passcode.support.PassCodeMode;
import app.floor.widget.ActionPillStyler;

public class PinPaymentBindingImpl extends PinPaymentBinding implements ClickListener.ClickCallback {
  /**
   * No included layouts, so every view comes from this layout alone.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views that have ids but no binding expressions; mapBindings places them at array indices 16
    // to 21, after the tagged views at 0 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_header, 16);
    sViewsWithIds.put(R.id.text_title, 17);
    sViewsWithIds.put(R.id.linear_pins, 18);
    sViewsWithIds.put(R.id.linear_error, 19);
    sViewsWithIds.put(R.id.text_error, 20);
    sViewsWithIds.put(R.id.linear_keyboard, 21);
  }

  /**
   * Each listener is a ClickListener holding a fixed id that onItemClick switches on;
   * key7Listener, for example, holds 10, which onItemClick turns into onDigitPressed("7").
   */
  @Nullable
  public final View.OnClickListener key7Listener;

  @Nullable
  public final View.OnClickListener key3Listener;

  @Nullable
  public final View.OnClickListener secondaryActionListener;

  @Nullable
  public final View.OnClickListener key0Listener;

  @Nullable
  public final View.OnClickListener key8Listener;

  @Nullable
  public final View.OnClickListener key4Listener;

  @Nullable
  public final View.OnClickListener clearListener;

  @Nullable
  public final View.OnClickListener key5Listener;

  @Nullable
  public final View.OnClickListener key1Listener;

  @Nullable
  public final View.OnClickListener key9Listener;

  @Nullable
  public final View.OnClickListener primaryActionListener;

  @Nullable
  public final View.OnClickListener key6Listener;

  @Nullable
  public final View.OnClickListener key2Listener;

  @Nullable
  public final View.OnClickListener backListener;

  @NonNull
  public final LinearLayout linearHeader;

  /**
   * Shows the formatted amount; its text and visibility change only when the view model is new or
   * a full invalidation is pending.
   */
  @NonNull
  public final TextView amountText;

  /**
   * Clicking it calls goBack; it is visible only in modes other than SET and RESET.
   */
  @NonNull
  public final TextView backText;

  /**
   * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets it
   * to 0x10.
   */
  public long mDirtyFlags = -1L;

  public PinPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the number of view slots: 16 tagged views plus the six id-only views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public PinPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 3 gives three observable slots, used for the confirm-step,
    // passcode-input and back-icon observables.
    super(bindingComponent, root, 3
        , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[14]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[5]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[6]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[7]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[8]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[9]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[10]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[11]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[12]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[13]
        , (com.mikepenz.iconics.view.IconicsTextView) bindings[15]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        );
    // Clears the binding tags that mapBindings used to locate each view.
    this.actionPill.setTag(null);
    this.closeIcon.setTag(null);
    this.key0Text.setTag(null);
    this.key1Text.setTag(null);
    this.key2Text.setTag(null);
    this.key3Text.setTag(null);
    this.key4Text.setTag(null);
    this.key5Text.setTag(null);
    this.key6Text.setTag(null);
    this.key7Text.setTag(null);
    this.key8Text.setTag(null);
    this.key9Text.setTag(null);
    this.clearText.setTag(null);
    this.linearHeader = (android.widget.LinearLayout) bindings[0];
    this.linearHeader.setTag(null);
    this.amountText = (android.widget.TextView) bindings[2];
    this.amountText.setTag(null);
    this.backText = (android.widget.TextView) bindings[3];
    this.backText.setTag(null);
    setRootTag(root);
    // listeners
    key7Listener = new ClickListener(this, 10);
    key3Listener = new ClickListener(this, 6);
    secondaryActionListener = new ClickListener(this, 2);
    key0Listener = new ClickListener(this, 13);
    key8Listener = new ClickListener(this, 11);
    key4Listener = new ClickListener(this, 7);
    clearListener = new ClickListener(this, 14);
    key5Listener = new ClickListener(this, 8);
    key1Listener = new ClickListener(this, 4);
    key9Listener = new ClickListener(this, 12);
    primaryActionListener = new ClickListener(this, 3);
    key6Listener = new ClickListener(this, 9);
    key2Listener = new ClickListener(this, 5);
    backListener = new ClickListener(this, 1);
    // Must run after the listeners are created, because the first executeBindings, triggered by
    // 0x10, attaches them to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 marks a full refresh. It is the only bit that reattaches click listeners, and it
        // falls inside every other mask that executeBindings tests.
        mDirtyFlags = 0x10L;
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
      // Any other variable id returns false, telling the caller this binding has no such variable.
      if (BR.paymentViewModel == variableId) {
          setPaymentViewModel((PasscodeSetupViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPaymentViewModel(@Nullable PasscodeSetupViewModel PaymentViewModel) {
    this.paymentViewModel = PaymentViewModel;
    synchronized(this) {
        // Bit 0x8 makes the next executeBindings reread passcodeSet, mode and the token, along
        // with all three observables.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.paymentViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateRegistration calls in executeBindings: slot 0 holds the
    // confirm-step observable, slot 1 the passcode input and slot 2 the back-icon observable.
    switch (localFieldId) {
        case 0 :
            return onChangeAmountObservable((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangePinObservable((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeStateObservable((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAmountObservable(ObservableBoolean AmountObservable, int fieldId) {
    // Only a whole-value change (BR.all) counts; it sets bit 0x1, so the confirm step and the
    // close icon are recomputed.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangePinObservable(ObservableField<String> PinObservable, int fieldId) {
    // Sets bit 0x2, which affects only the action pill's active state.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeStateObservable(ObservableBoolean StateObservable, int fieldId) {
    // Sets bit 0x4, which reruns the close-icon block because 0x4 lies inside mask 0x1d.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Snapshotting and clearing under the lock means a change that arrives during the update
        // sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    PasscodeSetupViewModel viewModel = paymentViewModel;
    // Defaults used when the relevant block is skipped; showBackIcon stays true during the confirm
    // step.
    boolean showBackIcon = true;
    int backTextVisibility = View.VISIBLE;
    PassCodeMode mode;
    boolean modeNotSet;
    String amountString;
    int amountVisibility;
    boolean confirmStep;
    boolean passcodeComplete;
    // 0x1f covers all five change bits; if none is set, every derived value takes its default and
    // none of the later view updates runs.
    if ((dirtyFlags & 0x1fL) != 0L) {
        // 0x18 means a new view model (0x8) or a full refresh (0x10); only then are passcodeSet,
        // mode and the token reread.
        long viewModelDirty = dirtyFlags & 0x18L;
        if (viewModelDirty != 0L) {
            Boolean passcodeSet;
            String amount;
            if (viewModel != null) {
                passcodeSet = viewModel.getPasscodeSet();
                mode = viewModel.getMode();
                amount = viewModel.getToken();
            } else {
                mode = null;
                amount = null;
                passcodeSet = null;
            }
            // A null view model or a null passcodeSet unboxes to false, which hides the amount.
            boolean passcodeSetValue = ViewDataBinding.safeUnbox(passcodeSet);
            modeNotSet = mode != PassCodeMode.SET;
            // Inserts the token into the payment_svc_pay_amount format string.
            amountString = amountText.getResources().getString(R.string.payment_svc_pay_amount, amount);
            if (viewModelDirty != 0L) {
                // Marks the mode branch in the local copy: 0x100 when the mode is not SET, 0x80
                // otherwise. 0x100 later feeds showBackText.
                dirtyFlags |= modeNotSet ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= passcodeSetValue ? 0x1000L : 0x800L;
            }
            // INVISIBLE rather than GONE, so the amount keeps its space while hidden.
            amountVisibility = passcodeSetValue ? View.VISIBLE : View.INVISIBLE;
        } else {
            amountVisibility = View.VISIBLE;
            modeNotSet = false;
            amountString = null;
            mode = null;
        }
        // 0x1d is 0x1, 0x4, 0x8 or 0x10: the confirm step is reread when it changes, when the back
        // icon changes, when the view model is new or on a full refresh.
        long stateDirty = dirtyFlags & 0x1dL;
        if (stateDirty != 0L) {
            ObservableBoolean confirmStepObservable;
            if (viewModel != null) {
                confirmStepObservable = viewModel.getConfirmStep();
            } else {
                confirmStepObservable = null;
            }
            // Registers the observable in slot 0, replacing any earlier one, so later changes to
            // it set bit 0x1.
            updateRegistration(0, confirmStepObservable);
            if (confirmStepObservable != null) {
                confirmStep = confirmStepObservable.get();
            } else {
                confirmStep = false;
            }
            if (stateDirty != 0L) {
                // 0x2000 records that confirmStep is false, the only case in which the back-icon
                // observable is read below.
                dirtyFlags |= confirmStep ? 0x4000L : 0x2000L;
            }
        } else {
            confirmStep = false;
        }
        // 0x1a is 0x2, 0x8 or 0x10: the passcode input is reread when it changes, when the view
        // model changes or on a full refresh.
        if ((dirtyFlags & 0x1aL) != 0L) {
            ObservableField<String> pinObservable;
            if (viewModel != null) {
                pinObservable = viewModel.getPasscodeInput();
            } else {
                pinObservable = null;
            }
            // Slot 1 watches the input, so each change to it sets bit 0x2. A null input counts as
            // length 0; for example "12345" leaves the pill inactive and "123456" activates it.
            updateRegistration(1, pinObservable);
            String pin;
            if (pinObservable != null) {
                pin = pinObservable.get();
            } else {
                pin = null;
            }
            // the confirm pill is active once all six digits are entered
            passcodeComplete = (pin != null ? pin.length() : 0) == 6;
        } else {
            passcodeComplete = false;
        }
    } else {
        amountVisibility = View.VISIBLE;
        passcodeComplete = false;
        confirmStep = false;
        modeNotSet = false;
        amountString = null;
        mode = null;
    }
    // True only when the view model block ran with a mode that is neither SET nor RESET. A null
    // mode, as with no view model, also gives true.
    boolean showBackText = (0x100L & dirtyFlags) != 0L && mode != PassCodeMode.RESET;
    boolean backIconState;
    // The back-icon observable is read and registered in slot 2 only when confirmStep is false;
    // otherwise its earlier registration stays in place.
    if ((0x2000L & dirtyFlags) != 0L) {
        ObservableBoolean backIconObservable;
        if (viewModel != null) {
            backIconObservable = viewModel.getShowBackIcon();
        } else {
            backIconObservable = null;
        }
        updateRegistration(2, backIconObservable);
        if (backIconObservable != null) {
            backIconState = backIconObservable.get();
        } else {
            backIconState = false;
        }
    } else {
        backIconState = false;
    }
    long viewModelDirty = dirtyFlags & 0x18L;
    if (viewModelDirty != 0L) {
        if (!modeNotSet) {
            showBackText = false;
        }
        if (viewModelDirty != 0L) {
            dirtyFlags |= showBackText ? 0x400L : 0x200L;
        }
        if (!showBackText) {
            // GONE removes the back text from the layout, unlike the amount's INVISIBLE.
            backTextVisibility = View.GONE;
        }
    }
    long stateDirty = dirtyFlags & 0x1dL;
    Drawable closeIconDrawable;
    if (stateDirty != 0L) {
        // During the confirm step the back arrow is always shown. Otherwise the back-icon
        // observable decides, and a null observable gives the close icon.
        if (!confirmStep) {
            showBackIcon = backIconState;
        }
        if (stateDirty != 0L) {
            dirtyFlags |= showBackIcon ? 0x40L : 0x20L;
        }
        closeIconDrawable = AppCompatResources.getDrawable(this.closeIcon.getContext(), showBackIcon ? R.drawable.ic_vec_appbar_back : R.drawable.ic_close_dark);
    } else {
        closeIconDrawable = null;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
            ActionPillStyler.setActive(this.actionPill, passcodeComplete);
    }
    // Listeners are attached only on a full refresh (0x10), which the constructor's invalidateAll
    // provides for the first pass.
    if ((dirtyFlags & 0x10L) != 0) {
            this.actionPill.setOnClickListener(primaryActionListener);
            this.closeIcon.setOnClickListener(backListener);
            this.key0Text.setOnClickListener(key0Listener);
            this.key1Text.setOnClickListener(key1Listener);
            this.key2Text.setOnClickListener(key2Listener);
            this.key3Text.setOnClickListener(key3Listener);
            this.key4Text.setOnClickListener(key4Listener);
            this.key5Text.setOnClickListener(key5Listener);
            this.key6Text.setOnClickListener(key6Listener);
            this.key7Text.setOnClickListener(key7Listener);
            this.key8Text.setOnClickListener(key8Listener);
            this.key9Text.setOnClickListener(key9Listener);
            this.clearText.setOnClickListener(clearListener);
            this.backText.setOnClickListener(secondaryActionListener);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
            // The drawable is null only when the 0x1d block was skipped, and in that case this
            // update is skipped too.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
    }
    if ((dirtyFlags & 0x18L) != 0) {
            // These three views are updated together, so the back text's visibility changes only
            // when the view model is new or a full refresh is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountString);
            this.amountText.setVisibility(amountVisibility);
            this.backText.setVisibility(backTextVisibility);
    }
  }

  /**
   * Receives the fixed id of the clicked view's listener: 1 is the close icon and calls
   * onBackPressed, 2 the back text and calls goBack, 3 the action pill and calls onConfirm. Ids 4
   * to 12 enter digits 1 to 9, 13 enters digit 0, and 14 is the clear key, which calls onDelete.
   */
  @Override
  public final void onItemClick(int position, View callbackArg_0) {
    // localize variables for thread safety
    // paymentViewModel
    PasscodeSetupViewModel paymentViewModel = this.paymentViewModel;
    // paymentViewModel != null
    boolean paymentViewModelJavaLangObjectNull = false;

        // Each case checks the local copy for null, so a click while no view model is set does
        // nothing; unknown ids fall to default.
        switch(position) {
            case 1: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.goBack();
                }
                break;
            }
            case 3: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onConfirm();
                }
                break;
            }
            case 4: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDigitPressed("1");
                }
                break;
            }
            case 5: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDigitPressed("2");
                }
                break;
            }
            case 6: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDigitPressed("3");
                }
                break;
            }
            case 7: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDigitPressed("4");
                }
                break;
            }
            case 8: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDigitPressed("5");
                }
                break;
            }
            case 9: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDigitPressed("6");
                }
                break;
            }
            case 10: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDigitPressed("7");
                }
                break;
            }
            case 11: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDigitPressed("8");
                }
                break;
            }
            case 12: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDigitPressed("9");
                }
                break;
            }
            case 13: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDigitPressed("0");
                }
                break;
            }
            case 14: {
                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                if (paymentViewModelJavaLangObjectNull) {
                    paymentViewModel.onDelete();
                }
                break;
            }
            default:
                break;
        }
  }
}
