/*
 * Binds an AddressListViewModel to the list screen: three LiveData values from the view model
 * drive the visibility of the content layout, the empty placeholder and the included error layout,
 * and the add button forwards clicks to the view model. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, recomputes only the values whose bits are set, re-registers the LiveData it
 * read, and applies the results. The included error binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package app.address.binding;

import com.jaldara.cn.services.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.di.BR;
import address.district.viewmodel.AddressListViewModel;
import app.listeners.ClickListener;
import com.jaldara.cn.services.address.model.CustomerAddress;

import java.util.List;

public class AddressListBindingImpl extends AddressListBinding3 implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight matches the mapBindings count and the bindings indices 0 to 7; the layout included
        // under index 0 gets its binding at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0
            , new String[] {"network_error_palce_holder"}
            , new int[] {4}
            , new int[] {R.layout.network_error_palce_holder});
        // Views reached only by id get the fixed slots 3, 5, 6 and 7; slots 0 to 2 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_placeholder, 3);
        sViewsWithIds.put(R.id.my_address_text_view, 5);
        sViewsWithIds.put(R.id.address_list, 6);
        sViewsWithIds.put(R.id.progress_overlay_progress_bar, 7);
    }
    /**
     * Built once in the constructor with this binding as its callback and source id 1;
     * executeBindings attaches it to the add button only on a full pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;


    public AddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and the included binding in
        // the slot order that the other constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of local field slots, 0 to 3, which updateLiveDataRegistration fills
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (NetworkErrorBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Clears the tags that mapBindings used to find these three views; setRootTag then stores
        // this binding on root.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 1);
        // Schedules the first binding pass with every computation enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x3d, 0x31, 0x3c, 0x38, 0x20) contains it; it also overwrites
                // the all-ones initial value.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        networkErrorPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included error binding also counts, since executeBindings runs
        // that binding too.
        if (networkErrorPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false so the caller knows
        // it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the loading, list and error masks, so a new view model makes
            // executeBindings read and re-register all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes its LiveData with the same owner.
        networkErrorPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 2 for the
        // list and 3 for the error state; returning true marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetworkErrorState((NetworkErrorBinding) object, fieldId);
            case 2 :
                return onChangeAddressList((LiveData<List<CustomerAddress>>) object, fieldId);
            case 3 :
                return onChangeEmptyState((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNetworkErrorState(NetworkErrorBinding NetworkErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressList(LiveData<List<CustomerAddress>> AddressList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(LiveData<java.lang.Boolean> EmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all change counts; any other fieldId returns false and leaves the flags
     * untouched.
     */
    public final boolean onChangeLoadingState(LiveData<java.lang.Boolean> LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelNetworkErrorStateGetValue = null;
        LiveData<java.lang.Boolean> viewModelNetworkErrorState = null;
        int viewModelLoadingStateInt0VISIBLEInt8GONE;
        boolean viewModelAddressListEmpty;
        int viewModelNetworkErrorStateInt0VISIBLEInt8GONE;

        // 0x3d is the union of the section masks; without any of those bits the defaults in the
        // else branch stand, and the setters below skip every view that would use them.
        if ((dirtyFlags & 0x3dL) != 0) {
                // Runs on a loading change (0x1), a new view model (0x10) or a full pass (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                        LiveData<java.lang.Boolean> viewModelLoadingState = null;
                        if (viewModel != null) {
                            // read viewModel.loadingState
                            viewModelLoadingState = viewModel.getProgressVisible();
                        }
                        // Registers the LiveData in slot 0 so that later value changes arrive at
                        // onFieldChange.
                        updateLiveDataRegistration(0, viewModelLoadingState);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue())
                        boolean viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelLoadingStateGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // 0 is View.VISIBLE and 8 is View.GONE; for example, a true value gives 0
                        // and the content layout is shown.
                        viewModelLoadingStateInt0VISIBLEInt8GONE = ((viewModelLoadingStateGetValue) ? (0) : (8));
                }
                else {
                        viewModelLoadingStateInt0VISIBLEInt8GONE = 0;
                }
                // Also runs when only the error state changed (0x8), because the empty placeholder
                // depends on both the list and the error state.
                if ((dirtyFlags & 0x3cL) != 0) {
                        LiveData<List<CustomerAddress>> viewModelAddressList = null;
                        if (viewModel != null) {
                            // read viewModel.addressList
                            viewModelAddressList = viewModel.getAddressList();
                        }
                        updateLiveDataRegistration(2, viewModelAddressList);

                        List<CustomerAddress> viewModelAddressListGetValue = null;
                        if (viewModelAddressList != null) {
                            // read viewModel.addressList.getValue()
                            viewModelAddressListGetValue = viewModelAddressList.getValue();
                        }

                        // read viewModel.addressList.getValue().size() == 0, a missing list counting as empty
                        viewModelAddressListEmpty = ((viewModelAddressListGetValue != null ? viewModelAddressListGetValue.size() : 0) == 0);
                    // Bit 0x2000 records an empty list for this pass; the placeholder block below
                    // tests it.
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(viewModelAddressListEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                else {
                        viewModelAddressListEmpty = false;
                }
                // Skipped when only the list changed (0x4), which leaves the error LiveData and
                // its value null at this point.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.networkErrorState
                            viewModelNetworkErrorState = viewModel.getLoadFailed();
                        }
                        updateLiveDataRegistration(3, viewModelNetworkErrorState);

                        if (viewModelNetworkErrorState != null) {
                            // read viewModel.networkErrorState.getValue()
                            viewModelNetworkErrorStateGetValue = viewModelNetworkErrorState.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkErrorState.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkErrorStateGetValue = ViewDataBinding.safeUnbox(viewModelNetworkErrorStateGetValue);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkErrorStateGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // For example, a load failure value of true gives 0 and the error layout
                        // shows; false or no value gives 8.
                        viewModelNetworkErrorStateInt0VISIBLEInt8GONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkErrorStateGetValue) ? (0) : (8));
                }
                else {
                        viewModelNetworkErrorStateGetValue = null;
                        viewModelNetworkErrorStateInt0VISIBLEInt8GONE = 0;
                }
        }
        else {
            viewModelLoadingStateInt0VISIBLEInt8GONE = 0;
            viewModelAddressListEmpty = false;
            viewModelNetworkErrorStateInt0VISIBLEInt8GONE = 0;
        }

        boolean emptyPlaceholderVisible;
        // Only an empty list reaches here. When the error block above was skipped, the error
        // LiveData is fetched again from the view model so the decision still sees its current
        // value; with a null view model both fallbacks are null and unbox to false.
        if ((dirtyFlags & 0x2000L) != 0) {
                LiveData<java.lang.Boolean> networkErrorState = viewModel != null ? viewModel.getLoadFailed() : viewModelNetworkErrorState;
                updateLiveDataRegistration(3, networkErrorState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkErrorState.getValue())
                boolean networkErrorStateUnboxed = ViewDataBinding.safeUnbox(networkErrorState != null ? networkErrorState.getValue() : viewModelNetworkErrorStateGetValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(networkErrorStateUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                emptyPlaceholderVisible = !networkErrorStateUnboxed;
        }
        else {
                emptyPlaceholderVisible = false;
        }

        int viewModelEmptyStateInt0VISIBLEInt8GONE;
        // Example: an empty list with no failure gives 0 (shown); an empty list with a failure, or
        // a list of three addresses, gives 8.
        if ((dirtyFlags & 0x3cL) != 0) {
                // the empty placeholder shows only for an empty list without a network error
                if (!viewModelAddressListEmpty) {
                        emptyPlaceholderVisible = false;
                }
            if((dirtyFlags & 0x3cL) != 0) {
                if(emptyPlaceholderVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                viewModelEmptyStateInt0VISIBLEInt8GONE = ((emptyPlaceholderVisible) ? (0) : (8));
        }
        else {
                viewModelEmptyStateInt0VISIBLEInt8GONE = 0;
        }

        // Each view is set only when its own mask is dirty, so the defaults chosen in the else
        // branches are never written to a view.
        if ((dirtyFlags & 0x3cL) != 0) {
            this.emptyPlaceholder.setVisibility(viewModelEmptyStateInt0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.contentLayout.setVisibility(viewModelLoadingStateInt0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.networkErrorPlaceholder.getRoot().setVisibility(viewModelNetworkErrorStateInt0VISIBLEInt8GONE);
        }
        // The listener never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addButton.setOnClickListener(mCallback4);
        }
        // Runs the included error binding's own pending work after this binding's visibility
        // changes.
        executeBindingsOn(networkErrorPlaceholder);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Reads mViewModel once; the source id and the view are not used. A click while no view
        // model is set does nothing; otherwise the view model's current address is passed to
        // addAddress.
        AddressListViewModel viewModel = mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.addAddress(viewModel.getCurrentAddress());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): networkErrorPlaceholder
        flag 2 (0x4L): viewModel.addressList
        flag 3 (0x8L): viewModel.networkErrorState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkErrorState.getValue()) == false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkErrorState.getValue())
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue()) == false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue())
        flag 10 (0x400L): empty address list without network error == false
        flag 11 (0x800L): empty address list without network error
        flag 12 (0x1000L): viewModel.addressList.getValue().size() == 0 == false
        flag 13 (0x2000L): viewModel.addressList.getValue().size() == 0
    flag mapping end*/
}
