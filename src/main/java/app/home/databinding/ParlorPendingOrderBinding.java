/*
 * Binds a pending parlor order card. A ParlorViewModel set under BR.pendingOrder supplies a
 * LiveData of ParlorPendingOrderModel, and the current value of that LiveData fills four text
 * views and one image in the superclass's views. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and pushes the values to the views. Bit 0x4 is set only by invalidateAll, and it alone
 * drives the data-independent styling of the image error background and the layout's gradient.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.revamp.ordercard.parlor.ParlorPendingOrderModel;
import app.di.BR;
import home.ordercard.parlor.ParlorViewModel;

public class ParlorPendingOrderBinding extends PendingOrderCoffeeParlorBinding {

  /**
   * No included layouts, so mapBindings resolves only views that sit directly in this layout.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views with no binding expression get fixed slots 7 to 12. The lower slots 0 to 6 are the
    // views whose tags the constructor clears, and the array size of 13 given to mapBindings must
    // reach index 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coffee_parlor_divider_top, 7);
    sViewsWithIds.put(R.id.coffee_parlor_title, 8);
    sViewsWithIds.put(R.id.coffee_parlor_time_title, 9);
    sViewsWithIds.put(R.id.coffee_parlor_divider_bottom, 10);
    sViewsWithIds.put(R.id.coffee_parlor_store_icon, 11);
    sViewsWithIds.put(R.id.coffee_parlor_primary_button, 12);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Pending-work bits: 0x1 means the order LiveData changed, 0x2 means a new view model, and 0x4
   * means full invalidation. The field starts as -1, but the constructor's invalidateAll replaces
   * that with 0x4 before any binding runs.
   */
  public long mDirtyFlags = -1L;

  public ParlorPendingOrderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ParlorPendingOrderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, id 0, which updateLiveDataRegistration and onFieldChange
    // both use for the order LiveData. Each view is cast out of bindings by index, so a view of
    // the wrong type in a slot throws ClassCastException here.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[5]
        , (View) bindings[10]
        , (View) bindings[7]
        , (SbuxImageView) bindings[3]
        , (AppCompatButton) bindings[12]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[11]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
    );
    this.titleText.setTag(null);
    this.image.setTag(null);
    this.subtitle.setTag(null);
    this.priceText.setTag(null);
    this.quantityText.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layout = (ConstraintLayout) bindings[1];
    this.layout.setTag(null);
    // The root tag is set only after the child tags are cleared, so that the root is the view that
    // carries the binding.
    setRootTag(root);
    // Schedules the first full bind even when no view model is set yet. In that case every text is
    // bound to null and the image is bound with a null url.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR, because 0x4 alone already passes every mask in
      // executeBindings and so replaces any partial bits.
      mDirtyFlags = 0x4L;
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
    // Only the pendingOrder id is accepted. Any other id returns false, and a value of the wrong
    // type for this id fails the cast in the call.
    if (BR.pendingOrder == variableId) {
      setPendingOrder((ParlorViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPendingOrder(@Nullable ParlorViewModel PendingOrder) {
    this.mPendingOrder = PendingOrder;
    synchronized (this) {
      // Bit 0x2 makes executeBindings fetch the LiveData from the new view model and re-register
      // slot 0, so the previous view model's LiveData stops driving this card.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pendingOrder);
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so a callback for any other slot id is ignored and
    // returns false.
    switch (localFieldId) {
      case 0: {
        return onChangeParlorOrder((androidx.lifecycle.MutableLiveData<ParlorPendingOrderModel>) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Only BR.all marks bit 0x1; any other field id is ignored.
   */
  public final boolean onChangeParlorOrder(androidx.lifecycle.MutableLiveData<ParlorPendingOrderModel> ParlorOrder, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and cleared inside one lock, so a change that arrives while views are being
    // set adds fresh bits for the next pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ParlorViewModel oPendingOrder = mPendingOrder;
    java.lang.String parlorOrderSubtitle = null;
    java.lang.String parlorOrderImageUrl = null;
    java.lang.String parlorOrderQuantity = null;
    java.lang.String parlorOrderTitle = null;
    java.lang.String parlorOrderPrice = null;

    // Every bit in use lies within 0x7, so any pending change re-reads the whole order. For
    // example, a LiveData update alone (0x1) still re-registers slot 0 and reloads all five
    // values.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData parlorOrder = null;
      if (oPendingOrder != null) {
        // read pendingOrder.parlorOrder
        parlorOrder = oPendingOrder.getParlorOrderData();
      }
      // Runs even when parlorOrder is null, which removes the observer from any LiveData
      // registered earlier in slot 0.
      updateLiveDataRegistration(0, parlorOrder);
      ParlorPendingOrderModel oParlorOrderValue = null;
      if (parlorOrder != null) {
        oParlorOrderValue = (ParlorPendingOrderModel) parlorOrder.getValue();
      }

      // A null view model, a null LiveData or a null current value leaves all five strings null,
      // which clears every text.
      if (oParlorOrderValue != null) {
        // read parlorOrder.value.subtitle
        parlorOrderSubtitle = oParlorOrderValue.getReserveTime();
        // read parlorOrder.value.title
        parlorOrderTitle = oParlorOrderValue.getStoreAddress();
        // read parlorOrder.value.quantity
        parlorOrderQuantity = oParlorOrderValue.getThemeGroupName();
        // read parlorOrder.value.price
        parlorOrderPrice = oParlorOrderValue.getStoreName();
        // read parlorOrder.value.imageUrl
        parlorOrderImageUrl = oParlorOrderValue.getStatusIcon();
      }
    }

    if ((dirtyFlags & 0x7L) != 0) {
      // Values do not follow the view names: store address goes to titleText, reserve time to
      // subtitle, store name to priceText, theme group name to quantityText and status icon to
      // image.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, parlorOrderTitle);
      app.image.ImageExtensionsKt.bindImage(this.image, parlorOrderImageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.transparent));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, parlorOrderSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, parlorOrderPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, parlorOrderQuantity);
    }
    // These calls do not depend on the order data, so updates that set only 0x1 or 0x2 skip them,
    // and they run again only after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.image.setBackgroundColorWhenError(R.color.transparent);
      app.util2.ViewUtilsKt.setGradientBackground(this.layout, ViewDataBinding.getColorFromResource(this.layout, R.color.appres_true_white), 0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): pendingOrder.parlorOrder
      flag 1 (0x2L): pendingOrder
      flag 2 (0x4L): null
    flag mapping end*/
}
