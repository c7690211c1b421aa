/*
 * Concrete data binding for the pickup payment summary layout. It maps the inflated views into the
 * superclass's fields and keeps two variables, a payment view model and a pending order model.
 * From these it sets texts, one visibility and click listeners. Setters and observable callbacks
 * each OR one bit into dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under a lock and writes only the views whose masks intersect them. Three
 * PickupClickListener instances send clicks back through onItemClick, which calls the view model
 * according to the source id.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import pickup.tracking.click.PickupClickListener;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel;
import com.jaldara.cn.mop.payment.viewmodel.PickupOrderPaymentViewModel;

public class PickupPaymentBinding2 extends PickupOrderPaymentBinding implements PickupClickListener.ClickHandler {

  /**
   * The layout has no included layouts, so mapBindings receives null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 8 to 21 of the 22-slot bindings array; slots 0 to 7 are filled from
   * views tagged in the layout instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 needReloadSvc changed, 0x2 showDiscountsInPaymentList changed, 0x4 payment view
   * model set, 0x8 pending order model set, 0x10 full refresh. executeBindings adds 0x20 or 0x40
   * to choose the submit text. The field starts at -1, but the constructor's invalidateAll
   * replaces that with 0x10.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView totalText2;

  /**
   * The three listeners are created once in the constructor with fixed source ids 3, 1 and 2, and
   * are attached to views only on a full refresh.
   */
  @Nullable
  public final View.OnClickListener onClickListener3;

  @Nullable
  public final View.OnClickListener onClickListener1;

  @Nullable
  public final View.OnClickListener onClickListener2;

  static {
    // Each entry maps a layout id to its bindings slot, and these indices must match the casts in
    // the three-argument constructor. For example, payment_card_view at 10 is read back as the
    // CardView.
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.checkout_title_view, 8);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.title, 9);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.payment_card_view, 10);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.payment_text_view, 11);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.payment_line, 12);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.paymentGroup, 13);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.subtotalTotalTextView, 14);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.subtotalDotsLineImageView, 15);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.priceTotalLabel, 16);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.priceTotalDotLine, 17);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.discountInfo, 18);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.totalTextView, 19);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.totalDotsLineImageView, 20);
    sViewsWithIds.put(com.jaldara.cn.mop.R.id.constraintLayout7, 21);
  }

  public PickupPaymentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the size of the bindings array, one more than the highest slot (21) used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public PickupPaymentBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable field slots, used as slots 0 and 1 by updateRegistration in
    // executeBindings.
    super(bindingComponent, root, 2
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (ConstraintLayout) bindings[8]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[21]
        , (RecyclerView) bindings[18]
        , (CardView) bindings[10]
        , (LinearLayout) bindings[13]
        , (View) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[17]
        , (TextView) bindings[16]
        , (FloatingResizableActionPillCompact) bindings[7]
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (AppCompatImageView) bindings[20]
        , (TextView) bindings[19]
        );
    // These fields belong to the superclass and were set by the super call above. Clearing their
    // tags means the markers used to locate the views are not left on them.
    this.friendOrderText.setTag(null);
    this.friendContainer.setTag(null);
    this.snackBarIcon.setTag(null);
    this.summaryLayout = (ConstraintLayout) bindings[0];
    this.summaryLayout.setTag(null);
    this.totalText2 = (TextView) bindings[2];
    this.totalText2.setTag(null);
    this.subtitleText.setTag(null);
    this.submitOrder.setTag(null);
    this.payText.setTag(null);
    // Ties the root view to this binding so the binding can later be found from the view.
    setRootTag(root);
    // listeners
    this.onClickListener3 = new PickupClickListener(this, 3);
    this.onClickListener1 = new PickupClickListener(this, 1);
    this.onClickListener2 = new PickupClickListener(this, 2);
    // Sets dirtyFlags to 0x10 so the first executeBindings writes every view and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask tested in executeBindings, so this bit alone forces all texts,
      // the visibility and the listeners to be rewritten.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for variable ids this layout does not declare, so the caller can tell the
    // value was ignored.
    boolean variableSet = true;
    if (BR.paymentViewModel == variableId) {
      setPaymentViewModel((PickupOrderPaymentViewModel) variable);
    }
    else if (BR.pendingOrderModel == variableId) {
      setPendingOrderModel((PickupPendingOrderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPendingOrderModel(@Nullable PickupPendingOrderModel PendingOrderModel) {
    // The field is written before the flag so the rebind sees the new model. Bit 0x8 covers the
    // three price texts and, through the 0x1d mask, the submit button text.
    this.mPendingOrderModel = PendingOrderModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.pendingOrderModel);
    super.requestRebind();
  }
  @Override
  public void setPaymentViewModel(@Nullable PickupOrderPaymentViewModel PaymentViewModel) {
    // 0x4 falls within both the 0x1d and 0x16 masks. A new view model therefore re-registers both
    // observables and recomputes the submit text and totalText2's visibility, but leaves the price
    // texts alone.
    this.mPaymentViewModel = PaymentViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.paymentViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is the needReloadSvc observable and
    // 1 is the showDiscountsInPaymentList observable.
    switch (localFieldId) {
      case 0 :
        return onChangeOrderModel((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelPrice((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Marks 0x2 so the next pass reapplies totalText2's visibility; only a whole-object change
   * (BR._all) counts.
   */
  public final boolean onChangeViewModelPrice(ObservableBoolean ViewModelPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks 0x1, which is inside the 0x1d mask, so the next pass recomputes the submit button text;
   * other field ids report no change.
   */
  public final boolean onChangeOrderModel(ObservableBoolean OrderModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A setter that runs during this pass then
      // re-marks its bit for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PickupOrderPaymentViewModel paymentViewModel = this.mPaymentViewModel;
    PickupPendingOrderModel pendingOrderModel = this.mPendingOrderModel;
    String noActionText = null;
    boolean viewModelReloadTipGet;
    int totalText2Visibility;
    // 0x1f covers all five input bits; when none is set, both derived values keep their defaults.
    if ((dirtyFlags & 0x1fL) != 0L) {
      long reloadTipFlags = dirtyFlags & 0x1dL;
      if (reloadTipFlags != 0L) {
        ObservableBoolean viewModelReloadTipState;
        if (paymentViewModel != null) {
          viewModelReloadTipState = paymentViewModel.getNeedReloadSvc();
        } else {
          viewModelReloadTipState = null;
        }
        // Registers or replaces the observable in slot 0 so its later changes reach onFieldChange;
        // with no view model the slot is given null.
        updateRegistration(0, viewModelReloadTipState);
        if (viewModelReloadTipState != null) {
          viewModelReloadTipGet = viewModelReloadTipState.get();
        } else {
          viewModelReloadTipGet = false;
        }
        // Example: setPendingOrderModel leaves dirty at 0x8, and 0x8 & 0x1d = 0x8. With
        // needReloadSvc false, 0x20 is added and the pay text with the total price is built below.
        if (reloadTipFlags != 0L) {
          if (viewModelReloadTipGet) {
            dirtyFlags |= 0x40L;
          } else {
            // 0x20 marks that the pay label is needed
            dirtyFlags |= 0x20L;
          }
        }
      } else {
        viewModelReloadTipGet = false;
      }
      long showDiscountsFlags = dirtyFlags & 0x16L;
      if (showDiscountsFlags != 0L) {
        ObservableBoolean viewModelShowDiscountsInPaymentListGet;
        if (paymentViewModel != null) {
          viewModelShowDiscountsInPaymentListGet = paymentViewModel.getShowDiscountsInPaymentList();
        } else {
          viewModelShowDiscountsInPaymentListGet = null;
        }
        // Slot 1 tracks the show-discounts observable in the same way.
        updateRegistration(1, viewModelShowDiscountsInPaymentListGet);
        boolean viewModelShowDiscountsInPaymentListGetBoolean;
        if (viewModelShowDiscountsInPaymentListGet != null) {
          viewModelShowDiscountsInPaymentListGetBoolean = viewModelShowDiscountsInPaymentListGet.get();
        } else {
          viewModelShowDiscountsInPaymentListGetBoolean = false;
        }
        if (showDiscountsFlags != 0L) {
          dirtyFlags |= viewModelShowDiscountsInPaymentListGetBoolean ? 256L : 128L;
        }
        // A false value, or a missing view model, hides totalText2; true shows it.
        if (!viewModelShowDiscountsInPaymentListGetBoolean) {
          totalText2Visibility = View.GONE;
        } else {
          totalText2Visibility = View.VISIBLE;
        }
      } else {
        totalText2Visibility = View.VISIBLE;
      }
    } else {
      totalText2Visibility = View.VISIBLE;
      viewModelReloadTipGet = false;
    }
    // Mask 0x18 means the price texts change only when the order model is set or on a full
    // refresh; a null model clears them to null.
    long priceFlags = dirtyFlags & 0x18L;
    String pendingOrderModelSymbolProductPrice;
    String pendingOrderModelSymbolTotalPrice;
    if (priceFlags != 0L && pendingOrderModel != null) {
      pendingOrderModelSymbolProductPrice = pendingOrderModel.getSymbolProductPrice();
      pendingOrderModelSymbolTotalPrice = pendingOrderModel.getSymbolTotalPrice();
    } else {
      pendingOrderModelSymbolProductPrice = null;
      pendingOrderModelSymbolTotalPrice = null;
    }
    String pickupPayText;
    // Built only when the reload tip is off. The total price is read again because priceFlags may
    // be zero here; for example, when only the view model changed (0x4), the price variables are
    // still null.
    if ((dirtyFlags & 0x20L) != 0L) {
      if (pendingOrderModel != null) {
        pendingOrderModelSymbolTotalPrice = pendingOrderModel.getSymbolTotalPrice();
      }
      // Formats the pickup_pay string with the total price, which is null when no order model is
      // set.
      pickupPayText = submitOrder.getResources().getString(com.jaldara.cn.mop.R.string.pickup_pay, pendingOrderModelSymbolTotalPrice);
    } else {
      pickupPayText = null;
    }
    long actionTextFlags = dirtyFlags & 0x1dL;
    // With the reload tip on, the reload string is used; with it off, the pay text is used. With
    // no relevant bit the value stays null and is not applied.
    String paymentViewModelDisplayReloadTipValue = actionTextFlags != 0L
        ? viewModelReloadTipGet ? submitOrder.getResources().getString(com.jaldara.cn.mop.R.string.delivery_checkout_reload_svc) : pickupPayText
        : noActionText;
    if (priceFlags != 0L) {
      TextViewBindingAdapter.setText(this.friendOrderText, pendingOrderModelSymbolTotalPrice);
      TextViewBindingAdapter.setText(this.subtitleText, pendingOrderModelSymbolProductPrice);
      TextViewBindingAdapter.setText(this.payText, pendingOrderModelSymbolProductPrice);
    }
    // Listeners are attached only on a full refresh (0x10), because they never change.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.friendContainer.setOnClickListener(this.onClickListener3);
      this.snackBarIcon.setOnClickListener(this.onClickListener1);
      this.totalText2.setOnClickListener(this.onClickListener2);
    }
    // Guarded by 0x16 so visibility is written only when it was computed above; otherwise the
    // VISIBLE default would override a hidden state.
    if ((dirtyFlags & 0x16L) != 0L) {
      this.totalText2.setVisibility(totalText2Visibility);
    }
    if (actionTextFlags != 0L) {
      TextViewBindingAdapter.setText(this.submitOrder, paymentViewModelDisplayReloadTipValue);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View viewId) {
    // Clicks do nothing while no payment view model is set.
    boolean paymentViewModelJavaLangObjectNull = false;
    PickupOrderPaymentViewModel paymentViewModel = this.mPaymentViewModel;
    paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
    if (paymentViewModelJavaLangObjectNull) {
      switch(sourceId) {
        // Source 3 (friendContainer) and source 1 (snackBarIcon) both close the payment; source 2
        // (totalText2) calls onStarWalletClick.
        case 3: {
          paymentViewModel.closePayment();
          break;
        }
        case 1: {
          paymentViewModel.closePayment();
          break;
        }
        case 2: {
          paymentViewModel.onStarWalletClick();
          break;
        }
      }
    }
  }
}
