/*
 * Binds an order list page (a coordinator root with a placeholder, a swipe refresher and a
 * RecyclerView) to a nullable pager view model. Its one observed value is the view model's loading
 * LiveData. setViewModel and that LiveData's callback set bits in mDirtyFlags and request a
 * rebind. executeBindings then works out whether loading is off and hands that flag to
 * setVisibleOrGone for emptyView. Flags are taken and cleared under the object lock, so
 * hasPendingBindings reports true until the next pass.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;

public class OrderListPagerBindingImpl extends OrderListPagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    includes  = null;
    sViewsWithIds = new SparseIntArray();
    // The placeholder, refresher and recycler are found by id into slots 1 to 3; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.place_holder, 1);
    sViewsWithIds.put(R.id.refresher, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }

  // 0x1: loading, 0x2: view model, 0x4: rebind all
  public long mDirtyFlags = -1L;

  @NonNull
  public final CoordinatorLayout root;

  public OrderListPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  public OrderListPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, for the loading LiveData. The views reach the superclass in the
    // order placeholder, recycler, refresher, which differs from their slot order.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.root.setTag(null);
    // root here is the constructor parameter, which the field of the same name shadows.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough, since executeBindings tests every bit with the single mask 0x7.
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
    // Only the viewModel id is handled and other ids return false. A non-null value of another
    // type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ECommerceOrderListPagerViewModel PagerViewModel) {
    this.mViewModel = PagerViewModel;
    synchronized(this) {
      // Locked like the flag read in executeBindings. Bit 0x2 makes the next pass register the
      // loading LiveData of the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
    // Only whole-value changes (BR._all) count. Returning true requests a rebind with bit 0x1.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean androidxLifecycleLiveDataGetValueLoading = null;
    boolean notLoading = false;
    com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel viewModel = this.mViewModel;

    // Mask 0x7 covers all three bits, so any change repeats the full read.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.lifecycle.LiveData<java.lang.Boolean> Loading = null;
        if (viewModel != null) {
          // read viewModel.loading
          Loading = viewModel.getLoading();
        }
        // Re-registering each pass keeps the observer on the current view model's LiveData. Null,
        // when there is no view model, clears slot 0.
        updateLiveDataRegistration(0, Loading);


        if (Loading != null) {
          // read viewModel.loading.getValue()
          androidxLifecycleLiveDataGetValueLoading = Loading.getValue();
        }
        // safeUnbox turns null into false. So notLoading is true when the value is false, null, or
        // there is no view model. A value of true gives false.
        notLoading = !ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueLoading);
    }
    // Same mask as the block above, so this runs exactly when notLoading was just computed.
    if ((dirtyFlags & 0x7L) != 0) {

      ViewExtensionKt.setVisibleOrGone(this.emptyView, notLoading);
    }
  }
}
