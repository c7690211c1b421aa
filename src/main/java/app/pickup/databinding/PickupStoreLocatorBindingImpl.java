/*
 * Shows or hides a loading view over a store list according to the view model's network state.
 * setViewModel stores the view model, sets flag 0x2 and requests a rebind. executeBindings then
 * reads viewModel.networkState, registers that LiveData in observable slot 0, and passes true for
 * visibility only while the state's status is LoadStatus.RUNNING. When the LiveData emits,
 * onModelDataChanged sets 0x1 and the next pass repeats the read.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorViewModel;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.mop.stores.LoadStatus;
import app.mop.stores.NetworkState2;

public class PickupStoreLocatorBindingImpl extends PickupStoreLocatorBinding3 {
	

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// storeList is located by id at index 2. The loading view at index 1 and the root at 0 are
		// located by binding tag.
		viewsWithIds.put(com.jaldara.cn.mop.R.id.storeList, 2);
	}
	@NonNull
	public final NestedScrollView scrollView;

	/**
	 * Starts at -1, all bits set, until the constructor's invalidateAll replaces it with 0x4.
	 */
	public long dirtyFlags = -1L;

	public PickupStoreLocatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	public PickupStoreLocatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the one LiveData slot used by
		// updateLiveDataRegistration(0, ...).
		super(bindingComponent, root, 1
				, (CircleLoadingView) bindings[1]
				, (RecyclerView) bindings[2]
		);
		this.loadingView.setTag(null);
		this.scrollView = (NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		setRootTag(root);
		invalidateAll();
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
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 is the initial flag in the mapping below. Any bit within 0x7 makes the next
				// pass re-read the state.
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0 exists; its object is the networkState LiveData registered in
		// executeBindings.
		switch (localFieldId) {
			case 0: {
				return onModelDataChanged((LiveData<NetworkState2>) object, fieldId);
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.viewModel is accepted. Other ids return false, meaning this layout has no such
		// variable.
		if (BR.viewModel == variableId) {
			setViewModel((PickupStoreLocatorViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable PickupStoreLocatorViewModel viewModel) {
		// The new view model takes effect on the next pass, where its networkState replaces
		// whatever LiveData slot 0 held.
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Flags are taken and reset under the lock, so a state change during the pass sets fresh
		// flags for the following one.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PickupStoreLocatorViewModel viewModel = this.viewModel;
		boolean androidxLifecycleLiveDataAppMopStoresNetworkState2GetValueGetStatusAppMopStoresLoadStatusRUNNING = false;
		LiveData<NetworkState2> networkState = null;
		NetworkState2 androidxLifecycleLiveDataAppMopStoresNetworkState2GetValue = null;
		LoadStatus androidxLifecycleLiveDataAppMopStoresNetworkState2GetValueGetStatus = null;

		// Any of the three bits recomputes the value. updateLiveDataRegistration gets slot 0 on every pass, including a
		// null LiveData when viewModel is null.
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				// read viewModel.networkState
				networkState = viewModel.getNetworkState();
			}
			// As with data binding LiveData in general, emissions reach onFieldChange only once a
			// lifecycle owner is set on this binding.
			updateLiveDataRegistration(0, networkState);


			if (networkState != null) {
				// read networkState.value
				androidxLifecycleLiveDataAppMopStoresNetworkState2GetValue = networkState.getValue();
			}


			if (androidxLifecycleLiveDataAppMopStoresNetworkState2GetValue != null) {
				// read networkState.value.status
				androidxLifecycleLiveDataAppMopStoresNetworkState2GetValueGetStatus = androidxLifecycleLiveDataAppMopStoresNetworkState2GetValue.getStatus();
			}


			// read networkState.value.status == LoadStatus.RUNNING
			androidxLifecycleLiveDataAppMopStoresNetworkState2GetValueGetStatusAppMopStoresLoadStatusRUNNING = (androidxLifecycleLiveDataAppMopStoresNetworkState2GetValueGetStatus) == (LoadStatus.RUNNING);
		}
	// Example: status RUNNING passes true. Any other status, a null value, a null LiveData or a
	// null view model passes false.
	if ((dirtyFlags & 0x7L) != 0) {
			ViewExtensionsKt.setViewVisible(this.loadingView, androidxLifecycleLiveDataAppMopStoresNetworkState2GetValueGetStatusAppMopStoresLoadStatusRUNNING);
		}
	}

	public final boolean onModelDataChanged(LiveData<NetworkState2> modelData, int fieldId) {
		// Only BR._all counts. It sets 0x1 and returns true, which makes the base class request a
		// rebind.
		if (fieldId == BR._all) {
				synchronized(this) {
					dirtyFlags |= 0x1L;
				}
			return true;
		}
		return false;
	}
	/* flag mapping
        flag 0 (0x1L): viewModel.networkState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
