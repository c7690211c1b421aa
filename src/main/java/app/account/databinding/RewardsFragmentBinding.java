/*
 * Binds a rewards screen to a RevampRewardsViewModel. Three LiveData sources (sub-tabs, tabs and
 * rewards tab data) drive a RecyclerView, a TabLayout and the visibility of both. Each LiveData is
 * registered under a local field id; when it changes, onFieldChange sets its bit, and
 * executeBindings rereads only that source and reruns its binding adapter. Setting the view model
 * (0x8) or invalidateAll (0x10) sets a bit that is in every mask, so all three sources are reread
 * and re-registered.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

import app.di.BR;

public class RewardsFragmentBinding extends RewardsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 is the light app bar and slot 4 the divider. Slot 0 is the root app bar, 1 the
        // tab layout and 2 the list.
        sViewsWithIds.put(R.id.light_app_bar, 3);
        sViewsWithIds.put(R.id.view_divide_line, 4);
    }

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mAppBar;

    public RewardsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RewardsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is subTabs, 1 is the tab list and 2 is
        // rewardsTabData.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rewardsList.setTag(null);
        this.mAppBar = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mAppBar.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, present in masks 0x19, 0x1a and 0x1c.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model rereads and re-registers every
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubTabList((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.account.revamp.rewards.data.model.SubTabData>>) object, fieldId);
            case 1 :
                return onChangeTabList((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.account.revamp.rewards.data.model.TabData>>) object, fieldId);
            case 2 :
                return onChangeRewardsTabData((androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubTabList(androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.account.revamp.rewards.data.model.SubTabData>> ViewModelSubTabs, int fieldId) {
        // Only BR.all counts; bit 0x1 reruns the sub-tab block.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTabList(androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.account.revamp.rewards.data.model.TabData>> ViewModelTabs, int fieldId) {
        // Only BR.all counts; bit 0x2 reruns the tab block.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRewardsTabData(androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData> ViewModelRewardsTabData, int fieldId) {
        // Only BR.all counts; bit 0x4 reruns the queryAll visibility block.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.jaldara.cn.account.revamp.rewards.data.model.SubTabData> ViewModelSubTabsGetValue = null;
        androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData> ViewModelRewardsTabData = null;
        com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.account.revamp.rewards.data.model.SubTabData>> ViewModelSubTabs = null;
        java.util.List<com.jaldara.cn.account.revamp.rewards.data.model.TabData> ViewModelTabsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.account.revamp.rewards.data.model.TabData>> ViewModelTabs = null;
        boolean viewModelRewardsTabDataQueryAllGetValue = false;
        com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData viewModelRewardsTabDataGetValue = null;
        java.lang.Boolean viewModelRewardsTabDataQueryAll = null;

        // 0x19 is subTabs 0x1, view model 0x8 and catch-all 0x10. A tab-list change alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subTabs
                    ViewModelSubTabs = viewModel.getSubTabs();
                }
                // Re-points slot 0 at the current sub-tab LiveData, or clears it when that is
                // null.
                updateLiveDataRegistration(0, ViewModelSubTabs);


                if (ViewModelSubTabs != null) {
                    // read viewModel.subTabs.getValue()
                    ViewModelSubTabsGetValue = ViewModelSubTabs.getValue();
                }
        }
        // 0x1a is the tab bit 0x2, view model 0x8 and catch-all 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tabs
                    ViewModelTabs = viewModel.getTabList();
                }
                updateLiveDataRegistration(1, ViewModelTabs);


                if (ViewModelTabs != null) {
                    // read viewModel.tabs.getValue()
                    ViewModelTabsGetValue = ViewModelTabs.getValue();
                }
        }
        // 0x1c is rewardsTabData 0x4, view model 0x8 and catch-all 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.rewardsTabData
                    ViewModelRewardsTabData = viewModel.getRewardsTabData();
                }
                updateLiveDataRegistration(2, ViewModelRewardsTabData);


                if (ViewModelRewardsTabData != null) {
                    // read viewModel.rewardsTabData.getValue()
                    viewModelRewardsTabDataGetValue = ViewModelRewardsTabData.getValue();
                }


                // A missing view model, LiveData or value leaves queryAll null.
                if (viewModelRewardsTabDataGetValue != null) {
                    // read viewModel.rewardsTabData.getValue().queryAll
                    viewModelRewardsTabDataQueryAll = viewModelRewardsTabDataGetValue.isQueryAll();
                }


                // safeUnbox turns a null queryAll into false.
                viewModelRewardsTabDataQueryAllGetValue = safeUnbox(viewModelRewardsTabDataQueryAll);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list and the tab layout get the same unboxed queryAll value, so both are passed
            // true or both are passed false.
            ui.binding.DeregisterBinding.setVisibleOrGone(this.rewardsList, viewModelRewardsTabDataQueryAllGetValue);
            ui.binding.DeregisterBinding.setVisibleOrGone(this.tabLayout, viewModelRewardsTabDataQueryAllGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The view model is passed along with the list, and the list may be null when the
            // LiveData has no value yet.
            app.rewards.ui.binding.RewardsListBindings.bindFilterList(this.rewardsList, ViewModelSubTabsGetValue, viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Same pattern for the tabs: the tab list, possibly null, is passed with the view
            // model.
            app.rewards.ui.binding.RewardsListBindings.bindTabs(this.tabLayout, ViewModelTabsGetValue, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subTabs
        flag 1 (0x2L): viewModel.tabs
        flag 2 (0x4L): viewModel.rewardsTabData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
