/*
 * Keeps a list screen's empty layout, retry button and loading view in step with
 * SelreRexListViewModel. setViewModel sets bit 0x4. Change notices from the observed state
 * LiveData (local field 0) and refreshing ObservableField (local field 1) set bits 0x1 and 0x2.
 * executeBindings recomputes only the groups whose masks meet the snapshot bits, moving both
 * observers onto the current objects as it goes. The retry click path reads the view model at
 * click time rather than holding one.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel;

import app.di.BR;

/**
 * Binds SelreRexListViewModel. State and list drive the empty layout and the retry button,
 * refreshing drives the loading view, and the retry button calls refresh.
 */
public class SelreRexListBinding2 extends SelreRexListBinding implements app.home.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 8 hold views with no expressions; slots 1 to 3 are the tagged expression
        // targets and slot 0 is the root, hence 9 slots below.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.star_news_recyclerview, 6);
        sViewsWithIds.put(R.id.error_placeholder, 7);
        sViewsWithIds.put(R.id.error_text, 8);
    }
    @Nullable
    public final android.view.View.OnClickListener retryClickListener;

    public SelreRexListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SelreRexListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two ids onFieldChange handles;
        // the root ConstraintLayout at slot 0 is passed to the superclass as one of its views.
        super(bindingComponent, root, 2
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.jaldara.cn.baseui.loading.circle.CircleLoadingView) bindings[1]
            , (com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.loadingView.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Built once, with callback id 1 and this binding as its Listener, and attached to the
        // retry button during a full pass.
        retryClickListener = new app.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();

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
    public void invalidateAll() {
        synchronized(this) {
                // 8 is flag 3. It falls inside both masks 0xd and 0xe and is the only bit that
                // re-attaches the click listener.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or updateRegistration; any
        // other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel.SelreRexState>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.LiveData<com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel.SelreRexState> ViewModelData, int fieldId) {
        // Only a BR._all notice marks the state group dirty; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        // Same rule for the refreshing field, which marks bit 0x2 so only the loading view is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel viewModel) {
        // Replacing the view model sets 0x4, which lies in both 0xd and 0xe. The next pass
        // therefore re-reads state, list and refreshing and moves both registrations to the new
        // objects.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshing = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel.SelreRexState> viewModelState = null;
        com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel.SelreRexState androidxLifecycleLiveDataViewModelStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1 = null;
        boolean viewModelSelreRexListNullSafeIsEmptyViewModelStateGetValueStateLoading = false;
        int viewModelSelreRexListSize = 0;
        java.util.List<com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex> viewModelSelreRexList = null;
        boolean viewModelSelreRexListSize0ViewModelSelreRexListIsEmptyViewModelStateGetValueStateError = false;
        boolean viewModelStateGetValueStateError = false;
        boolean viewModelSelreRexListNullSafeIsEmpty = false;

        // 0xd covers state, view model and all. A null view model leaves state and list null, so
        // the size stays 0, the list counts as empty and the state is not Error.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.selreRexList
                    viewModelSelreRexList = viewModel.getSelreRexList();
                }
                // Registering inside this block keeps the observer on the current LiveData;
                // passing null when there is no view model drops the old registration.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.value
                    androidxLifecycleLiveDataViewModelStateGetValue = viewModelState.getValue();
                }

                // selreRexList itself is not observed. A change to the list alone triggers nothing
                // and is only seen when state, view model or all is dirty.
                if (viewModelSelreRexList != null) {
                    // read viewModel.selreRexList.size()
                    viewModelSelreRexListSize = viewModelSelreRexList.size();
                }
                // read viewModel.state.value == SelreRexListViewModel.SelreRexState.Error.INSTANCE
                viewModelStateGetValueStateError = (androidxLifecycleLiveDataViewModelStateGetValue) == (SelreRexListViewModel.SelreRexState.Error.INSTANCE);
                // read viewModel.selreRexList.size() == 0
                viewModelSelreRexListNullSafeIsEmpty = (viewModelSelreRexListSize) == (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateGetValueStateError) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelreRexListNullSafeIsEmpty) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Registered under local field 1 so that a change to refreshing comes back through
                // onChangeLoading.
                updateRegistration(1, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.value
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1 = viewModelRefreshing.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue1);
        }
        // Worked cases: Error with 0 items makes both the retry flag and the empty flag true.
        // Loading with 0 items makes both false. Any state with 3 items makes both false. The 0x80
        // test repeats the emptiness check, because that bit was set above in this pass when the
        // list was empty.
        if ((dirtyFlags & 0xdL) != 0) {
            // retry button: error state with an empty list
            viewModelSelreRexListSize0ViewModelSelreRexListIsEmptyViewModelStateGetValueStateError = viewModelStateGetValueStateError && viewModelSelreRexListNullSafeIsEmpty;
            // empty layout: empty list while not loading
            viewModelSelreRexListNullSafeIsEmptyViewModelStateGetValueStateLoading = viewModelSelreRexListNullSafeIsEmpty
                    && (dirtyFlags & 0x80L) != 0
                    && androidxLifecycleLiveDataViewModelStateGetValue != SelreRexListViewModel.SelreRexState.Loading.INSTANCE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.emptyLayout, viewModelSelreRexListNullSafeIsEmptyViewModelStateGetValueStateLoading);
            app.blur.ViewExtensionsKt.setViewVisible(this.retryButton, viewModelSelreRexListSize0ViewModelSelreRexListIsEmptyViewModelStateGetValueStateError);
        }
        // 0xe covers refreshing, view model and all. A null view model or a null value unboxes to
        // false, so loadingView gets false.
        if ((dirtyFlags & 0xeL) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue);
        }
        // Only a pass carrying the all bit reaches here, so the listener is attached after
        // construction and again after any invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.retryButton.setOnClickListener(retryClickListener);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        boolean viewModelJavaLangObjectNull = false;
        com.jaldara.cn.home.revamp.selrerex.SelreRexListViewModel viewModel = this.mViewModel;


        // The view model is read when the click happens, so a click before setViewModel, or after
        // it is set to null, does nothing; position and clickedView are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refresh();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
        flag 4 (0x10L): viewModel.state.value != SelreRexListViewModel.SelreRexState.Error.INSTANCE
        flag 5 (0x20L): viewModel.state.value == SelreRexListViewModel.SelreRexState.Error.INSTANCE
        flag 6 (0x40L): viewModel.selreRexList is not empty
        flag 7 (0x80L): viewModel.selreRexList is empty
    flag mapping end*/
}
