/*
 * Binds the delivery search screen: a result list and two included layouts whose visibility and
 * content follow LiveData values exposed by the view model. Setting the view model, or a change in
 * an observed LiveData, ORs a bit into mDirtyFlags under the object lock and schedules a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the LiveData
 * whose bits are set, and updates the views. The two includes receive the same view model and
 * lifecycle owner, and they run their own pending bindings at the end of each pass.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.search.ECommerceSearchBindings;
import app.ecommerce.util.ViewExtensionKt;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.db.ECommerceSearchHistoryEntity;
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames;
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel;

import java.util.List;

public class DeliverySearchBinding3 extends DeliverySearchBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds = null;
    static {
        // 在xml布局中 include 多个布局
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Layouts included under slot 0, the root, fill slots 2 and 3 of the bindings array, which
        // the constructor casts to resultsHeader and searchBarLayout.
        includes.setIncludes(
                0,
                new String[]
                        {
                                "layout_e_commerce_search_history",
                                "layout_e_commerce_search_hot"
                        },
                new int[]{2,3},
                new int[]
                        {
                                R.layout.layout_e_commerce_search_history,
                                R.layout.layout_e_commerce_search_hot
                        }
        );
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit map of pending work: 0x1, 0x2, 0x10 and 0x20 are the four observed LiveData values, 0x4
     * and 0x8 the included bindings, 0x40 the view model and 0x80 a full invalidate.
     * executeBindings adds 0x100 to 0x800 only to its local copy, to carry derived booleans. The
     * starting value of -1 is replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DeliverySearchBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings fills: the root, the result list and the two
        // includes.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public DeliverySearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6,
                (DeliverySearchBinding4) bindings[2],
                (DeliverySearchBinding) bindings[3],
                (RecyclerView) bindings[1]);
        // Registering the includes as contained bindings routes a rebind requested by either
        // include through this binding.
        setContainedBinding(this.resultsHeader);
        setContainedBinding(this.searchBarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultList.setTag(null);

        setRootTag(root);
        // Leaves 0x80 set, so the first pass takes every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false so the caller knows it
        // was not handled here.
        if (BR.viewModel == variableId) {
            setSearchViewModel((ECommerceDeliverySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable ECommerceDeliverySearchViewModel searchViewModel) {
        this.mSearchViewModel = searchViewModel;
        synchronized (this) {
            // 修改 viewModel 变脏flags, 使viewModel可用
            mDirtyFlags |= 0x40L;
        }
        // requestRebind schedules executeBindings, where bit 0x40 makes every LiveData be fetched
        // again from the new view model and re-registered.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localVariable, Object object, int fieldId) {
        // Each slot number is the index passed to updateLiveDataRegistration or given to an
        // include, so these cases must stay in step with those indices; an unknown slot returns
        // false and causes no rebind.
        switch (localVariable) {
            case 0 :
                return onChangeHistoryFlag((LiveData) object, fieldId);
            case 1 :
                return onChangeSearchNames((LiveData) object, fieldId);
            case 2 :
                return onChangeSearchHot((DeliverySearchBinding) object, fieldId);
            case 3 :
                return onChangeSearchHistory((DeliverySearchBinding4) object, fieldId);
            case 4 :
                return onChangeRecommendNames((LiveData) object, fieldId);
            case 5 :
                return onChangeSearchHistoryList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    // 实现手动绑定
    @Override
    public void executeBindings() {

        // Bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ECommerceDeliverySearchViewModel viewModel = mSearchViewModel;
        boolean resultListVisible = false;
        LiveData<List<ECommerceSearchRecommendNames>> recommendNames0 = null;
        List<ECommerceSearchRecommendNames> recommendNames = null;
        LiveData<List<String>> searchNames = null;
        List<String> searchNames2 = null;
        LiveData<Boolean> hotFlag = null;
        Boolean hotFlag2 = null;
        boolean hotFlag3 = false;
        boolean hasSearchHistory = false;
        LiveData searchHistoryList = null;
        List searchHistory = null;
        boolean flagValue = false;

        // Each mask selects the inputs one output depends on: 0xf3 is any LiveData, view model or
        // invalidate bit, with the include bits 0x4 and 0x8 left out; 0xc0 is only view model or
        // invalidate; 0xc1 adds the history flag.
        long dirtyFlags1 = flags & 0xf3L; // 0-1 4-7
        long bindingFlags = flags & 0xc0L;
        long dirtyFlags2 = flags & 0xc1L; // 0 6-7
        long dirtyFlags3 = 0;
        long dirtyFlags4 = 0;

        if (dirtyFlags1 != 0) {
            if (dirtyFlags2 != 0) {
                if (viewModel != null) {
                    hotFlag = viewModel.getHistoryFlag();
                }
                // Registers this LiveData in slot 0 so its later changes reach
                // onChangeHistoryFlag; with no view model, null is passed, which drops the earlier
                // observer.
                updateLiveDataRegistration(0, hotFlag);
                if (hotFlag != null) {
                    hotFlag2 = hotFlag.getValue();
                }
                // safeUnbox turns a missing value into false, so the result list stays visible
                // until the flag becomes true.
                flagValue = ViewDataBinding.safeUnbox(hotFlag2);
                resultListVisible = !flagValue;
            }

            dirtyFlags4 = flags & 0xc3L; // 0-1 6-7
            if (dirtyFlags4 != 0) {
                if (viewModel != null) {
                    searchNames = viewModel.getSearchNames();
                }
                updateLiveDataRegistration(1, searchNames);
                if (searchNames != null) {
                    searchNames2 = searchNames.getValue();
                }
                // A null list counts like a non-empty one: hotFlag3 is false only for a list that
                // exists and is empty.
                hotFlag3 = !(searchNames2 != null ? searchNames2.isEmpty() : false);
                if (dirtyFlags4 != 0) {
                    // The outcome is kept as bit 0x800 for true or 0x400 for false in the local
                    // flags, so later steps can test it by mask.
                    flags |= hotFlag3 ? 0x800L : 0x400L;
                }
            }

            // 0xd0 is recommendNames, view model or invalidate; the recommend list is read only
            // then, and the same mask later gates bindDeliveryProducts.
            if ((flags & 0xd0L) != 0) {
                if (viewModel != null) {
                    recommendNames0 = viewModel.getRecommendNames();
                }
                updateLiveDataRegistration(4, recommendNames0);
                if (recommendNames0 != null) {
                    recommendNames = recommendNames0.getValue();
                }
            }

            dirtyFlags3 = flags & 0xe1L; // 0 5-7
            if (dirtyFlags3 != 0) {
                if (viewModel != null) {
                    searchHistoryList = viewModel.getSearchHistoryList();
                }
                updateLiveDataRegistration(5, searchHistoryList);
                if (searchHistoryList != null) {
                    searchHistory = (List) searchHistoryList.getValue();
                }
                // Same rule as hotFlag3: true unless the history list exists and is empty.
                hasSearchHistory = !(searchHistory != null ? searchHistory.isEmpty() : false);
                if (dirtyFlags3 != 0) {
                    // Recorded as 0x200 when there is history and 0x100 when there is none.
                    flags |= hasSearchHistory ? 0x200L : 0x100L;
                }
            }
        }
        // the flag is read again when the history or hot list is shown
        if ((flags & 0xa00L) != 0) {
            if (viewModel != null) {
                hotFlag = viewModel.getHistoryFlag();
            }
            updateLiveDataRegistration(0, hotFlag);
            if (hotFlag != null) {
                hotFlag2 = hotFlag.getValue();
            }
            flagValue = ViewDataBinding.safeUnbox(hotFlag2);
        }
        boolean hotFlag4;
        // searchBarLayout is shown only when the history list counts as non-empty and the history
        // flag is true. Example: with the flag true and an empty history, 0x100 is set and
        // hotFlag4 is false, so the layout is gone; after one entry is added, 0x200 is set, the
        // flag is read as true and the layout becomes visible.
        if (dirtyFlags3 != 0) {
            hotFlag4 = hasSearchHistory ? flagValue : false;
        } else {
            hotFlag4 = false;
        }

        boolean hotFlag5;
        // resultsHeader follows the same rule, using the search names list in place of the history
        // list.
        if (dirtyFlags4 != 0) {
            hotFlag5 = hotFlag3 ? flagValue : false;
        }
        else {
            hotFlag5 = false;
        }
        if (dirtyFlags3 != 0) {
            ViewExtensionKt.setVisibleOrGone(this.searchBarLayout.getRoot(), hotFlag4);
        }

        // The includes get the view model only when it was replaced or on a full invalidate; their
        // own bindings read it from there.
        if (bindingFlags != 0) {
            this.resultsHeader.setViewModel(viewModel);
            this.searchBarLayout.setViewModel(viewModel);
        }
        if (dirtyFlags4 != 0) {
            ViewExtensionKt.setVisibleOrGone(this.resultsHeader.getRoot(), hotFlag5);
        }
        if (dirtyFlags2 != 0) {
            ViewExtensionKt.setVisibleOrGone(this.resultList, resultListVisible);
        }
        if ((flags & 0xd0L) != 0) {
            // The current recommend list, which may be null, is passed to the list helper together
            // with the view model.
            ECommerceSearchBindings.bindDeliveryProducts(this.resultList, recommendNames, viewModel);
        }
        // Runs the includes' pending work after their view model was set, so they are updated in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.resultsHeader);
        ViewDataBinding.executeBindingsOn(this.searchBarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has bits set or either include still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultsHeader.hasPendingBindings()) {
            return true;
        }
        if (searchBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any earlier bits are replaced by 0x80, which every input
            // mask in executeBindings contains.
            mDirtyFlags = 0x80L;
        }
        resultsHeader.invalidateAll();
        searchBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        resultsHeader.setLifecycleOwner(lifecycleOwner);
        searchBarLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Each onChange handler sets its own bit only for the id BR.all and returns true, which makes
     * the base class request a rebind; any other id is ignored.
     */
    public final boolean onChangeHistoryFlag(LiveData<Boolean> liveData, int idFieldId) {
        if (idFieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchNames(LiveData<List<String>> liveData, int idFieldId) {
        if (idFieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchHot(DeliverySearchBinding last, int idFieldId) {
        if (idFieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchHistory(DeliverySearchBinding4 lastLast, int idFieldId) {
        if (idFieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendNames(LiveData<List<ECommerceSearchRecommendNames>> liveData, int idFieldId) {
        if (idFieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchHistoryList(androidx.lifecycle.LiveData<List<ECommerceSearchHistoryEntity>> mutableLiveData, int idFieldId) {
        if (idFieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
