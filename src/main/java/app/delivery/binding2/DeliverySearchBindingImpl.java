/*
 * Binds a delivery search screen to two view models. It maps 17 views, five of them included
 * layouts, and keeps one dirty mask guarded by this object's lock. Setters and LiveData callbacks
 * only OR bits into the mask and request a rebind. executeBindings then snapshots and clears the
 * mask, rereads only the LiveData whose bits are set, re-registers their observers, writes the
 * affected views and finally runs the included bindings. Bits 0x1 to 0x1000 stand for observed
 * slots 0 to 12, 0x2000 for the search view model, 0x4000 for the submission view model and 0x8000
 * for a full refresh.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldara.cn.delivery.cart.view.DeliveryPopupShoppingBagView;
import com.jaldara.cn.delivery.cart.vm.DeliveryOrderSubmissionViewModel;
import com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel;
import com.jaldara.cn.drarovan.base.view.CustomToastView;
import com.jaldara.cn.drarovan.base.view.DiscountDetailsBottomSheetView;
import com.jaldara.cn.drarovan.search.model.PopularSearchWord;

import app.blur.ViewExtensionsKt;
import app.delivery.search.model.SearchScope;
import app.di.BR;
import app.cart.viewmodel.OrderReviewViewModel;
import app.drarovan.databinding.RecyclerPairBinding;
import app.drarovan.databinding.SearchResultEmptyBinding;
import app.search.viewmodel.SearchMode;

import java.util.List;

public class DeliverySearchBindingImpl extends DeliveryCartBinding {

    /**
     * 17 is the total number of bound slots; mapBindings fills an array of that size, and the
     * constructor casts each entry.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains one included layout, which is placed in slot 6.
        sIncludes.setIncludes(
                0,
                new String[]{"drarovan_layout_menu_search_history_and_popular"},
                new int[]{6},
                new int[]{com.jaldara.cn.drarovan.R.layout.drarovan_layout_menu_search_history_and_popular}
        );
        // Slot 4 hosts four included result layouts at slots 7 to 10, in the same order as the
        // names and resource ids; the three arrays must stay aligned index by index.
        sIncludes.setIncludes(
                4,
                new String[]{
                        "layout_delivery_search_result_products",
                        "layout_delivery_search_result_nearby_store_products",
                        "layout_delivery_search_result_whats_news_product",
                        "layout_drarovan_search_result_empty"
                },
                new int[]{
                        7,
                        8,
                        9,
                        10
                },
                new int[]{
                        com.jaldara.cn.mod.R.layout.layout_delivery_search_result_products,
                        com.jaldara.cn.mod.R.layout.layout_delivery_search_result_nearby_store_products,
                        com.jaldara.cn.mod.R.layout.layout_delivery_search_result_whats_news_product,
                        com.jaldara.cn.drarovan.R.layout.layout_drarovan_search_result_empty
                }
        );
        // Views that have ids but no binding expressions get slots 11 to 16, so the constructor
        // can still hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.header, 11);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.close, 12);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.search, 13);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.cartLayout, 14);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.snackbarContainer, 15);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.discountDetailsBottomSheetView, 16);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x8000. The
     * bits 0x10000 to 0x80000 are set only on the local copy inside executeBindings, never here.
     */
    public long mDirtyFlags = -1L;


    public DeliverySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the 17-entry array described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public DeliverySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching ids 0 to 12 in onFieldChange. The casts
        // must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 13
                , (FrameLayout) bindings[14]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageButton) bindings[12]
                , (DiscountDetailsBottomSheetView) bindings[16]
                , (ConstraintLayout) bindings[11]
                , (RecyclerView) bindings[3]
                , (RecyclerPairBinding) bindings[6]
                , (AppCompatEditText) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (MaterialButton) bindings[13]
                , (SearchResultEmptyBinding) bindings[10]
                , (FrameLayout) bindings[4]
                , (DeliveryListHeaderBinding) bindings[8]
                , (DeliverySearchBinding) bindings[7]
                , (DeliverySearchBinding2) bindings[9]
                , (DeliveryPopupShoppingBagView) bindings[5]
                , (CustomToastView) bindings[15]
        );
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // stores this binding on the root view.
        this.clear.setTag(null);
        this.hintWordList.setTag(null);
        this.searchEditText.setTag(null);
        this.contentLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.shoppingBagView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two view models returns false, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliverySearchViewModel) variable);
        } else if (BR.submissionViewModel == variableId) {
            setSubmissionViewModel((DeliveryOrderSubmissionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubmissionViewModel(@Nullable DeliveryOrderSubmissionViewModel submissionViewModel) {
        // The field is written before the lock and the bit under it; executeBindings reads the
        // field after taking its snapshot, so the next pass sees this value.
        this.mSubmissionViewModel = submissionViewModel;
        synchronized (this) {
            // 0x4000 lies only in mask 0xe404 among the per-value masks, so only the invalid-tip
            // and shopping-bag values are recomputed.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.submissionViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeliverySearchViewModel searchViewModel) {
        this.mViewModel = searchViewModel;
        synchronized (this) {
            // 0x2000 is part of every per-value mask, so a new search view model rereads all of
            // its LiveData and moves each observer to the new objects.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot id n maps to dirty bit 1 << n; for example, slot 5 sets 0x20. A true result makes
        // ViewDataBinding schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSearchMode((androidx.lifecycle.MutableLiveData<SearchMode>) object, fieldId);
            case 1:
                return onChangeLoadingVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeHasNoResults((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSearchResultType((LiveData<SearchScope>) object, fieldId);
            case 4:
                return onChangeEmptyResult((SearchResultEmptyBinding) object, fieldId);
            case 5:
                return onChangeSearchHint((LiveData<String>) object, fieldId);
            case 6:
                return onChangePopularSearchWord((androidx.lifecycle.MutableLiveData<PopularSearchWord>) object, fieldId);
            case 7:
                return onChangeProducts((DeliverySearchBinding) object, fieldId);
            case 8:
                return onChangeNearbyStoreProducts((DeliveryListHeaderBinding) object, fieldId);
            case 9:
                return onChangeMenuSearchHistory((RecyclerPairBinding) object, fieldId);
            case 10:
                return onChangeOrderSubmissionFlag((LiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeSearchHistoryList((LiveData<List<String>>) object, fieldId);
            case 12:
                return onChangeWhatsNewProducts((DeliverySearchBinding2) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSearchMode(androidx.lifecycle.MutableLiveData<SearchMode> SearchModeLiveData, int fieldId) {
        // Only a whole-object change (BR.all) counts; any other field id leaves the mask untouched
        // and returns false. Each handler below follows the same pattern.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered with the keyword-not-empty LiveData, so this bit drives the clear
     * button's visibility.
     */
    public final boolean onChangeLoadingVisible(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered with showInvalidProductsTip, so bit 0x4 feeds the shopping-bag
     * visibility rule.
     */
    public final boolean onChangeHasNoResults(androidx.lifecycle.MutableLiveData<Boolean> LiveData2Boolean, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the search-scope LiveData; bit 0x8 makes the four result panes update their
     * visibility.
     */
    public final boolean onChangeSearchResultType(LiveData<SearchScope> LiveDataSearchScope, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyResult(SearchResultEmptyBinding searchResultEmpty, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchHint(LiveData<String> LiveDataString, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePopularSearchWord(androidx.lifecycle.MutableLiveData<PopularSearchWord> LiveData2PopularSearchWord, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProducts(DeliverySearchBinding products, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNearbyStoreProducts(DeliveryListHeaderBinding nearbyStoreProducts, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMenuSearchHistory(RecyclerPairBinding menuSearchHistory, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is the submission model's popup flag; bit 0x400 falls in mask 0xe404, so the
     * shopping-bag rule is re-evaluated.
     */
    public final boolean onChangeOrderSubmissionFlag(LiveData<Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds the history words; bit 0x800 reaches only the expanded state of the history
     * panel.
     */
    public final boolean onChangeSearchHistoryList(LiveData<List<String>> LiveDataListSearchHistoryEntity, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWhatsNewProducts(DeliverySearchBinding2 whatsNewProducts, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen together under the lock. A change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliverySearchViewModel searchViewModel = this.mViewModel;
        OrderReviewViewModel submissionViewModel = this.mSubmissionViewModel;
        boolean notShowInvalidProductsTip;
        boolean searchResultProducts;
        boolean searchModeHINT;
        String popularSearchTextGet;
        boolean searchResultNearbyStoreProducts;
        boolean searchResultEmpty;
        int keywordNotEmptyVisibility;
        boolean searchModeHISTORY;
        boolean searchModeSEARCH;
        boolean searchResultWhatsNewsProducts;
        boolean hasPopularWords;
        boolean hasSearchHistory;
        // 0xec6f is the union of the masks tested inside; if none of those bits is set, every
        // derived value keeps its default.
        if ((dirtyFlags & 0xec6fL) != 0) {

            // 0xa001 covers a full refresh, a new search view model or a searchMode change.
            if ((dirtyFlags & 0xa001L) != 0) {
                LiveData searchMode = null;
                if (searchViewModel != null) {
                    // read searchViewModel.searchMode
                    searchMode = searchViewModel.getSearchMode();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when the model or its LiveData is null.
                updateLiveDataRegistration(0, searchMode);

                SearchMode searchModeGet = null;
                if (searchMode != null) {
                    // read searchViewModel.searchMode.getValue()
                    searchModeGet = (SearchMode) searchMode.getValue();
                }

                // A null mode makes all three flags false, hiding the hint list, the history panel
                // and the progress container together.
                searchModeHINT = searchModeGet == SearchMode.HINT;
                searchModeHISTORY = searchModeGet == SearchMode.HISTORY;
                searchModeSEARCH = searchModeGet == SearchMode.SEARCH;
            } else {
                searchModeSEARCH = false;
                searchModeHISTORY = false;
                searchModeHINT = false;
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                LiveData<Boolean> keywordNotEmpty = null;
                if (searchViewModel != null) {
                    // read searchViewModel.keywordNotEmpty
                    keywordNotEmpty = searchViewModel.getKeywordNotEmpty();
                }
                updateLiveDataRegistration(1, keywordNotEmpty);

                // safeUnbox turns null into false, so a missing value hides the clear button.
                boolean keywordNotEmptyGet = ViewDataBinding.safeUnbox(
                        keywordNotEmpty != null ? keywordNotEmpty.getValue() : null);
                if ((dirtyFlags & 0xa002L) != 0) {
                    if (keywordNotEmptyGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read (searchViewModel.keywordNotEmpty.getValue()) ? (View.VISIBLE) : (View.GONE)
                keywordNotEmptyVisibility = keywordNotEmptyGet ? View.VISIBLE : View.GONE;
            } else {
                // This default never reaches the view: backIcon is written only under this same mask.
                keywordNotEmptyVisibility = View.VISIBLE;
            }
            // Besides search-model changes, this block reruns for a new submission model (0x4000)
            // or a change in its popup flag (0x400), because the shopping-bag rule needs both
            // values.
            if ((dirtyFlags & 0xe404L) != 0) {
                LiveData showInvalidProductsTip = null;
                if (searchViewModel != null) {
                    // read searchViewModel.showInvalidProductsTip
                    showInvalidProductsTip = searchViewModel.getShowInvalidProductsTip();
                }
                updateLiveDataRegistration(2, showInvalidProductsTip);

                // read !(searchViewModel.showInvalidProductsTip.getValue())
                notShowInvalidProductsTip = !ViewDataBinding.safeUnbox(
                        showInvalidProductsTip != null ? (Boolean) showInvalidProductsTip.getValue() : null);
                // 0x80000 is set only when the tip is not shown, and it gates the popup read
                // below. For example, a null tip LiveData unboxes to false, so
                // notShowInvalidProductsTip is true and 0x80000 is set.
                if ((dirtyFlags & 0xe404L) != 0) {
                    if (notShowInvalidProductsTip) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                notShowInvalidProductsTip = false;
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                LiveData<SearchScope> searchResult = null;
                if (searchViewModel != null) {
                    // read searchViewModel.searchResult
                    searchResult = searchViewModel.getNeedRefreshNearbyProduct();
                }
                updateLiveDataRegistration(3, searchResult);

                SearchScope searchResultGet = null;
                if (searchResult != null) {
                    // read searchViewModel.searchResult.getValue()
                    searchResultGet = searchResult.getValue();
                }

                searchResultEmpty = searchResultGet == SearchScope.EMPTY;
                searchResultNearbyStoreProducts = searchResultGet == SearchScope.NEARBY_STORE_PRODUCTS;
                searchResultProducts = searchResultGet == SearchScope.PRODUCTS;
                searchResultWhatsNewsProducts = searchResultGet == SearchScope.WHATS_NEWS_PRODUCTS;
            } else {
                searchResultWhatsNewsProducts = false;
                searchResultEmpty = false;
                searchResultNearbyStoreProducts = false;
                searchResultProducts = false;
            }
            if ((dirtyFlags & 0xa020L) != 0) {
                LiveData<String> popularSearchText = null;
                if (searchViewModel != null) {
                    // read searchViewModel.popularSearchText
                    popularSearchText = searchViewModel.getPopularSearchText();
                }
                updateLiveDataRegistration(5, popularSearchText);

                // A null model or LiveData leaves the hint null, and setHint then clears the hint
                // text.
                popularSearchTextGet = null;
                if (popularSearchText != null) {
                    // read searchViewModel.popularSearchText.getValue()
                    popularSearchTextGet = popularSearchText.getValue();
                }
            } else {
                popularSearchTextGet = null;
            }
            if ((dirtyFlags & 0xa040L) != 0) {
                LiveData popularSearchWord = null;
                if (searchViewModel != null) {
                    // read searchViewModel.popularSearchWord
                    popularSearchWord = searchViewModel.getPopularSearchWord();
                }
                updateLiveDataRegistration(6, popularSearchWord);

                PopularSearchWord popularSearchWordGet = null;
                if (popularSearchWord != null) {
                    // read searchViewModel.popularSearchWord.getValue()
                    popularSearchWordGet = (PopularSearchWord) popularSearchWord.getValue();
                }

                // read searchViewModel.popularSearchWord.getValue().getBffWords()
                List<String> popularWordsList = null;
                if (popularSearchWordGet != null) {
                    popularWordsList = popularSearchWordGet.getBffWords();
                }

                // read (searchViewModel.popularSearchWord.getValue().getBffWords().size()) > (0)
                hasPopularWords = (popularWordsList != null ? popularWordsList.size() : 0) > 0;
            } else {
                hasPopularWords = false;
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                LiveData<List<String>> searchHistory = null;
                if (searchViewModel != null) {
                    // read searchViewModel.historyWords
                    searchHistory = searchViewModel.getHistoryWords();
                }
                updateLiveDataRegistration(11, searchHistory);

                List<String> searchHistoryListGet = null;
                if (searchHistory != null) {
                    searchHistoryListGet = searchHistory.getValue();
                }

                // read (searchViewModel.searchHistoryList.getValue().size()) > (0)
                hasSearchHistory = (searchHistoryListGet != null ? searchHistoryListGet.size() : 0) > 0;
            } else {
                hasSearchHistory = false;
            }
        } else {
            // These defaults never reach a view, because every write that uses them sits behind a
            // mask that is zero in this branch.
            hasSearchHistory = false;
            hasPopularWords = false;
            searchResultWhatsNewsProducts = false;
            searchModeSEARCH = false;
            searchModeHISTORY = false;
            keywordNotEmptyVisibility = View.VISIBLE;
            searchResultEmpty = false;
            searchResultNearbyStoreProducts = false;
            popularSearchTextGet = null;
            searchModeHINT = false;
            searchResultProducts = false;
            notShowInvalidProductsTip = false;
        }
        boolean shoppingBagVisible;
        // Reached only when the tip is hidden, so the popup LiveData is read and re-registered
        // only in that state; otherwise slot 10 keeps the registration it already had.
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData<Boolean> invalidPopupVisible = null;
            if (submissionViewModel != null) {
                // read submissionViewModel.invalidPopupVisible
                invalidPopupVisible = submissionViewModel.getInvalidPopupVisible();
            }
            updateLiveDataRegistration(10, invalidPopupVisible);

            // read !(submissionViewModel.invalidPopupVisible.getValue())
            shoppingBagVisible = !ViewDataBinding.safeUnbox(
                    invalidPopupVisible != null ? invalidPopupVisible.getValue() : null);
        } else {
            shoppingBagVisible = false;
        }
        long invalidTipFlags = dirtyFlags & 0xe404L;
        // Final rule: the bag shows only when the tip is not shown and the invalid popup is not
        // visible. Example: tip false and popup null give true, while tip true gives false
        // whatever the popup holds.
        if (invalidTipFlags == 0 || !notShowInvalidProductsTip) {
            shoppingBagVisible = false;
        }

        if ((dirtyFlags & 0xa002L) != 0) {
            this.clear.setVisibility(keywordNotEmptyVisibility);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            ViewExtensionsKt.setViewVisible(this.hintWordList, searchModeHINT);
            ViewExtensionsKt.setViewVisible(this.historyAndPopularLayout.getRoot(), searchModeHISTORY);
            ViewExtensionsKt.setViewVisible(this.progressContainer, searchModeSEARCH);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            this.historyAndPopularLayout.setExpanded(hasSearchHistory);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            this.historyAndPopularLayout.setSelected(hasPopularWords);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            this.searchEditText.setHint(popularSearchTextGet);
        }
        // Only a full refresh writes these constants: the no-result message from resources and a
        // count of 0.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.toolbar.setMessage(getRoot().getResources().getString(com.jaldara.cn.mod.R.string.delivery_menu_search_result_no_result));
            this.nearbyStoreProducts.setCount(0);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            ViewExtensionsKt.setViewVisible(this.toolbar.getRoot(), searchResultEmpty);
            ViewExtensionsKt.setViewVisible(this.nearbyStoreProducts.getRoot(), searchResultNearbyStoreProducts);
            ViewExtensionsKt.setViewVisible(this.searchResultProducts.getRoot(), searchResultProducts);
            ViewExtensionsKt.setViewVisible(this.whatsNewProducts.getRoot(), searchResultWhatsNewsProducts);
        }
        // Hands the same search model to two included result bindings whenever the model is
        // replaced or everything is refreshed.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.searchResultProducts.setViewModel(searchViewModel);
            this.whatsNewProducts.setViewModel(searchViewModel);
        }
        // The visibility is written whenever any input of the rule changed, including when the
        // rule resolves to hidden.
        if (invalidTipFlags != 0) {
            ViewExtensionsKt.setViewVisible(this.shoppingBagView, shoppingBagVisible);
        }
        // executeBindingsOn
        ViewDataBinding.executeBindingsOn(this.historyAndPopularLayout);
        ViewDataBinding.executeBindingsOn(this.searchResultProducts);
        ViewDataBinding.executeBindingsOn(this.nearbyStoreProducts);
        ViewDataBinding.executeBindingsOn(this.whatsNewProducts);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock, then asks each included binding, so a pending change
        // in any of them also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.historyAndPopularLayout.hasPendingBindings()) {
            return true;
        }
        if (this.searchResultProducts.hasPendingBindings()) {
            return true;
        }
        if (this.nearbyStoreProducts.hasPendingBindings()) {
            return true;
        }
        if (this.whatsNewProducts.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: pending bits are replaced by 0x8000, which every
            // per-value mask includes, so all values are still recomputed.
            mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated too, and then one rebind is requested for the
        // whole tree.
        this.historyAndPopularLayout.invalidateAll();
        this.searchResultProducts.invalidateAll();
        this.nearbyStoreProducts.invalidateAll();
        this.whatsNewProducts.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their LiveData under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.historyAndPopularLayout.setLifecycleOwner(lifecycleOwner);
        this.searchResultProducts.setLifecycleOwner(lifecycleOwner);
        this.nearbyStoreProducts.setLifecycleOwner(lifecycleOwner);
        this.whatsNewProducts.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }


}
