/*
 * Binds the star transaction screen to a StarTransactionViewModel. The view model itself and three
 * of its LiveData booleans are observed, and each change sets a dirty bit that executeBindings
 * turns into the swipe layout's refreshing state and the progress bar's visibility. An included
 * member-info layout is bound alongside as star, and invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to it so both bindings stay in step. The refresh runnable is
 * built around this binding as its callback and installed as the swipe layout's refresh action.
 * Its callback, onPositionReady, starts a refresh on the current view model.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

import app.di.BR;
import app.account.ui.binding.RecyclerViewKt;
import app.account.ui.binding.ViewKtKt;
import app.listener2.DelayedPositionRunnable;
import app.util2.SwipeRefreshUtilsKtKt;

public class StarTransactionBinding2 extends StarTransactionBinding implements DelayedPositionRunnable.PositionCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the included layout inside the view in slot 2 and records that its binding goes
        // into slot 5, the RewardsSummaryBinding handed to the superclass.
        sIncludes.setIncludes(2
            , new String[] {"layout_star_memberinfo"}
            , new int[] {5}
            , new int[] {com.jaldara.cn.account.R.layout.layout_star_memberinfo});
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.profile_star_tab_layout, 7);
        sViewsWithIds.put(R.id.profile_star_spinner_ll, 8);
        sViewsWithIds.put(R.id.profile_star_spinner_text, 9);
        sViewsWithIds.put(R.id.profile_star_spinner, 10);
        sViewsWithIds.put(R.id.profile_scroll_view, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    @Nullable
    public final java.lang.Runnable refresh;

    public StarTransactionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public StarTransactionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields: 0 the included binding, 1 loadingMore, 2
        // loading, 3 the view model and 4 refreshing, matching the onFieldChange cases.
        super(bindingComponent, root, 5
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[6]
            , (com.jaldara.cn.account.common.component.SpringBackNestedScrollView) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (com.jaldara.uikit.widget.SBSpinner) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (RewardsSummaryBinding) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.content = (android.widget.LinearLayout) bindings[0];
        this.content.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.profileStarTransactionList.setTag(null);
        setRootTag(root);
        // listeners
        refresh = new DelayedPositionRunnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the static bit. The 0x3e, 0x3a and 0x2c masks all include it, so a full
                // invalidation recomputes every value.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full rebind refreshes it as well.
        star.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (star.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionViewModel ViewModel) {
        // Registers the view model as observed field 3, replacing any earlier one, so its
        // notifications reach onChangeModel. A null argument ends that observation.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so LiveData bound inside it follows the same
        // lifecycle.
        star.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the registration ids used with updateRegistration and
        // updateLiveDataRegistration. A true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberInfo((RewardsSummaryBinding) object, fieldId);
            case 1 :
                return onChangeFirstBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModel((com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionViewModel) object, fieldId);
            case 4 :
                return onChangeSecondBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMemberInfo(RewardsSummaryBinding MemberInfo, int fieldId) {
        // Only BR.all counts as a change in these handlers. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FirstBoolean, int fieldId) {
        // Field 1 holds the isLoadingMore LiveData, so its changes set 0x2.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Field 2 holds isLoading. 0x4 feeds only the swipe layout's refreshing state.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModel(com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionViewModel Model, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondBoolean, int fieldId) {
        // Field 4 holds isRefreshing. 0x10 falls inside the 0x3a mask that recomputes progress bar
        // visibility.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelGetLoadingMoreGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelGetLoading = null;
        boolean viewModelLoadingMore = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelGetLoadingMore = null;
        java.lang.Boolean modelGetLoadingGetValue = null;
        boolean modelGetLoadingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelGetRefreshing = null;
        java.lang.Boolean modelGetRefreshingGetValue = null;
        boolean modelGetRefreshingGetValueBoolean = false;
        // viewModel.loadingMore ? true : viewModel.refreshing
        boolean progressBarVisible = false;
        com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionViewModel viewModel = this.mViewModel;

        // 0x3e is every bit except 0x1. A change confined to the included binding skips this block
        // and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x3a combines loadingMore (0x2), the view model (0x8), refreshing (0x10) and the
            // static bit (0x20), any of which can change progress bar visibility.
            if ((dirtyFlags & 0x3aL) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.isLoadingMore()
                    modelGetLoadingMore = viewModel.isLoadingMore();
                }

                // Observes the current LiveData as field 1. When the view model is null the
                // argument is null, and the earlier observer is dropped.
                updateLiveDataRegistration(1, modelGetLoadingMore);


                if (modelGetLoadingMore != null) {
                    // read viewModel.isLoadingMore().getValue()
                    modelGetLoadingMoreGetValue = modelGetLoadingMore.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingMore().getValue())
                    viewModelLoadingMore = androidx.databinding.ViewDataBinding.safeUnbox(modelGetLoadingMoreGetValue);
                if((dirtyFlags & 0x3aL) != 0) {
                    // The ternary evaluates refreshing only when loadingMore is false. False sets
                    // 0x40, which makes the refreshing block below run; true sets 0x80 and
                    // refreshing is left unread.
                    if(viewModelLoadingMore) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x2c combines loading (0x4), the view model (0x8) and the static bit (0x20).
            if ((dirtyFlags & 0x2cL) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.isLoading()
                    modelGetLoading = viewModel.isLoading();
                }

                updateLiveDataRegistration(2, modelGetLoading);


                if (modelGetLoading != null) {
                    // read viewModel.isLoading().getValue()
                    modelGetLoadingGetValue = modelGetLoading.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    modelGetLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelGetLoadingGetValue);
            }
        }
        // Runs only when loadingMore was false in this pass, so the refreshing LiveData is read
        // and registered only then.
        if ((dirtyFlags & 0x40L) != 0) {

            if ((viewModel) != (null)) {
                // read viewModel.isRefreshing()
                modelGetRefreshing = viewModel.isRefreshing();
            }

            updateLiveDataRegistration(4, modelGetRefreshing);


            if (modelGetRefreshing != null) {
                // read viewModel.isRefreshing().getValue()
                modelGetRefreshingGetValue = modelGetRefreshing.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing().getValue())
            modelGetRefreshingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelGetRefreshingGetValue);
        }

        if ((dirtyFlags & 0x3aL) != 0) {

                // Example: loadingMore true gives true without reading refreshing. loadingMore
                // false with refreshing true gives true. Both false, or a null view model, gives
                // false.
                progressBarVisible = ((viewModelLoadingMore) ? (true) : (modelGetRefreshingGetValueBoolean));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The swipe layout's spinner follows isLoading, separately from the progress bar,
            // which follows loadingMore and refreshing.
            SwipeRefreshUtilsKtKt.setRefreshingSafe(this.mboundView1, modelGetLoadingGetValueBoolean);
        }
        // Runs after construction or invalidateAll. It installs the refresh runnable and passes
        // false for nested scrolling and fixed size on the transaction list.
        if ((dirtyFlags & 0x20L) != 0) {

            SwipeRefreshUtilsKtKt.setOnRefreshAction(this.mboundView1, refresh);
            RecyclerViewKt.setNestedScrolling(this.profileStarTransactionList, false);
            RecyclerViewKt.setFixedSize(this.profileStarTransactionList, false);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            ViewKtKt.setVisible(this.progressBar, progressBarVisible);
        }
        // The included binding is executed last, after this layout's own views are updated.
        executeBindingsOn(star);
    }
    // callback impls
    @Override
    public final void onPositionReady(int sourceId ) {
        // localize variables for thread safety
        com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local so the check and the call see the same object. With
        // no view model set, nothing happens; sourceId is not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.startRefresh();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): star
        flag 1 (0x2L): viewModel.loadingMore
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.refreshing
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loadingMore ? true : viewModel.refreshing
        flag 7 (0x80L): viewModel.loadingMore ? true : viewModel.refreshing
    flag mapping end*/
}
