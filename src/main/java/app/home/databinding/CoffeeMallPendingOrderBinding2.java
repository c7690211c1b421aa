/*
 * Binds a pending coffee-mall order card to a CoffeeMallPendingViewModel and its five LiveData
 * sources: product summary, pickup time text, pickup-time-description flag, pending order and
 * mini-program-path flag. Their values fill the title, subtitle, status and order text views, the
 * store image and the secondary button's visibility. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * refetches only the sources whose bits are set, re-registers their observers and updates only the
 * views that depend on them. A full rebind (bit 0x40) also applies the fixed backgrounds.
 */
package app.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.image.ImageExtensionsKt;
import app.util2.ViewUtilsKt;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.ecommerce.common.model.ECommercePendingOrderModel;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.ordercard.mall.CoffeeMallPendingViewModel;

public class CoffeeMallPendingOrderBinding2 extends CoffeeMallPendingOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.coffee_mall_divider_top, 10);
    sViewsWithIds.put(R.id.coffee_mall_title, 11);
    sViewsWithIds.put(R.id.coffee_mall_divider_bottom, 12);
    sViewsWithIds.put(R.id.coffee_mall_store_icon, 13);
    sViewsWithIds.put(R.id.coffee_mall_primary_button, 14);
  }

  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final ConstraintLayout cardContainer;
  // Bits 0x01-0x10: observed LiveData, 0x20: view model, 0x40: full rebind.
  public long mDirtyFlags = -1L;

  public CoffeeMallPendingOrderBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 15 is the length of the bindings array, one slot per view this class references; the other
    // constructor casts each slot to its view type.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public CoffeeMallPendingOrderBinding2(final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // 5 is the number of observable local fields, matching local ids 0 to 4 used by onFieldChange
    // and updateLiveDataRegistration; slot indexes must follow the parent constructor's parameter
    // order or a view is cast to the wrong type.
    super(bindingComponent, root, 5, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
        (View) bindings[12], (View) bindings[10], (SbuxImageView) bindings[3], (AppCompatButton) bindings[14],
        (AppCompatButton) bindings[9], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[13],
        (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[11]);
    this.pendingTitle.setTag(null);
    this.pendingSubtitle.setTag(null);
    this.storeImage.setTag(null);
    this.coffeeMallSecondaryButton.setTag(null);
    this.orderPrice.setTag(null);
    this.orderTime.setTag(null);
    this.orderStatus.setTag(null);
    this.orderCount.setTag(null);
    this.frameContainer = (FrameLayout) bindings[0];
    this.frameContainer.setTag(null);
    this.cardContainer = (ConstraintLayout) bindings[1];
    this.cardContainer.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-rebind bit only, so the first executeBindings
    // refetches every source and applies the constant backgrounds.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including one added by a LiveData callback after the last pass, means
    // executeBindings still has work.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // viewModel is the only variable this layout accepts; any other id returns false so the caller
    // can tell it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((CoffeeMallPendingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 64 is bit 0x40, which every mask in executeBindings includes, so a full pass recomputes
      // everything; assigning rather than OR-ing drops individual bits it already covers.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local ids match the first argument of each updateLiveDataRegistration call in
    // executeBindings: 0 product summary, 1 pickup time text, 2 pickup-time-description flag, 3
    // pending order, 4 mini-program-path flag; an unknown id returns false and schedules nothing.
    switch (localFieldId) {
      case 0:
        return onChangeProductQuantityData((LiveData<kotlin.Pair<String, Integer>>) object, fieldId);
      case 1:
        return onChangeStatusTextData((LiveData<String>) object, fieldId);
      case 2:
        return onChangeDisplayFlagData((LiveData<Boolean>) object, fieldId);
      case 3:
        return onChangeOrderData((androidx.lifecycle.MutableLiveData<ECommercePendingOrderModel>) object, fieldId);
      case 4:
        return onChangeButtonEnabledData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeOrderData(final androidx.lifecycle.MutableLiveData<ECommercePendingOrderModel> orderData,
      final int fieldId) {
    // Only BR.all marks the card dirty. Any other field id returns false and triggers no rebind.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeStatusTextData(final LiveData<String> LiveData,
      final int fieldId) {
    // Bit 0x2 is tested only by the pickup-time section and the orderStatus text update, so no
    // other view is rebound.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeProductQuantityData(
      final LiveData<kotlin.Pair<String, Integer>> LiveData, final int fieldId) {
    // Bit 0x1 reruns only the product summary section: title text, subtitle text and subtitle
    // visibility.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeButtonEnabledData(
      final LiveData<Boolean> LiveData, final int fieldId) {
    // Bit 0x10 reruns only the mini-program-path section, which toggles the secondary button; the
    // callback name does not change which LiveData it follows.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeDisplayFlagData(
      final LiveData<Boolean> LiveData, final int fieldId) {
    // Bit 0x4 reruns only the visibility of orderStatus and orderCount.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable final CoffeeMallPendingViewModel variable) {
    // Bit 0x20 is part of every section mask, so a new view model refetches all five sources and
    // moves each observer registration to them; a null view model leaves every value null or
    // false.
    this.mViewModel = variable;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared under the same lock the setters use, so a change that lands
    // during this pass sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CoffeeMallPendingViewModel viewModel = mViewModel;
    String productName;
    String productQuantityText;
    boolean productQuantityVisible;
    String orderStatusText;
    boolean orderInfoVisible;
    String homeCardStatus;
    String statusIcon;
    boolean homeCardStatusEmpty;
    boolean secondaryButtonVisible;
    String storeName;
    // 0x7f covers all seven input bits; when none is set every value keeps its null or false
    // default and no view below is touched.
    if ((dirtyFlags & 0x7fL) != 0L) {
      if ((dirtyFlags & 0x61L) != 0L) {
        LiveData<kotlin.Pair<String, Integer>> productQuantityData;
        if (viewModel != null) {
          productQuantityData = viewModel.getProductSummary();
        } else {
          productQuantityData = null;
        }
        // Registering under local id 0 routes later changes back through onFieldChange case 0;
        // passing null when there is no view model drops the earlier observer.
        updateLiveDataRegistration(0, productQuantityData);
        kotlin.Pair<String, Integer> productQuantity;
        if (productQuantityData != null) {
          productQuantity = productQuantityData.getValue();
        } else {
          productQuantity = null;
        }
        Integer quantity;
        if (productQuantity != null) {
          quantity = productQuantity.getSecond();
          productName = productQuantity.getFirst();
        } else {
          productName = null;
          quantity = null;
        }
        // Example: a summary of ("Latte", 3) gives product name Latte and the quantity string
        // formatted with 3; with no summary the quantity is null and is still passed to the
        // format.
        productQuantityText = String.format(
            this.pendingSubtitle.getResources().getString(R.string.home_pending_order_ecom_product_quality),
            quantity);
        // safeUnbox turns a null quantity into 0, so the subtitle shows only above one: 3 shows
        // it, 1 or null hides it.
        productQuantityVisible = ViewDataBinding.safeUnbox(quantity) > 1;
      } else {
        productQuantityVisible = false;
        productName = null;
        productQuantityText = null;
      }
      if ((dirtyFlags & 0x62L) != 0L) {
        LiveData<String> statusTextData;
        if (viewModel != null) {
          statusTextData = viewModel.getPickupTimeText();
        } else {
          statusTextData = null;
        }
        updateLiveDataRegistration(1, statusTextData);
        if (statusTextData != null) {
          orderStatusText = statusTextData.getValue();
        } else {
          orderStatusText = null;
        }
      } else {
        orderStatusText = null;
      }
      if ((dirtyFlags & 0x64L) != 0L) {
        LiveData<Boolean> orderInfoVisibleData;
        if (viewModel != null) {
          orderInfoVisibleData = viewModel.getHasPickupTimeDesc();
        } else {
          orderInfoVisibleData = null;
        }
        updateLiveDataRegistration(2, orderInfoVisibleData);
        // A missing LiveData or a null value unboxes to false, which hides orderStatus and
        // orderCount.
        orderInfoVisible = ViewDataBinding.safeUnbox(
            orderInfoVisibleData != null ? orderInfoVisibleData.getValue() : null);
      } else {
        orderInfoVisible = false;
      }
      long orderDataChanged = dirtyFlags & 0x68L;
      if (orderDataChanged != 0L) {
        LiveData orderData;
        if (viewModel != null) {
          orderData = viewModel.getPendingOrder();
        } else {
          orderData = null;
        }
        updateLiveDataRegistration(3, orderData);
        ECommercePendingOrderModel pendingOrderModel;
        if (orderData != null) {
          pendingOrderModel = (ECommercePendingOrderModel) orderData.getValue();
        } else {
          pendingOrderModel = null;
        }
        if (pendingOrderModel != null) {
          homeCardStatus = pendingOrderModel.getHomeCardStatus();
          storeName = pendingOrderModel.getStoreName();
          statusIcon = pendingOrderModel.getStatusIcon();
        } else {
          statusIcon = null;
          homeCardStatus = null;
          storeName = null;
        }
        // A null status and an empty status both count as empty, and both get the default text
        // below.
        homeCardStatusEmpty = TextUtils.isEmpty(homeCardStatus);
        if (orderDataChanged != 0L) {
          dirtyFlags |= homeCardStatusEmpty ? 256L : 128L;
        }
      } else {
        statusIcon = null;
        homeCardStatus = null;
        storeName = null;
        homeCardStatusEmpty = false;
      }
      if ((dirtyFlags & 0x70L) != 0L) {
        LiveData<Boolean> secondaryButtonVisibleData;
        if (viewModel != null) {
          secondaryButtonVisibleData = viewModel.getHasMiniProgramPath();
        } else {
          secondaryButtonVisibleData = null;
        }
        updateLiveDataRegistration(4, secondaryButtonVisibleData);
        secondaryButtonVisible = ViewDataBinding.safeUnbox(
            secondaryButtonVisibleData != null ? secondaryButtonVisibleData.getValue() : null);
      } else {
        secondaryButtonVisible = false;
      }
    } else {
      secondaryButtonVisible = false;
      productName = null;
      orderInfoVisible = false;
      orderStatusText = null;
      statusIcon = null;
      homeCardStatus = null;
      productQuantityText = null;
      productQuantityVisible = false;
      storeName = null;
      homeCardStatusEmpty = false;
    }
    long fullRebind = dirtyFlags & 0x40L;
    // Only read inside the full-rebind branch, where it is always the transparent color resource.
    int errorColor = fullRebind != 0L ? R.color.transparent : 0;
    long orderDataFlags = dirtyFlags & 0x68L;
    // Same order bits as above; outside them homeCardStatus is set to null, but the orderPrice
    // update below is skipped in that case too.
    if (orderDataFlags != 0L) {
      // Fall back to the default status text when the order has none.
      if (homeCardStatusEmpty) {
        homeCardStatus = orderPrice.getResources().getString(R.string.home_pending_order_ecom_status);
      }
    } else {
      homeCardStatus = null;
    }
    // Runs on bits 0x1, 0x20 or 0x40: the title gets the product name and the subtitle the
    // formatted quantity.
    if ((dirtyFlags & 0x61L) != 0L) {
      TextViewBindingAdapter.setText(this.pendingTitle, productName);
      TextViewBindingAdapter.setText(this.pendingSubtitle, productQuantityText);
      ViewExtensionsKt.setViewVisible(this.pendingSubtitle, productQuantityVisible);
    }
    // These inputs are constant, so they are applied only on a full rebind and not on each
    // LiveData change.
    if (fullRebind != 0L) {
      this.storeImage.setBackgroundColorWhenError(errorColor);
      ConstraintLayout layout = this.cardContainer;
      ViewUtilsKt.setGradientBackground(layout, ViewDataBinding.getColorFromResource(layout, R.color.appres_true_white),
          0, 0, 0, 0, 0, 8, 0, 0, 0, 0);
    }
    // The orderPrice view receives the home-card status or its default, orderTime the store name,
    // and storeImage loads statusIcon with a transparent drawable passed as the last argument.
    if (orderDataFlags != 0L) {
      SbuxImageView imageView = this.storeImage;
      ImageExtensionsKt.bindImage(imageView, statusIcon, null,
          AppCompatResources.getDrawable(imageView.getContext(), R.drawable.transparent));
      TextViewBindingAdapter.setText(this.orderPrice, homeCardStatus);
      TextViewBindingAdapter.setText(this.orderTime, storeName);
    }
    if ((dirtyFlags & 0x70L) != 0L) {
      ViewExtensionsKt.setViewVisible(this.coffeeMallSecondaryButton, secondaryButtonVisible);
    }
    // orderStatus takes its text from the pickup-time LiveData (bit 0x2) but its visibility from
    // the separate flag (bit 0x4), so text and visibility can change independently.
    if ((dirtyFlags & 0x62L) != 0L) {
      TextViewBindingAdapter.setText(this.orderStatus, orderStatusText);
    }
    // orderCount shares this visibility flag with orderStatus, so the two always show or hide
    // together.
    if ((dirtyFlags & 0x64L) != 0L) {
      ViewExtensionsKt.setViewVisible(this.orderStatus, orderInfoVisible);
      ViewExtensionsKt.setViewVisible(this.orderCount, orderInfoVisible);
    }
  }
}
