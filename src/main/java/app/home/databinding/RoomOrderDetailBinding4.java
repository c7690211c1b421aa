/*
 * Binds a room order detail card from two sources. One is a RoomOrder set directly under BR.order.
 * The other is a RoomOrderCancelViewModel under BR.viewModel, whose six LiveData values (order
 * trigger, cancel reason, title, cancelable, remark, cip visibility) each take one observable
 * slot, 0 to 5. Every change ORs its own bit into mDirtyFlags and requests a rebind: slots use 0x1
 * to 0x20, order uses 0x40, the view model 0x80 and full invalidation 0x100. executeBindings
 * snapshots and clears the bits, then reads and applies only the blocks whose mask meets them, so
 * one LiveData update touches only its own views.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.alvidex.custom.EllipsizingTextView;
import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.data.models.StatusInfo;
import com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel;
import app.di.BR;

public class RoomOrderDetailBinding4 extends RoomOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 15 to 24 hold views that have no binding expression. mapBindings gets a size of 25 so
    // that index 24 fits, and slots 0 to 14 are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.store_container, 15);
    sViewsWithIds.put(R.id.store, 16);
    sViewsWithIds.put(R.id.contact_layout, 17);
    sViewsWithIds.put(R.id.contact_store, 18);
    sViewsWithIds.put(R.id.divider, 19);
    sViewsWithIds.put(R.id.theme_group_name, 20);
    sViewsWithIds.put(R.id.order_reservation_time, 21);
    sViewsWithIds.put(R.id.order_reservation_person_number, 22);
    sViewsWithIds.put(R.id.order_reservation_site, 23);
    sViewsWithIds.put(R.id.order_reservation_package, 24);
  }

  // views
  @NonNull
  public final MaterialCardView card;
  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final AppCompatImageView rmbIcon;
  @NonNull
  public final LinearLayout cipLayout;
  @NonNull
  public final TextView totalPersonText;
  @NonNull
  public final TextView eventTimeText;
  @NonNull
  public final LinearLayout cancelLayout;
  @NonNull
  public final TextView remarkText;
  @NonNull
  public final LinearLayout cancelReasonLayout;
  @NonNull
  public final TextView cancelReasonText;

  /**
   * Starts at -1, but the constructor's invalidateAll resets it to 0x100. The bit meanings are
   * listed in the mapping at the end of the class.
   */
  public long mDirtyFlags = -1L;

  public RoomOrderDetailBinding4(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public RoomOrderDetailBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 reserves observable slots 0 to 5, which must cover every slot id used by
    // updateLiveDataRegistration and by the onFieldChange switch.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[17]
        , (AppCompatImageView) bindings[18]
        , (SbuxDivider) bindings[19]
        , (TextView) bindings[24]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[21]
        , (LinearLayoutCompat) bindings[16]
        , (TextView) bindings[3]
        , (LinearLayoutCompat) bindings[15]
        , (EllipsizingTextView) bindings[2]
        , (EllipsizingTextView) bindings[20]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
    );
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    this.containerLayout = (LinearLayout) bindings[10];
    this.containerLayout.setTag(null);
    this.titleText = (TextView) bindings[11];
    this.titleText.setTag(null);
    this.rmbIcon = (AppCompatImageView) bindings[12];
    this.rmbIcon.setTag(null);
    this.cipLayout = (LinearLayout) bindings[13];
    this.cipLayout.setTag(null);
    this.totalPersonText = (TextView) bindings[14];
    this.totalPersonText.setTag(null);
    this.eventTimeText = (TextView) bindings[5];
    this.eventTimeText.setTag(null);
    this.cancelLayout = (LinearLayout) bindings[6];
    this.cancelLayout.setTag(null);
    this.remarkText = (TextView) bindings[7];
    this.remarkText.setTag(null);
    this.cancelReasonLayout = (LinearLayout) bindings[8];
    this.cancelReasonLayout.setTag(null);
    this.cancelReasonText = (TextView) bindings[9];
    this.cancelReasonText.setTag(null);
    // These four views are superclass fields passed in above. They are cleared here as well
    // because executeBindings writes the order's fields into them.
    this.cancelText.setTag(null);
    this.productName.setTag(null);
    this.totalText.setTag(null);
    this.refundText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 is inside every mask in executeBindings, so a full invalidation refreshes all views.
      // It is also the only bit that limits productName to two lines.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Two ids are accepted and any other returns false. Each setter casts its value, so a value of
    // the wrong type for its id throws ClassCastException.
    if (BR.order == variableId) {
      setOrder((RoomOrder) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((RoomOrderCancelViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable RoomOrder Order) {
    this.mOrder = Order;
    synchronized (this) {
      // 0x40 reaches only the blocks masked with 0x140, which read the RoomOrder getters. The view
      // model's LiveData are neither re-read nor re-registered.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.order);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RoomOrderCancelViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x80 is in all six LiveData masks, from 0x181 to 0x1a0. A new view model therefore
      // re-registers every slot and moves the observers off the previous view model's LiveData.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids map one to one onto the flag bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. A slot id
    // outside 0 to 5 is ignored and returns false.
    switch (localFieldId) {
      case 0: {
        return onChangeOrder((androidx.lifecycle.MutableLiveData<RoomOrder>) object, fieldId);
      }
      case 1: {
        return onChangeCancelReason((LiveData<String>) object, fieldId);
      }
      case 2: {
        return onChangeTitle((LiveData<String>) object, fieldId);
      }
      case 3: {
        return onChangeCancelable((LiveData<Boolean>) object, fieldId);
      }
      case 4: {
        return onChangeRemark((LiveData<String>) object, fieldId);
      }
      case 5: {
        return onChangeCipActivity((LiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeOrder(androidx.lifecycle.MutableLiveData<RoomOrder> Order, int fieldId) {
    // Only a change reported for BR.all marks the field dirty. Any other field id
    // returns false and schedules no rebind.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule as onChangeOrder, for slot 1 and bit 0x2.
   */
  public final boolean onChangeCancelReason(LiveData<String> CancelReason, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTitle(LiveData<String> Title, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for slot 3, the cancelable flag that shows both cancel layouts.
   */
  public final boolean onChangeCancelable(LiveData<Boolean> Cancelable, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeRemark(LiveData<String> Remark, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for slot 5. Its bit 0x20 feeds only the containerLayout visibility.
   */
  public final boolean onChangeCipActivity(LiveData<Boolean> CipActivity, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared inside one lock, so a change that arrives during binding sets
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewOrderTotalPersonNum = null;
    java.lang.String viewOrderTitle = null;
    RoomOrder oOrder = mOrder;
    RoomOrderCancelViewModel oViewModel = mViewModel;
    java.lang.String viewOrderStatusInfoStatus = null;
    java.lang.String viewOrderStoreAddress = null;
    java.lang.String viewOrderStoreName = null;
    java.lang.String viewOrderEventEndTime = null;
    java.lang.String viewOrderEventBeginTime = null;
    StatusInfo viewOrderStatusInfo = null;
    boolean viewOrderIsCipActivity = false;
    java.lang.String TotalPersonTextResourcesGetStringRoomOrderDetailTotalPerson = null;
    boolean viewModelOrderNotShowRMBType = false;
    java.lang.String viewModelCancelReasonValue = null;
    java.lang.String viewModelTitleValue = null;
    boolean viewModelCancelableValue = false;
    java.lang.String viewModelRemarkValue = null;
    boolean viewModelCipActivityValue = false;

    // 0x140 means the order was set or everything was invalidated. For example, after setOrder
    // alone dirtyFlags is 0x40, so this block runs; 0x1bf & 0x40 is 0, so none of the view model
    // blocks below run.
    if ((dirtyFlags & 0x140L) != 0) {

      // With a null order the fields keep their defaults. The total-person string is still
      // formatted with a null count, cipLayout is hidden and the time range gets two nulls.
      if (oOrder != null) {
        // read order.totalPersonNum
        viewOrderTotalPersonNum = oOrder.getTotalPersonNum();
        // read order.title
        viewOrderTitle = oOrder.getTitle();
        // read order.storeAddress
        viewOrderStoreAddress = oOrder.getStoreAddress();
        // read order.storeName
        viewOrderStoreName = oOrder.getStoreName();
        // read order.isCipActivity()
        viewOrderIsCipActivity = oOrder.isCipActivity();
        // read order.eventEndTime
        viewOrderEventEndTime = oOrder.getEventEndTime();
        // read order.statusInfo
        viewOrderStatusInfo = oOrder.getStatusInfo();
        // read order.eventBeginTime
        viewOrderEventBeginTime = oOrder.getEventBeginTime();
      }


      // read @string/room_order_detail_total_person
      TotalPersonTextResourcesGetStringRoomOrderDetailTotalPerson = this.totalPersonText.getResources().getString(R.string.room_order_detail_total_person, viewOrderTotalPersonNum);


      // statusInfo can be null even when order is not. In that case refundText is cleared.
      if (viewOrderStatusInfo != null) {
        // read order.statusInfo.status
        viewOrderStatusInfoStatus = viewOrderStatusInfo.getStatus();
      }
    }

    // 0x1bf is every bit except 0x40, so setOrder alone never re-reads the view model. Each inner
    // block then checks its own slot bit together with 0x80 and 0x100.
    if ((dirtyFlags & 0x1bfL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
        LiveData viewModelOrder = null;
        if (oViewModel != null) {
          // read viewModel.order
          viewModelOrder = oViewModel.getOrderTrigger();
        }
        // Slot 0 observes getOrderTrigger, not the order given to setOrder. Here that LiveData
        // drives only the rmbIcon visibility.
        updateLiveDataRegistration(0, viewModelOrder);
        RoomOrder viewModelOrderValue = null;
        if (viewModelOrder != null) {
          viewModelOrderValue = (RoomOrder) viewModelOrder.getValue();
        }
        // the RMB icon shows when the order does not show the RMB type
        viewModelOrderNotShowRMBType = !(viewModelOrderValue != null ? viewModelOrderValue.isShowRMBType() : false);
      }
      if ((dirtyFlags & 0x182L) != 0) {
        LiveData<String> viewModelCancelReason = null;
        if (oViewModel != null) {
          // read viewModel.cancelReason
          viewModelCancelReason = oViewModel.getCancelReason();
        }
        // Registering a null LiveData removes any earlier observer on slot 1. The value then stays
        // null, so cancelReasonText is cleared.
        updateLiveDataRegistration(1, viewModelCancelReason);
        if (viewModelCancelReason != null) {
          viewModelCancelReasonValue = viewModelCancelReason.getValue();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        LiveData<String> viewModelTitle = null;
        if (oViewModel != null) {
          // read viewModel.title
          viewModelTitle = oViewModel.getTitle();
        }
        updateLiveDataRegistration(2, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleValue = viewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        LiveData<Boolean> viewModelCancelable = null;
        if (oViewModel != null) {
          // read viewModel.cancelable
          viewModelCancelable = oViewModel.getCancelable();
        }
        updateLiveDataRegistration(3, viewModelCancelable);
        // safeUnbox turns a missing LiveData or a null value into false, which hides both cancel
        // layouts.
        viewModelCancelableValue = ViewDataBinding.safeUnbox(viewModelCancelable != null ? viewModelCancelable.getValue() : null);
      }
      if ((dirtyFlags & 0x190L) != 0) {
        LiveData<String> viewModelRemark = null;
        if (oViewModel != null) {
          // read viewModel.remark
          viewModelRemark = oViewModel.getRemark();
        }
        updateLiveDataRegistration(4, viewModelRemark);
        if (viewModelRemark != null) {
          viewModelRemarkValue = viewModelRemark.getValue();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        LiveData<Boolean> viewModelCipActivity = null;
        if (oViewModel != null) {
          // read viewModel.cipActivity
          viewModelCipActivity = oViewModel.getCipVisible();
        }
        updateLiveDataRegistration(5, viewModelCipActivity);
        // A null cip value also unboxes to false, which hides containerLayout.
        viewModelCipActivityValue = ViewDataBinding.safeUnbox(viewModelCipActivity != null ? viewModelCipActivity.getValue() : null);
      }
    }
    // Only the blocks whose bits are dirty write to views. For example, a remark update sets 0x10,
    // so only remarkText changes and every other view keeps its current state.
    if ((dirtyFlags & 0x1a0L) != 0) {
      app.ui.binding.adapter.ViewBindingAdapters.setVisible(this.containerLayout, viewModelCipActivityValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      app.ui.binding.adapter.ViewBindingAdapters.setVisible(this.rmbIcon, viewModelOrderNotShowRMBType);
    }
    // Texts follow the order getters rather than the view names: store address goes to cancelText,
    // store name to productName, title to totalText and status to refundText.
    if ((dirtyFlags & 0x140L) != 0) {
      app.ui.binding.adapter.ViewBindingAdapters.setVisible(this.cipLayout, viewOrderIsCipActivity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPersonText, TotalPersonTextResourcesGetStringRoomOrderDetailTotalPerson);
      app.room.adapter.OrderTextBindingsKt.setTimeRangeText(this.eventTimeText, viewOrderEventBeginTime, viewOrderEventEndTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, viewOrderStoreAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewOrderStoreName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewOrderTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundText, viewOrderStatusInfoStatus);
    }
    // One value drives both cancelLayout and cancelReasonLayout, so the two are always shown or
    // hidden together.
    if ((dirtyFlags & 0x188L) != 0) {
      app.ui.binding.adapter.ViewBindingAdapters.setVisible(this.cancelLayout, viewModelCancelableValue);
      app.ui.binding.adapter.ViewBindingAdapters.setVisible(this.cancelReasonLayout, viewModelCancelableValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelReasonText, viewModelCancelReasonValue);
    }
    // Runs only on full invalidation, which the constructor triggers, so productName has its
    // two-line limit from the first bind onward.
    if ((dirtyFlags & 0x100L) != 0) {
      this.productName.setMaxLines(2);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.order
      flag 1 (0x2L): viewModel.cancelReason
      flag 2 (0x4L): viewModel.title
      flag 3 (0x8L): viewModel.cancelable
      flag 4 (0x10L): viewModel.remark
      flag 5 (0x20L): viewModel.cipActivity
      flag 6 (0x40L): order
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
    flag mapping end*/
}
