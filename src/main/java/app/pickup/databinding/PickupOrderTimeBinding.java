/*
 * Binds an order time selection layout that shows no data. It maps seven views, the root container
 * plus six id-only views including a time view, a wheel view and several texts, and hands them to
 * the parent class. No variables or observable fields exist, so the rebind scheduled at
 * construction only clears the dirty flag.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.core.custom.PickupOrderTimeView;
import com.jaldara.cn.ui.view.OrderTimeWheelView;

public class PickupOrderTimeBinding extends FragmentPickupReservationSelectionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 6 come from these ids; slot 0 is the root container.
    sViewsWithIds.put(R.id.tvUnavailableHint, 1);
    sViewsWithIds.put(R.id.tvOrderTime, 2);
    sViewsWithIds.put(R.id.pickupOrderTimeView, 3);
    sViewsWithIds.put(R.id.orderTimeWheelView, 4);
    sViewsWithIds.put(R.id.tvOrderNow, 5);
    sViewsWithIds.put(R.id.ivAvatar, 6);
  }

  /**
   * All bits start set; invalidateAll replaces them with 0x1, which stays until the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public PickupOrderTimeBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public PickupOrderTimeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the parent constructor, so each slot index pairs with the matching
    // parameter; for example slot 6, the avatar image, is passed second.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (AppCompatImageView) bindings[6]
        , (OrderTimeWheelView) bindings[4]
        , (PickupOrderTimeView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
        // Accepts any id as set, because there is nothing to store.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
