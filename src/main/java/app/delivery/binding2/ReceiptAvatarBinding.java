/*
 * Binds the receipt header's avatar list and status text to the order data LiveData of a
 * DeliveryReceiptViewModel. setViewModel stores the model and marks bit 0x2. A change in the
 * observed LiveData marks bit 0x1 through onFieldChange. Either bit, or the initial bit 0x4, makes
 * executeBindings re-read the current order data, re-register the LiveData observer and update
 * visibility and the avatar adapter. The observed LiveData slot 0 is shared between
 * executeBindings, which registers it, and onViewModelDataChanged, which reacts to it.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.delivery.common.model.DeliveryOrderData;
import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;
import com.jaldara.cn.mod.R;

import java.util.List;

import app.di.BR;
import app.blur.ViewExtensionsKt;

public class ReceiptAvatarBinding extends DeliveryReceiptBinding5 {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the pickup logo is found by id. The root, avatar list and status text in slots 0, 1 and
    // 2 are found by tag.
    sViewsWithIds.put(R.id.ivPickupLogo, 3);
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView statusText;

  /* flag mapping
      flag 0 (0x1L): viewModel.orderData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public ReceiptAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses four slots, indexes 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ReceiptAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves one observed slot, index 0, which holds the order data
    // LiveData.
    super(bindingComponent, root, 1, (RecyclerView) bindings[1]
        , (AppCompatImageView) bindings[3]
        );
    this.avatarList.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starts with the initial-bind flag 0x4, so the first pass runs even with no view model.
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
    // Only the viewModel id is accepted; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((DeliveryReceiptViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeliveryReceiptViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model. It is ORed in so that other pending bits remain.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    LiveData<DeliveryOrderData> viewModelOrderDataLive = null;
    List<String> avatars = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryReceiptViewModel viewModel = mViewModel;
    java.util.List<java.lang.String> avatarListGetAvatarList = null;
    DeliveryOrderData viewModelOrderData = null;
    boolean isAvatarListEmptyIsGroupOrder = false;
    int avatarListSize = 0;
    boolean avatarListSizeBoolean4 = false;

    // The 0x7 mask means the initial bit, a new view model or a LiveData change each triggers the
    // full re-read below.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.getOrderDataLive()
            viewModelOrderDataLive = viewModel.getOrderDataLive();
        }
        // Re-registers observed slot 0 with the current LiveData, or clears it when that is null.
        // Swapping view models therefore moves the observer to the new model's data.
        updateLiveDataRegistration(0, viewModelOrderDataLive);


        if (viewModelOrderDataLive != null) {
            // read viewModel.getOrderDataLive().getValue()
            viewModelOrderData = viewModelOrderDataLive.getValue();
        }
        // With no order data, isGroupOrder stays false and both the list and the status text are
        // hidden.
        if (viewModelOrderData != null) {
            // read viewModel.getOrderDataLive().getValue().isGroupOrder()
            isAvatarListEmptyIsGroupOrder = viewModelOrderData.isGroupOrder();
            // read viewModel.getOrderDataLive().getValue().avatars()
            avatars = viewModelOrderData.avatars();
            // read viewModel.getOrderDataLive().getValue().getAvatarList()
            avatarListGetAvatarList = viewModelOrderData.getAvatarList();
        }


        // A null avatar list leaves the size at 0.
        if (avatarListGetAvatarList != null) {
            // read viewModel.getOrderDataLive().getValue().getAvatarList().size()
            avatarListSize = avatarListGetAvatarList.size();
        }

            // read viewModel.getOrderDataLive().getValue().getAvatarList().size() > 4
        avatarListSizeBoolean4 = avatarListSize > 4;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ViewExtensionsKt.setViewVisible(this.avatarList, isAvatarListEmptyIsGroupOrder);
        // The items come from avatars(), while the overflow flag is computed from getAvatarList().
        // The two lists are read separately from the order data.
        ViewExtensionsKt.setupHorizontalAdapter(this.avatarList, avatars, R.layout.baseui_item_horizontal_avatar, R.layout.baseui_item_horizontal_avatar_more, avatarListSizeBoolean4, 6, null);
        // The status text shares the list's visibility rule, so both follow isGroupOrder.
        ViewExtensionsKt.setViewVisible(this.statusText, isAvatarListEmptyIsGroupOrder);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the order data LiveData, is observed; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onViewModelDataChanged((LiveData<DeliveryOrderData>) object, fieldId);
    }
    return false;
  }

  /**
   * Returning true asks the binding runtime to schedule a rebind. Setting bit 0x1 ensures that the
   * next pass re-reads the order data.
   */
  public final boolean onViewModelDataChanged(LiveData<DeliveryOrderData> ViewModelData, int fieldId) {
    switch (fieldId) {
      // Only the catch-all id, which LiveData changes carry, marks the binding dirty. Any other id
      // returns false and triggers no rebind.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
