/*
 * Binds a store list screen to a RoomStoreViewModel, a StoreFilterManager and a filter id. The
 * screen has pull-to-refresh, an empty or error view, an icon and title, filter and content
 * containers, the list, and two included child bindings, loadingView and filterBar. Each observed
 * view-model value and each setter owns one bit in mDirtyFlags. executeBindings takes and clears
 * the bits and recomputes only the values whose mask matches, re-fetching and re-registering
 * view-model observables as it goes. invalidateAll, hasPendingBindings, setLifecycleOwner and the
 * end of executeBindings pass the same calls on to both children, so the parent and its includes
 * stay in step.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.text.TextViewExtKt;
import app.di.BR;
import app.room.adapter.RoomBindingAdaptersKt;
import ui.extensions.RecyclerViewExtKt;
import app.ui.emptystate.EmptyUiState;
import app.blur.ViewExtensionsKt;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.store.RoomStoreViewModel;
import com.jaldara.cn.home.room.store.filter.StoreFilterManager;

public class StoreLayoutBinding extends RoomStoreBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFilter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;

    // one bit per observed field and variable; a set bit marks bindings to re-evaluate
    public long mDirtyFlags = -1L;
    static {
        // 11 slots in all. The root at index 0 includes the two layouts, which are mapped to
        // indices 8 and 9, and the view with id store_root is found by id at index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_store_search", "layout_store_filter"}, new int[]{8, 9}, new int[]{R.layout.layout_store_search, R.layout.layout_store_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_root, 10);
    }

    public StoreLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public StoreLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed slots, matching cases 0 to 6 of onFieldChange; the array indices pick each
        // view the superclass holds.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.jaldara.cn.baseui.empty.SbuxEmptyView) bindings[2]
            , (com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout) bindings[1]
            , (RoomStoreFilterBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (RoomStoreBinding) bindings[8]
            );
        this.storeIcon.setTag(null);
        this.emptyView.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutFilter = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutFilter.setTag(null);
        this.layoutContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.layoutContent.setTag(null);
        this.textTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.textTitle.setTag(null);
        this.swipeRefresh.setTag(null);
        this.storeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400, which falls inside every mask in executeBindings, and also
                // invalidates both children so their next pass rebinds everything.
                mDirtyFlags = 0x400L;
        }
        loadingView.invalidateAll();
        filterBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding or either child has unapplied bits, since this binding's
            // pass also runs the children's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (filterBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted; any other returns false without touching state.
        if (BR.filterManager == variableId) {
            setFilterManager((StoreFilterManager) variable);
        }
        else if (BR.filterId == variableId) {
            setFilterId((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RoomStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterManager(@Nullable StoreFilterManager FilterManager) {
        this.filterManager = FilterManager;
        synchronized(this) {
            // ORed, so earlier pending bits are kept. 0x80 is tested only by mask 0x480, which
            // hands the manager to filterBar.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.filterManager);
        super.requestRebind();
    }
    @Override
    public void setFilterId(@Nullable Integer FilterId) {
        this.filterId = FilterId;
        synchronized(this) {
            // Bit 0x100 reaches the filterId unboxing and the spacing decoration, both under mask
            // 0x500.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.filterId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RoomStoreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 belongs to every view-model mask, so a new view model re-fetches and
            // re-registers all its observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3, 4 and 6 are view-model observables registered in executeBindings, and
        // slots 1 and 5 are the two child bindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutSearch((RoomStoreFilterBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyErrorImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRequestException((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLayoutFilter((RoomStoreBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmptyDescription, int fieldId) {
        // Same pattern in every handler below: only the _all field id sets the slot's bit and
        // reports a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutSearch(RoomStoreFilterBinding LayoutSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyErrorImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmptyErrorImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsRequestException(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRequestException, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutFilter(RoomStoreBinding LayoutFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 empty description, 0x2 and 0x20 the child bindings, 0x4 error image, 0x8
        // request exception, 0x10 is-empty, 0x40 is-loading, 0x80 filter manager, 0x100 filter id,
        // 0x200 view model, 0x400 full invalidation. Each mask below joins a value's own bit with
        // 0x200 and 0x400; for example 0x640 is loading, view model and full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so a change during this pass sets new
            // bits for the next one instead of being dropped.
            mDirtyFlags = 0;
        }
        StoreFilterManager filterManager = this.filterManager;
        Integer filterId = this.filterId;
        String viewModelEmptyDescriptionValue = null;
        RoomStoreViewModel viewModel = this.viewModel;
        Integer viewModelEmptyErrorImageJavaLangObjectNull = null;
        boolean viewModelIsRequestExceptionViewGONEViewVISIBLE = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyErrorImage = null;
        EmptyUiState viewModelLoadDataErrorUIState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRequestException = null;
        java.lang.Boolean viewModelIsRequestExceptionValue = null;
        boolean viewModelIsEmptyViewGONEViewVISIBLE = false;
        boolean viewModelIsEmptyViewVISIBLEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyJavaLangObjectNull = null;
        boolean viewModelIsRequestExceptionViewVISIBLEViewGONE = false;
        boolean viewModelIsLoadingViewVISIBLEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingJavaLangObjectNull = null;
        int filterIdJavaLangObjectNullInt0 = 0;

        if ((dirtyFlags & 0x500L) != 0) {
                // safeUnbox turns a null filterId into 0, so the spacing decoration then receives
                // 0.
                filterIdJavaLangObjectNullInt0 = ViewDataBinding.safeUnbox(filterId);
        }
        // Example: an is-loading change sets only 0x40, so the only inner block that runs is
        // 0x640, which re-reads the loading LiveData for the later swipeRefresh update. 0x2 and
        // 0x20 are in no mask and only cause the pass.
        if ((dirtyFlags & 0x65dL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    viewModelEmptyDescription = (viewModel != null) ? viewModel.getEmptyDescription() : null;
                    // Registered at slot 0 each time this block runs, so a new view model moves
                    // the observer. A null view model registers null, and slot 0 stops observing.
                    updateLiveDataRegistration(0, viewModelEmptyDescription);


                    if (viewModelEmptyDescription != null) {
                        viewModelEmptyDescriptionValue = viewModelEmptyDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    viewModelEmptyErrorImage = (viewModel != null) ? viewModel.getEmptyErrorImage() : null;
                    updateLiveDataRegistration(2, viewModelEmptyErrorImage);


                    if (viewModelEmptyErrorImage != null) {
                        viewModelEmptyErrorImageJavaLangObjectNull = viewModelEmptyErrorImage.getValue();
                    }
            }
            // This state is read but never registered, so a change inside it is picked up only
            // when the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        viewModelLoadDataErrorUIState = viewModel.getLoadDataErrorUIState();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    viewModelIsRequestException = (viewModel != null) ? viewModel.isRequestException() : null;
                    // An ObservableField, so it goes through updateRegistration rather than the
                    // LiveData variant, at slot 3.
                    updateRegistration(3, viewModelIsRequestException);


                    if (viewModelIsRequestException != null) {
                        viewModelIsRequestExceptionValue = viewModelIsRequestException.get();
                    }


                    // A null flag unboxes to false, which hides emptyView and shows layoutFilter;
                    // true swaps them. The GONE/VISIBLE names hold plain booleans passed to
                    // setVisible.
                    viewModelIsRequestExceptionViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsRequestExceptionValue);
                    viewModelIsRequestExceptionViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(!viewModelIsRequestExceptionViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    viewModelIsEmpty = (viewModel != null) ? viewModel.isEmpty() : null;
                    updateLiveDataRegistration(4, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        viewModelIsEmptyJavaLangObjectNull = viewModelIsEmpty.getValue();
                    }


                    // Same for is-empty: null or false hides layoutContent and shows storeList,
                    // and true does the reverse.
                    viewModelIsEmptyViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsEmptyJavaLangObjectNull);
                    viewModelIsEmptyViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(!viewModelIsEmptyViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(6, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingJavaLangObjectNull = viewModelIsLoading.getValue();
                    }


                    // A null loading value unboxes to false, so swipeRefresh is told to stop
                    // refreshing.
                    viewModelIsLoadingViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelIsLoadingJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewExtKt.setImageResourceIfNotNull(this.storeIcon, viewModelEmptyErrorImageJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The empty UI state and the children's view model are pushed only when the view model
            // changes or on full invalidation.
            this.emptyView.setEmptyUIState(viewModelLoadDataErrorUIState);

            this.filterBar.setViewModel(viewModel);
            this.loadingView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            app.util2.ViewUtilsKt.setVisible(this.emptyView, viewModelIsRequestExceptionViewGONEViewVISIBLE);
            app.util2.ViewUtilsKt.setVisible(this.layoutFilter, viewModelIsRequestExceptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            app.util2.ViewUtilsKt.setVisible(this.layoutContent, viewModelIsEmptyViewGONEViewVISIBLE);
            app.util2.ViewUtilsKt.setVisible(this.storeList, viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelEmptyDescriptionValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The filter manager goes to filterBar only when it was set (0x80) or on full
            // invalidation.
            this.filterBar.setFilterManager(filterManager);
        }
        if ((dirtyFlags & 0x500L) != 0) {

        // Runs on every filterId change as well as on full invalidation, with 0 for a null id.
        RoomBindingAdaptersKt.addSpacingDecoration(this.storeList, filterIdJavaLangObjectNullInt0);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Set once per full invalidation, not on any data change.
            RecyclerViewExtKt.setNestedScrollingEnabled(this.storeList, true);
        }
        // The children run their pending bindings last, after this pass has pushed the view model
        // and filter manager into them, so they bind the new values in the same pass.
        executeBindingsOn(this.loadingView);
        executeBindingsOn(this.filterBar);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so their LiveData observations follow the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        filterBar.setLifecycleOwner(lifecycleOwner);
    }
}
