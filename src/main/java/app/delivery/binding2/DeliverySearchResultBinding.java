/*
 * Binds a search screen's result count text and the visibility of its hint container to a
 * DeliverySearchViewModel. Two LiveData values are observed. The first is the search result data,
 * whose product list size feeds a formatted count string. The second is a Boolean flag that shows
 * or hides the hint container. Setting the view model, or a change in either LiveData, sets a
 * dirty bit and requests a rebind; executeBindings takes and clears the bits and updates only the
 * affected views. The recycler, the show-more text and the arrow image are found by id and passed
 * to the superclass, but nothing is bound to them here.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import com.jaldara.cn.delivery.common.model.MenuSearchResultData;
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct;
import com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel;

import java.util.List;

public class DeliverySearchResultBinding extends DeliverySearchBinding {
    @Nullable
    public static final
            IncludedLayouts sIncludes = null;
    @Nullable
    public static final
            SparseIntArray sViewsWithIds;
    // 0x1: search results, 0x2: container visibility, 0x4: view model, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public DeliverySearchResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root container, 1 and 2 are tagged views, and 3 to 5 are filled
        // through the id map in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public DeliverySearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Two observable slots, one for each LiveData case in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.historyContainer.setTag(null);
        this.hintContainer.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliverySearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the search result LiveData and slot 1 is the Boolean flag, matching
                // the registrations made in executeBindings.
                return onChangeViewModelResults((androidx.lifecycle.MutableLiveData<MenuSearchResultData>) object, fieldId);
            case 1:
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelResults(androidx.lifecycle.MutableLiveData<MenuSearchResultData> viewModelResults, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<Boolean> viewModelFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliverySearchViewModel deliverySearchViewModel = this.deliverySearchViewModel;
        boolean bffProductsInt2Int = false;
        String resourcesGetStringResultCount = null;
        LiveData<Boolean> viewModelFlag = null;
        int viewModelFlagVisibility = 0;
        int viewModelResultsGetBffProductsSize = 0;
        LiveData<MenuSearchResultData> viewModelResults = null;
        MenuSearchResultData viewModelResultsGet = null;
        List<MenuSearchResultProduct> viewModelResultsGetBffProducts = null;
        Boolean viewModelFlagGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (deliverySearchViewModel != null) {
                    viewModelResults = deliverySearchViewModel.getSearchResultData();
                }
                // Registering even a null LiveData drops any observer left on a previous view
                // model's data.
                updateLiveDataRegistration(0, viewModelResults);

                if (viewModelResults != null) {
                    viewModelResultsGet = viewModelResults.getValue();
                }
                // Each step tolerates null, so a missing view model, value or product list yields
                // a size of 0.
                if (viewModelResultsGet != null) {
                    viewModelResultsGetBffProducts = viewModelResultsGet.getBffProducts();
                }
                if (viewModelResultsGetBffProducts != null) {
                    viewModelResultsGetBffProductsSize = viewModelResultsGetBffProducts.size();
                }
                bffProductsInt2Int = (viewModelResultsGetBffProductsSize) > (0);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (bffProductsInt2Int) {
                        dirtyFlags |= 128;
                    }
                    else {
                        dirtyFlags |= 64;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (deliverySearchViewModel != null) {
                    viewModelFlag = deliverySearchViewModel.isBFFProductExsit();
                }
                updateLiveDataRegistration(1, viewModelFlag);

                if (viewModelFlag != null) {
                    viewModelFlagGet = viewModelFlag.getValue();
                }
                // A null flag counts as false, which hides the hint container.
                boolean t0ViewModelFlagGet = safeUnbox(viewModelFlagGet);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (t0ViewModelFlagGet) {
                        dirtyFlags |= 32;
                    }
                    else {
                        dirtyFlags |= 16;
                    }
                }
                // GONE rather than INVISIBLE removes the container from the layout when it is
                // hidden.
                viewModelFlagVisibility = t0ViewModelFlagGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The size is already 0 whenever it is not positive, so the count always equals the
            // list size. For example, 3 products give the string formatted with 3, and an empty
            // list gives 0.
            int bffProductsCount = bffProductsInt2Int ? viewModelResultsGetBffProductsSize : 0;
            // The string is formatted through the cancel text view's resources, with the count as
            // its only argument.
            resourcesGetStringResultCount = this.cancelText.getResources().getString(
                    com.jaldara.cn.mod.R.string.delivery_menu_search_result_quantity_of_item, Integer.valueOf(bffProductsCount));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.hintContainer.setVisibility(viewModelFlagVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, resourcesGetStringResultCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
       return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeliverySearchViewModel deliverySearchViewModel) {
        this.deliverySearchViewModel = deliverySearchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        // Only these three views are found by id; the rest are reached through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.productRecyclerView, 3);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.showMoreText, 4);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.imageArrow, 5);
    }
}
