/*
 * Binds a receipt card to a PickupReceiptViewModel. It observes the view model's order LiveData,
 * shows the order's flow id in the title text, and shows the share code text when the order
 * enables it. Setting the view model raises bit 0x2, a new order value raises bit 0x1 through
 * onFieldChange, and invalidateAll raises bit 0x4, which also applies the divider's fixed gradient
 * background. All three bits lead to rereading the order, so the card follows whichever LiveData
 * and value are current.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.common.model.mop.PickupOrder;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

import app.di.BR;
import app.blur.ViewExtensionsKt;

public class PickupReceiptBinding8 extends PickupReceiptBinding7 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 4 is the pickup code text; slots 1 to 3 are found by layout binding tags, and slot 0 is
    // the card root.
    sViewsWithIds.put(R.id.tvPickupCode, 4);
  }

  /**
   * Root of the layout, taken from slot 0.
   */
  @NonNull
  public final CardView cardView;

  public long dirtyFlags = -1L;

  public PickupReceiptBinding8(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PickupReceiptBinding8(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves the slot in which the order LiveData is observed.
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.divider.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.tvShareCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone still satisfies the 0x7 mask, so the first pass binds both the background
        // and the order data.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.receiptViewModel is accepted; other ids return false.
        if (BR.receiptViewModel == variableId) {
            setReceiptViewModel((PickupReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setReceiptViewModel(@Nullable PickupReceiptViewModel ReceiptViewModel) {
    this.mReceiptViewModel = ReceiptViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.receiptViewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    LiveData<PickupOrder> receiptViewModelOrder = null;
    PickupReceiptViewModel receiptViewModel = mReceiptViewModel;
    Boolean orderEnableShareCode = null;
    boolean receiptViewModelOrderValueEnableShareCodeReceiptViewModelShareCodeViewVisibleViewVisible = false;
    PickupOrder receiptViewModelOrderValue = null;
    String receiptViewModelOrderValueFlowId = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (receiptViewModel != null) {
            // read receiptViewModel.order
            receiptViewModelOrder = receiptViewModel.getOrder();
        }
        // Observes the current order LiveData in slot 0 and replaces any earlier one; with a null
        // view model this clears the observation.
        updateLiveDataRegistration(0, receiptViewModelOrder);

        if (receiptViewModelOrder != null) {
            // read receiptViewModel.order.getValue()
            receiptViewModelOrderValue = receiptViewModelOrder.getValue();
        }

        if (receiptViewModelOrderValue != null) {
            // read receiptViewModel.order.getValue().getEnableShareCode()
            orderEnableShareCode = receiptViewModelOrderValue.getEnableShareCode();
            // read receiptViewModel.order.getValue().getFlowId()
            receiptViewModelOrderValueFlowId = receiptViewModelOrderValue.getFlowId();
        }

        // read ViewDataBinding.safeUnbox(receiptViewModel.order.getValue().getEnableShareCode())
        receiptViewModelOrderValueEnableShareCodeReceiptViewModelShareCodeViewVisibleViewVisible = ViewDataBinding.safeUnbox(orderEnableShareCode);
    }
    // The gradient uses fixed arguments and a resource color, so it is applied only on full
    // invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
            app.common.request.ViewExtensionsKtKt.setGradientBackground(this.divider, ViewDataBinding.getColorFromResource(this.divider, R.color.appres_lightest_green), 0, 0, 0, 0, 0, 4, 0, 0, 0, 0);
    }
    // With no view model or no order value, the title gets null and the share code flag stays
    // false; a null getEnableShareCode() also unboxes to false.
    if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, receiptViewModelOrderValueFlowId);
            ViewExtensionsKt.setViewVisible(this.tvShareCode, receiptViewModelOrderValueEnableShareCodeReceiptViewModelShareCodeViewVisibleViewVisible);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeReceiptViewModelOrder((LiveData<PickupOrder>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeReceiptViewModelOrder(LiveData<PickupOrder> ReceiptViewModelOrder, int fieldId) {
    // LiveData value changes arrive as BR._all; returning true asks the binding to rebind.
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
}
