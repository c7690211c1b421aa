/*
 * Binds the prize list screen. The constructor maps the inflated views into six slots, passes them
 * to the parent binding and invalidates. Setters and observed changes then set bits in
 * mDirtyFlags, which executeBindings reads and clears. A new view model, a results LiveData
 * emission or a full invalidation makes it re-read the results and pass the current page list to
 * PrizeListBinder, while the appBarBinding child is invalidated and executed along with this
 * binding.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.invoice.revamp.MyPrizeViewModel;
import com.jaldara.cn.account.invoice.revamp.model.Prize;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;

import app.di.BR;
import app.invoice.prize.paging.PrizeListBinder;
import androidx.paging.PagedList;

public class FragmentMyPrizeBinding extends MyPrizeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six view slots in all: slot 1, the FrameLayout, includes layout_empty_my_prize, and that
    // layout's binding is stored in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"layout_empty_my_prize"},
        new int[] {3},
        new int[] {R.layout.layout_empty_my_prize});
    // Views found by id go to slots 4 and 5, while slots 0 to 2 are found through layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_prize_appbar, 4);
    sViewsWithIds.put(R.id.refresh, 5);
  }

  @NonNull
  public final LinearLayout myPrizeContainer;
  @NonNull
  public final FrameLayout container;

  // Notes: mDirtyFlags are accessed from multiple threads.
  public long mDirtyFlags = -1;

  public FragmentMyPrizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentMyPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: 0 is the included empty-state binding and 1 is the results
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (SingleLinearLayoutBinding) bindings[3]
        , (SbuxLightAppBar) bindings[4]
        , (RecyclerView) bindings[2]
        , (SbuxSwipeRefreshLayout) bindings[5]
        );
    this.myPrizeContainer = (LinearLayout) bindings[0];
    this.myPrizeContainer.setTag(null);
    this.container = (FrameLayout) bindings[1];
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks a full rebind, and it lies inside the 0xe mask, so the next
        // executeBindings rebinds the list too.
        mDirtyFlags = 0x8L;
    }
    this.appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MyPrizeViewModel) variable);
    }
    else {
      // Only BR.viewModel is accepted, and any other id returns false so the caller knows it
      // doesn't belong here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyPrizeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 records a new view model, so executeBindings fetches its results LiveData again.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.appBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyState((SingleLinearLayoutBinding) object, fieldId);
      case 1 :
        return onChangeData((LiveData<PagedList<Prize>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeEmptyState(SingleLinearLayoutBinding EmptyState, int fieldId) {
    // Only a whole-object change sets bit 0x1, which lies outside the 0xe mask, so on its own it
    // does not rebind the list.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeData(LiveData<PagedList<Prize>> Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PagedList<Prize> androidxRecyclerKtxPrizeListBinderResultsViewModelItemsValue = null;
    androidx.lifecycle.LiveData<PagedList<com.jaldara.cn.account.invoice.revamp.model.Prize>> androidxRecyclerKtxPrizeListBinderResultsViewModelItems = null;
    com.jaldara.cn.account.invoice.revamp.MyPrizeViewModel viewModel = mViewModel;

    // 0xe covers 0x2, 0x4 and 0x8. For example, after setViewModel dirtyFlags is 0x4, and 0x4 &
    // 0xe gives 0x4, so the results are read again.
    if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    androidxRecyclerKtxPrizeListBinderResultsViewModelItems = viewModel.getResults();
                }
                // Re-points slot 1 at the current LiveData, and passing null when there is no view
                // model drops the old observation.
                updateLiveDataRegistration(1, androidxRecyclerKtxPrizeListBinderResultsViewModelItems);

                if (androidxRecyclerKtxPrizeListBinderResultsViewModelItems != null) {
                    androidxRecyclerKtxPrizeListBinderResultsViewModelItemsValue = androidxRecyclerKtxPrizeListBinderResultsViewModelItems.getValue();
                }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // May pass a null list and a null view model, so bind has to accept both.
        PrizeListBinder.bind(this.recyclerView, androidxRecyclerKtxPrizeListBinderResultsViewModelItemsValue, viewModel);
    }
    ViewDataBinding.executeBindingsOn(appBarBinding);
  }
}
