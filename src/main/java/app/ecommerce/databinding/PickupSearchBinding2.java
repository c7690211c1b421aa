/*
 * Binds the pickup search screen. The view model exposes four LiveData values: keyword empty, hot
 * words, recommended names and history list. Each is registered under its own local field id, so a
 * change marks one dirty bit and triggers a rebind. executeBindings re-reads only the values whose
 * bit, the view-model bit 0x40 or the full refresh bit 0x80 is set, then toggles the two included
 * layouts and the RecyclerView and feeds it the recommended names. The included layouts are child
 * bindings that receive the lifecycle owner, invalidation and the view model, and they run their
 * own bindings at the end of each pass.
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

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity;
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames;
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;
import app.search.ECommerceSearchBindings;

import java.util.List;

public class PickupSearchBinding2 extends PickupSearchBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: the root at 0, the RecyclerView at 1, and inside the root the
        // history layout at 2 and the hot layout at 3. The slots match the two layout names and
        // resource ids, which are given in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_e_commerce_pickup_search_history", "layout_e_commerce_pickup_search_hot"}, new int[]{2, 3}, new int[]{R.layout.layout_e_commerce_pickup_search_history, R.layout.layout_e_commerce_pickup_search_hot});
        // Every view is found by tag or by include, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PickupSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PickupSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids this binding can observe, matching cases 0 to 5
        // in onFieldChange. The history include at index 2 becomes searchBar, and the hot include
        // at index 3 becomes searchResults.
        super(bindingComponent, root, 6, (PickupSearchBinding3) bindings[2], (PickupSearchBinding5) bindings[3], (RecyclerView) bindings[1]
        );
        // Registering the includes as contained bindings ties them to this binding, so they are
        // rebound as part of it.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.searchResults);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to both includes, so their own LiveData bindings observe with it
        // too.
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        searchResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (searchResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80 is in every mask that executeBindings tests, so this single bit forces a
                // full pass. The includes are invalidated separately because they keep their own
                // flags.
                mDirtyFlags = 0x80L;
        }
        searchBar.invalidateAll();
        searchResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ECommercePickupSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every value mask, so a new view model makes every LiveData be fetched
            // from it again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the ids passed to updateLiveDataRegistration in
        // executeBindings: 0 keyword empty, 1 hot words, 4 recommend names and 5 history list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHotWords((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeHotLayout((PickupSearchBinding5) object, fieldId);
            case 3 :
                return onChangeHistoryLayout((PickupSearchBinding3) object, fieldId);
            case 4 :
                return onChangeViewModelRecommendNames((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames>>) object, fieldId);
            case 5 :
                return onChangeViewModelHistoryList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelKeywordEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelKeywordEmpty, int fieldId) {
        // Only a whole-value change (BR._all), which is what a LiveData update reports, marks the
        // bit; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHotWords(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelHotWords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHotLayout(PickupSearchBinding5 HotLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHistoryLayout(PickupSearchBinding3 HistoryLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecommendNames(androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames>> ViewModelRecommendNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHistoryList(androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity>> ViewModelHistoryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any bit set by a concurrent change for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ECommercePickupSearchViewModel viewModel = this.mViewModel;
        boolean hotLayoutVisible = false;
        LiveData<Boolean> viewModelKeywordEmpty;
        Boolean viewModelKeywordEmptyGetValue;
        boolean keywordEmpty;
        boolean keywordNotEmpty;
        boolean hasHotWords;
        List<ECommerceSearchRecommendNames> viewModelRecommendNamesGetValue;
        boolean hasHistory;

        // 0xf3 is the union of the four value masks below. When none of them is hit, every value
        // stays at its default and no view that depends on them is touched.
        if ((dirtyFlags & 0xf3L) != 0) {
                // 0xc1 is keyword empty (0x1), view model (0x40) or full refresh (0x80).
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getKeywordEmpty()
                            viewModelKeywordEmpty = viewModel.getKeywordEmpty();
                        } else {
                            viewModelKeywordEmpty = null;
                        }
                        // Registering under id 0 replaces any earlier LiveData held at that id, so
                        // changes in the current one reach onChangeViewModelKeywordEmpty.
                        this.updateLiveDataRegistration(0, viewModelKeywordEmpty);

                        if (viewModelKeywordEmpty != null) {
                            viewModelKeywordEmptyGetValue = viewModelKeywordEmpty.getValue();
                        } else {
                            viewModelKeywordEmptyGetValue = null;
                        }
                        // A null LiveData or a null value unboxes to false, so in that case
                        // keywordEmpty is false and keywordNotEmpty is true.
                        keywordEmpty = ViewDataBinding.safeUnbox(viewModelKeywordEmptyGetValue);
                        keywordNotEmpty = !keywordEmpty;
                } else {
                    keywordEmpty = false;
                    keywordNotEmpty = false;
                    viewModelKeywordEmpty = null;
                    viewModelKeywordEmptyGetValue = null;
                }
                // 0xc3 adds the hot words bit 0x2 to the keyword mask, because the hot layout
                // depends on both values.
                if ((dirtyFlags & 0xc3L) != 0) {
                        LiveData<List<String>> viewModelHotWords;
                        if (viewModel != null) {
                            // read viewModel.getHotWords()
                            viewModelHotWords = viewModel.getHotWords();
                        } else {
                            viewModelHotWords = null;
                        }
                        this.updateLiveDataRegistration(1, viewModelHotWords);

                        List<String> viewModelHotWordsGetValue;
                        if (viewModelHotWords != null) {
                            viewModelHotWordsGetValue = viewModelHotWords.getValue();
                        } else {
                            viewModelHotWordsGetValue = null;
                        }
                        // a missing list counts as not empty
                        hasHotWords = !(viewModelHotWordsGetValue != null ? viewModelHotWordsGetValue.isEmpty() : false);
                    if((dirtyFlags & 0xc3L) != 0) {
                        // The chosen bit, 0x800 for hot words present or 0x400 for empty, lives
                        // only in this local copy; 0x800 is what sends the pass through the
                        // keyword re-read below.
                        dirtyFlags |= hasHotWords ? 0x800L : 0x400L;
                    }
                } else {
                    hasHotWords = false;
                }
                // 0xd0 is recommend names (0x10), view model or full refresh; the list itself may
                // be null and is passed on as it is.
                if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData<List<ECommerceSearchRecommendNames>> viewModelRecommendNames;
                        if (viewModel != null) {
                            // read viewModel.getRecommendNames()
                            viewModelRecommendNames = viewModel.getRecommendNames();
                        } else {
                            viewModelRecommendNames = null;
                        }
                        this.updateLiveDataRegistration(4, viewModelRecommendNames);

                        if (viewModelRecommendNames != null) {
                            viewModelRecommendNamesGetValue = viewModelRecommendNames.getValue();
                        } else {
                            viewModelRecommendNamesGetValue = null;
                        }
                } else {
                    viewModelRecommendNamesGetValue = null;
                }
                // 0xe1 combines the history list bit 0x20 with the keyword bit, because the
                // history layout needs both values.
                if ((dirtyFlags & 0xe1L) != 0) {
                        LiveData<List<ECommercePickupSearchHistoryEntity>> viewModelHistoryList;
                        if (viewModel != null) {
                            // read viewModel.getHistoryList()
                            viewModelHistoryList = viewModel.getHistoryList();
                        } else {
                            viewModelHistoryList = null;
                        }
                        this.updateLiveDataRegistration(5, viewModelHistoryList);

                        List<ECommercePickupSearchHistoryEntity> viewModelHistoryListGetValue;
                        if (viewModelHistoryList != null) {
                            viewModelHistoryListGetValue = viewModelHistoryList.getValue();
                        } else {
                            viewModelHistoryListGetValue = null;
                        }
                        // a missing list counts as not empty
                        hasHistory = !(viewModelHistoryListGetValue != null ? viewModelHistoryListGetValue.isEmpty() : false);
                    if((dirtyFlags & 0xe1L) != 0) {
                        // 0x200 means history is present and, like 0x800, sends the pass through
                        // the keyword re-read.
                        dirtyFlags |= hasHistory ? 0x200L : 0x100L;
                    }
                } else {
                    hasHistory = false;
                }
        } else {
            hasHistory = false;
            hasHotWords = false;
            keywordEmpty = false;
            keywordNotEmpty = false;
            viewModelKeywordEmpty = null;
            viewModelRecommendNamesGetValue = null;
            viewModelKeywordEmptyGetValue = null;
        }
        // 0xa00 means history present or hot words present. The re-read is needed when only a list
        // changed. With dirty 0x2 and hot words ["a"], the keyword branch was skipped and
        // keywordEmpty is false. Without the re-read, the hot layout would stay hidden even while
        // the keyword LiveData holds true.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getKeywordEmpty()
                    viewModelKeywordEmpty = viewModel.getKeywordEmpty();
                }
                this.updateLiveDataRegistration(0, viewModelKeywordEmpty);
                // If the LiveData is still null, the value read earlier is used, and a null value
                // gives false.
                keywordEmpty = ViewDataBinding.safeUnbox(viewModelKeywordEmpty != null ? viewModelKeywordEmpty.getValue() : viewModelKeywordEmptyGetValue);
        }
        // This parses as (mask hit and hasHistory) ? keywordEmpty : false, so the history layout
        // shows only when the list is non-empty or missing and the keyword is empty.
        boolean historyLayoutVisible = (dirtyFlags & 0xe1L) != 0 && hasHistory ? keywordEmpty : false;
        // Example: keyword empty is true and hot words is []. hasHotWords is false, so
        // hotLayoutVisible stays false and the hot layout is hidden.
        if ((dirtyFlags & 0xc3L) != 0 && hasHotWords) {
            hotLayoutVisible = keywordEmpty;
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            ViewExtensionKt.setVisibleOrGone(this.searchBar.getRoot(), historyLayoutVisible);
        }
        // Both includes get the view model only when it or the full refresh bit changed, before
        // their own bindings run at the end.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.searchBar.setViewModel(viewModel);
            this.searchResults.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            ViewExtensionKt.setVisibleOrGone(this.searchResults.getRoot(), hotLayoutVisible);
        }
        // The recycler view shows only while a keyword is entered, the opposite condition from the
        // history and hot layouts.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewExtensionKt.setVisibleOrGone(this.recyclerView, keywordNotEmpty);
        }
        // Example: when only the recommend names change (dirty 0x10), just this call runs. None of
        // the visibility masks match, so no layout is shown or hidden.
        if ((dirtyFlags & 0xd0L) != 0) {
            ECommerceSearchBindings.bindPickupProducts(this.recyclerView, viewModelRecommendNamesGetValue, viewModel);
        }
        // Running the includes' pending bindings here applies the view model they were just given
        // within the same pass.
        ViewDataBinding.executeBindingsOn(this.searchBar);
        ViewDataBinding.executeBindingsOn(this.searchResults);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keywordEmpty
        flag 1 (0x2L): viewModel.hotWords
        flag 2 (0x4L): hotLayout
        flag 3 (0x8L): historyLayout
        flag 4 (0x10L): viewModel.recommendNames
        flag 5 (0x20L): viewModel.historyList
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): history list empty
        flag 9 (0x200L): history list not empty
        flag 10 (0x400L): hot words empty
        flag 11 (0x800L): hot words not empty
    flag mapping end*/
}
