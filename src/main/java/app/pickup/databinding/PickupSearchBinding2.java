/*
 * Binds a search screen to two view models: seven LiveData from the search view model, plus one
 * from the submission view model that joins the invalid-products tip to decide the shopping-bag
 * view's visibility. Each LiveData or include binding has a local field id (0 to 10) and a dirty
 * bit; setting a view model raises 0x800 or 0x1000, and invalidateAll raises 0x2000.
 * executeBindings snapshots the bits, re-reads and re-registers only the LiveData whose mask is
 * hit, writes the affected views and finally flushes the three include bindings. Lifecycle owner,
 * invalidation and pending checks are forwarded to those includes.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.base.view.DiscountDetailsBottomSheetView;
import com.jaldara.cn.mop.cart.view.PickupPopupShoppingBagView;
import com.jaldara.cn.mop.cart.vm.PickupOrderSubmissionViewModel;
import com.jaldara.cn.mop.search.data.source.PickupSearchHistoryEntity;
import com.jaldara.cn.mop.search.vm.PickupSearchViewModel;

import java.util.List;

import app.di.BR;
import app.drarovan.databinding.RecyclerPairBinding;
import app.drarovan.databinding.SearchResultEmptyBinding;
import app.cart.viewmodel.OrderReviewViewModel;
import app.search.viewmodel.SearchMode;
import app.blur.ViewExtensionsKt;
import app.ui.text.TextViewExtKt;

public class PickupSearchBinding2 extends PickupSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The root (index 0) includes two layouts into slots 6 and 7, and the view in slot 3
        // includes the empty-result layout into slot 8; slots 9 to 15 hold the seven views found
        // by id.
        includedLayouts.setIncludes(
                0, new String[]{"drarovan_layout_menu_search_history_and_popular", "mop_layout_menu_search_hint"},
                new int[]{6, 7},
                new int[]{com.jaldara.cn.drarovan.R.layout.drarovan_layout_menu_search_history_and_popular, com.jaldara.cn.mop.R.layout.mop_layout_menu_search_hint});
        includedLayouts.setIncludes(
                3, new String[]{"layout_drarovan_search_result_empty"},
                new int[]{8},
                new int[]{com.jaldara.cn.drarovan.R.layout.layout_drarovan_search_result_empty});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.jaldara.cn.mop.R.id.headLayout, 9);
        sparseViewIds.put(com.jaldara.cn.mop.R.id.ivClose, 10);
        sparseViewIds.put(com.jaldara.cn.mop.R.id.tvSearch, 11);
        sparseViewIds.put(com.jaldara.cn.mop.R.id.stickyHeadLayout, 12);
        sparseViewIds.put(com.jaldara.cn.mop.R.id.cartLayout, 13);
        sparseViewIds.put(com.jaldara.cn.mop.R.id.discountDetailsBottomSheetView, 14);
        sparseViewIds.put(com.jaldara.cn.mop.R.id.snackbarContainer, 15);
    }

    public PickupSearchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sparseViewIds));
    }

    public PickupSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observed local fields: ids 0, 7 and 8 are the three include bindings, and the
        // rest are LiveData registered in executeBindings under the same ids as the case labels in
        // onFieldChange.
        super(bindingComponent, root, 11,
                (FrameLayout) bindings[13],
                (DiscountDetailsBottomSheetView) bindings[14],
                (AppCompatEditText) bindings[1],
                (ConstraintLayout) bindings[9],
                (RecyclerBinding) bindings[7],
                (RecyclerPairBinding) bindings[6],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[10],
                (ConstraintLayout) bindings[0],
                (SearchResultEmptyBinding) bindings[8],
                (RecyclerView) bindings[4],
                (PickupPopupShoppingBagView) bindings[5],
                (CustomToastView) bindings[15],
                (FrameLayout) bindings[12],
                (AppCompatTextView) bindings[11]);
        this.searchInput.setTag(null);
        this.backButton.setTag(null);
        // The slot-3 view hosts the empty-result include and is shown only in SEARCH mode.
        this.rootFrame = (FrameLayout) bindings[3];
        this.rootFrame.setTag(null);
        this.resultContainer.setTag(null);
        this.resultList.setTag(null);
        this.shoppingBagView.setTag(null);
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
        // The screen counts as pending if this word or any of the three includes has work.
        if (bagBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, the full-rebind bit, and the only bit that runs the constant setup
            // near the end of executeBindings.
            dirtyFlags = 8192;
        }
        // The includes are invalidated too, so one full pass rebinds every level.
        bagBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // By the registrations in executeBindings: id 2 is the keyword-not-empty LiveData, id 3
        // the invalid-products-tip LiveData, id 4 the popular search text, id 5 the result-empty
        // flag and id 9 the submission view model's invalid-popup LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyResultBinding((SearchResultEmptyBinding) object, fieldId);
            case 1:
                return onChangeSearchType((androidx.lifecycle.LiveData<SearchMode>) object, fieldId);
            case 2:
                return onChangeSearchLoading((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSearchHintFlag((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeSearchText((LiveData<String>) object, fieldId);
            case 5:
                return onChangePopularVisible((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeSuggestions((LiveData<List<String>>) object, fieldId);
            case 7:
                return onChangeHistoryBinding((RecyclerPairBinding) object, fieldId);
            case 8:
                return onChangeSearchHintBinding((RecyclerBinding) object, fieldId);
            case 9:
                return onChangeSearchEnabled((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeHistoryList((LiveData<List<PickupSearchHistoryEntity>>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeEmptyResultBinding(SearchResultEmptyBinding object, int fieldId) {
        // Each handler reacts only to BR._all. Bits 0x1, 0x80 and 0x100 from the include handlers
        // are tested by no mask in executeBindings, so they only schedule a pass whose last step
        // flushes the includes.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchType(androidx.lifecycle.LiveData<SearchMode> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchHintFlag(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchText(LiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePopularVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSuggestions(LiveData<List<String>> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHistoryBinding(RecyclerPairBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchHintBinding(RecyclerBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x200 comes from the submission LiveData, so it belongs to mask 0x3A08
                // together with the tip flag it is combined with.
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHistoryList(LiveData<List<PickupSearchHistoryEntity>> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData in this binding and in each include is observed only while a lifecycle owner is
        // set, so the owner is passed to all three.
        bagBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the two view-model ids are accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((PickupSearchViewModel) variable);
        } else if (BR.submissionViewModel == variableId) {
            setSubmissionViewModel((PickupOrderSubmissionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubmissionViewModel(@Nullable PickupOrderSubmissionViewModel submissionViewModel) {
        this.mSubmissionViewModel = submissionViewModel;
        synchronized (this) {
            // 0x1000 appears only in mask 0x3A08, so a new submission view model re-evaluates just
            // the shopping-bag visibility.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.submissionViewModel);
        super.requestRebind();
    }

    @Override
    public void setSearchViewModel(@Nullable PickupSearchViewModel searchViewModel) {
        this.mSearchViewModel = searchViewModel;
        synchronized (this) {
            // 0x800 is part of every search mask (0x2802, 0x2804, 0x3A08, 0x2810, 0x2820, 0x2840,
            // 0x2C00), so a new search view model re-fetches and re-registers all seven of its
            // LiveData.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; bits raised during this pass trigger the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PickupSearchViewModel searchViewModel = mSearchViewModel;
        OrderReviewViewModel submissionViewModel = mSubmissionViewModel;
        boolean hintVisible = false;
        boolean searchResultVisible = false;
        boolean searchViewEnabled = false;
        boolean discountViewVisibility = false;
        String searchHint = null;
        boolean emptyResultVisible = false;
        boolean resultListVisible = false;
        boolean pairVisible = false;
        boolean listVisible = false;
        boolean isShowInvalidTip = false;

        // 0x3E7E is the union of every LiveData, view-model and full-rebind bit; the block is
        // skipped when only the include bits 0x1, 0x80 and 0x100 are set.
        if ((dirtyFlags & 0x3E7EL) != 0) {
            if ((dirtyFlags & 0x2802L) != 0) {
                LiveData<SearchMode> searchType = null;
                if (searchViewModel != null) {
                    searchType = searchViewModel.getSearchMode();
                }
                // Registering under a fixed id replaces the observer previously held for that id;
                // a null LiveData, as with a null view model, just drops it.
                updateLiveDataRegistration(1, searchType);

                SearchMode searchMode = searchType != null ? searchType.getValue() : null;
                // A null mode, or any mode other than these two, makes both false, which hides
                // both the hint include's root and rootFrame.
                hintVisible = searchMode == SearchMode.HINT;
                searchResultVisible = searchMode == SearchMode.SEARCH;
            }

            if ((dirtyFlags & 0x2804L) != 0) {
                LiveData<Boolean> searchEnabled = null;
                if (searchViewModel != null) {
                    searchEnabled = searchViewModel.getKeywordNotEmpty();
                }
                updateLiveDataRegistration(2, searchEnabled);

                Boolean searchEnabledValue = searchEnabled != null ? searchEnabled.getValue() : null;
                // safeUnbox turns a null Boolean into false, so backButton stays hidden until the
                // LiveData holds true.
                searchViewEnabled = safeUnbox(searchEnabledValue);
            }

            if ((dirtyFlags & 0x3A08L) != 0) {
                LiveData<Boolean> packAndGoEnabled = null;
                if (searchViewModel != null) {
                    packAndGoEnabled = searchViewModel.getShowInvalidProductsTip();
                }
                updateLiveDataRegistration(3, packAndGoEnabled);

                Boolean packAndGoEnabledValue = packAndGoEnabled != null ? packAndGoEnabled.getValue() : null;
                // Negated: a null or false tip value gives true, which asks for the submission
                // check below.
                discountViewVisibility = !safeUnbox(packAndGoEnabledValue);

                // 0x8000 requests the submission check below, 0x4000 skips it
                if ((dirtyFlags & 0x3A08L) != 0) {
                    if (discountViewVisibility) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }

            if ((dirtyFlags & 0x2810L) != 0) {
                LiveData<String> searchHintData = null;
                if (searchViewModel != null) {
                    searchHintData = searchViewModel.getPopularSearchText();
                }
                updateLiveDataRegistration(4, searchHintData);

                if (searchHintData != null) {
                    searchHint = searchHintData.getValue();
                }
            }

            if ((dirtyFlags & 0x2820L) != 0) {
                LiveData<Boolean> searchResultEmpty = null;
                if (searchViewModel != null) {
                    searchResultEmpty = searchViewModel.getSearchResultEmpty();
                }
                updateLiveDataRegistration(5, searchResultEmpty);

                Boolean searchResultEmptyValue = searchResultEmpty != null ? searchResultEmpty.getValue() : null;
                emptyResultVisible = safeUnbox(searchResultEmptyValue);
                // A null value hides the empty view and shows the result list; true reverses both.
                resultListVisible = safeUnbox(!emptyResultVisible);
            }

            if ((dirtyFlags & 0x2840L) != 0) {
                LiveData<List<String>> suggestions = null;
                if (searchViewModel != null) {
                    suggestions = searchViewModel.getSuggestedWords();
                }
                updateLiveDataRegistration(6, suggestions);

                List<String> suggestionList = suggestions != null ? suggestions.getValue() : null;
                // Worked: a null list or size 0 gives false and size 3 gives true; the result goes
                // to bagBinding.setSelected.
                pairVisible = (suggestionList != null ? suggestionList.size() : 0) > 0;
            }

            if ((dirtyFlags & 0x2C00L) != 0) {
                LiveData<List<PickupSearchHistoryEntity>> historyListLiveData = null;
                if (searchViewModel != null) {
                    historyListLiveData = searchViewModel.getSearchHistory();
                }
                updateLiveDataRegistration(10, historyListLiveData);

                List<PickupSearchHistoryEntity> historyList = historyListLiveData != null ? historyListLiveData.getValue() : null;
                // The same size test on the history list; the result feeds bagBinding.setExpanded.
                listVisible = (historyList != null ? historyList.size() : 0) > 0;
            }
        }
        // 0x8000 is set only by the tip branch above and never stored in the field, so this runs
        // only in a pass where the tip value was false or null.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<Boolean> validPackAndGoData = null;
            if (submissionViewModel != null) {
                validPackAndGoData = submissionViewModel.getInvalidPopupVisible();
            }
            updateLiveDataRegistration(9, validPackAndGoData);

            Boolean isPackAndGoValid = validPackAndGoData != null ? validPackAndGoData.getValue() : null;
            // Negated: a null or false popup value gives true.
            isShowInvalidTip = !safeUnbox(isPackAndGoValid);
        }

        // Worked: tip true hides the bag view; tip false with popup false shows it; tip false with
        // popup true hides it.
        if ((dirtyFlags & 0x3A08L) == 0 || !discountViewVisibility) {
            isShowInvalidTip = false;
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            this.searchInput.setHint(searchHint);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            ViewExtensionsKt.setViewVisible(this.toolbarBinding.getRoot(), hintVisible);
            ViewExtensionsKt.setViewVisible(this.rootFrame, searchResultVisible);
        }
        if ((dirtyFlags & 0x2C00L) != 0) {
            this.bagBinding.setExpanded(listVisible);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            this.bagBinding.setSelected(pairVisible);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            ViewExtensionsKt.setViewVisible(this.backButton, searchViewEnabled);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Constant setup runs only on a full rebind (0x2000): the empty message comes from
            // string resources, and the result list gets nested scrolling off and a fixed size.
            this.emptyBinding.setMessage(getRoot().getResources().getString(com.jaldara.cn.mop.R.string.menu_search_result_no_product));
            TextViewExtKt.setNestedScrollingEnabledCompat(this.resultList, false);
            TextViewExtKt.setFixedSizeCompat(this.resultList, true);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            ViewExtensionsKt.setViewVisible(this.emptyBinding.getRoot(), emptyResultVisible);
            ViewExtensionsKt.setViewVisible(this.resultList, resultListVisible);
        }
        if ((dirtyFlags & 0x3A08L) != 0) {
            ViewExtensionsKt.setViewVisible(this.shoppingBagView, isShowInvalidTip);
        }
        // Flushed on every pass, after the parent has pushed visibility and the setExpanded and
        // setSelected values into the includes, so they bind within the same pass.
        ViewDataBinding.executeBindingsOn(this.bagBinding);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.emptyBinding);
    }

    /**
     * Starts at -1; the constructor's invalidateAll overwrites it with 0x2000. Bits 0x4000 and
     * 0x8000 live only in the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final FrameLayout rootFrame;

}
