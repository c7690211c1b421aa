/*
 * Binds one store row to a StoreItem. setStore, also reached from setVariable for BR.store, saves
 * the item, sets bit 0 and requests a rebind; invalidateAll sets bit 1 for a full bind.
 * executeBindings takes and clears the flags under the lock, then, when either bit is set, reads
 * seven values from the store. It pushes them into the check box, the label view, the container,
 * the marker and three text views. A null store leaves every value at its default, so texts are
 * cleared, flags are false and the color is 0.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.blur.ViewExtensionsKt;
import app.delivery.address.viewmodel.StoreItem;
import app.di.BR;
import com.jaldara.cn.delivery.address.view.DeliveryStoreItemLabelView;
import com.jaldara.cn.drarovan.base.view.ImageTextView;
import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;

public class ItemDeliveryStoreBinding2 extends ItemDeliveryStoreBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sparseDefault = null;
  /**
   * Ids for slots 7 to 12 of the 13-slot array built in the constructor; these views go to the
   * superclass constructor as they are.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * -1 has every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout storeContainer;
  @NonNull
  public final AppCompatImageView storeMarker;
  @NonNull
  public final AppCompatTextView storeName;

  static {
    viewIdMap.put(com.jaldara.cn.mod.R.id.storeTitleContainer, 7);
    viewIdMap.put(com.jaldara.cn.mod.R.id.tvStoreName, 8);
    viewIdMap.put(com.jaldara.cn.mod.R.id.ivStoreMarker, 9);
    viewIdMap.put(com.jaldara.cn.mod.R.id.ivStoreMapMarker, 10);
    viewIdMap.put(com.jaldara.cn.mod.R.id.ivAppointmentDeliveryMarker, 11);
    viewIdMap.put(com.jaldara.cn.mod.R.id.view, 12);
  }

  public ItemDeliveryStoreBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sparseDefault, viewIdMap));
  }

  public ItemDeliveryStoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (NoToggleCheckBox) bindings[5],
        (DeliveryStoreItemLabelView) bindings[6], (AppCompatImageView) bindings[11],
        (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9],
        (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[4], (ImageTextView) bindings[8],
        (View) bindings[12]);
    this.checkBox.setTag(null);
    this.labelView.setTag(null);
    this.storeContainer = (ConstraintLayout) bindings[0];
    this.storeContainer.setTag(null);
    this.storeMarker = (AppCompatImageView) bindings[1];
    this.storeMarker.setTag(null);
    this.storeName = (AppCompatTextView) bindings[3];
    this.storeName.setTag(null);
    this.distanceText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks a full bind. executeBindings tests 0x3, so this bit alone is enough to re-read
      // the store, since 0x2 & 0x3 = 2.
      dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.store == variableId) {
      // A value that is not a StoreItem throws ClassCastException here; null is accepted and bound
      // as defaults.
      setStore((StoreItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStore(@Nullable StoreItem Store) {
    this.store = Store;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.store);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String storeAddress = null;
    java.lang.String storeDistance = null;
    java.lang.String storeEstimatedDeliveryTime = null;
    boolean storeIsSelected = false;
    boolean storeHasTags = false;
    int storeTextColor = 0;
    boolean storeIsReserveStore = false;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StoreItem store = this.store;
    // Both bits lead to the same work, so a store change and a full bind read and apply exactly
    // the same values.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null store the locals keep their starting values: null strings, false flags and
      // color 0.
      if (store != null) {
        // read store.address
        storeAddress = store.getAddress();
        // read store.distance
        storeDistance = store.getDistance();
        // read store.estimatedDeliveryTime
        storeEstimatedDeliveryTime = store.getEstimatedDeliveryTime();
        // read store.hasTags
        storeHasTags = store.getHasTags();
        // read store.textColor
        storeTextColor = store.getTextColor();
        // read store.isReserveStore
        storeIsReserveStore = store.getReserveStore();
        // read store.isSelected
        storeIsSelected = store.getSelected();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The box follows the store's selected flag, so it is unchecked when there is no store.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, storeIsSelected);
      ViewExtensionsKt.setViewVisible(this.labelView, storeHasTags);
      // The store's textColor is passed as the first color argument, so 0 is passed when there is
      // no store.
      app.common.request.ViewExtensionsKtKt.setGradientBackground(this.storeContainer, storeTextColor, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
      ViewExtensionsKt.setViewVisible(this.storeMarker, storeIsReserveStore);
      // storeName gets the address, distanceText the distance, and nameText the estimated delivery
      // time.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, storeAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, storeDistance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, storeEstimatedDeliveryTime);
    }
  }
}
