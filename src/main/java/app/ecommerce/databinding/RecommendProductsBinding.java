/*
 * Binds a recommended-products block: a container holding a title and a paged product list, fed by
 * two LiveData values of the view model. The view model setter and the two LiveData observers each
 * mark a bit. executeBindings clears the bits, re-reads and re-registers only the affected
 * LiveData, and updates the header, the list, or both. The container stays hidden while no
 * recommend response is present.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import delivery.product.adapter.ProductRecyclerBindingsKt;
import app.ecommerce.util.ViewExtensionKt;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse;
import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryRecommendProductListViewModel;

public class RecommendProductsBinding extends DeliveryRecommendBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView titleView;

    //  initialize
    public long mDirtyFlags = -1L;

    public RecommendProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the container, the title and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public RecommendProductsBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // 2 observable slots, matching the two cases in onFieldChange and the indices given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localVariable, Object object, int fieldId) {
        // Slot 0 is the recommend response and slot 1 the product list; any other slot returns
        // false.
        switch (localVariable) {
            case 0 :
                return onChangeRecommendResponse((LiveData) object, fieldId);
            case 1 :
                return onChangeProducts((LiveData) object, fieldId);
        }
        return false;
    }

    // 实现手动绑定
    @Override
    public void executeBindings() {

        // Flags are taken and cleared under the lock, so updates that race with this pass set new
        // bits for the next one.
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ECommerceDeliveryRecommendProductListViewModel viewModel = mRecommendViewModel;
        androidx.paging.PagedList<ECommerceProduct> currentProducts = null;
        LiveData<ECommerceProductRecommendResponse> recommendResponse0 = null;
        ECommerceProductRecommendResponse recommendResponse = null;
        LiveData<androidx.paging.PagedList<ECommerceProduct>> products = null;
        String recommendResponseRecommendTitle = null;
        boolean value = false;
        // 0xd covers the response, view model and invalidate bits, and 0xe covers products, view
        // model and invalidate, so a change in one LiveData leaves the other branch untouched.
        long dirtyFlags1 = flags & 0xfL; // 0-3
        long dirtyFlags2 = flags & 0xdL; // 0 2-3
        long dirtyFlags4 = flags & 0xeL; // 1-3
        if (dirtyFlags1 != 0) {
            if (dirtyFlags2 != 0) {
                if (viewModel != null) {
                    recommendResponse0 = viewModel.getRecommendResponse();
                }
                // Registers the response in slot 0; with no view model, null is passed, which
                // drops any observer left from an earlier view model.
                updateLiveDataRegistration(0, recommendResponse0);
                if (recommendResponse0 != null) {
                    recommendResponse = recommendResponse0.getValue();
                }
                // value is true whenever a response exists, even if its title is null.
                if (recommendResponse != null) {
                    recommendResponseRecommendTitle = recommendResponse.getRecommendTitle();
                    value = true;
                }
            }
            if (dirtyFlags4 != 0) {
                if (viewModel != null) {
                    products = viewModel.getProducts();
                }
                // Products are handled the same way in slot 1; the current page list may be null
                // before anything is loaded.
                updateLiveDataRegistration(1, products);
                if (products != null) {
                    currentProducts = products.getValue();
                }
            }
        }

        if (dirtyFlags2 != 0) {
            // Example: the response LiveData emits a response gives flags 0x1, so the container is
            // shown and its title set while the list is not rebound; it then emits null, so the
            // container is gone and the title is set to null.
            ViewExtensionKt.setVisibleOrGone(this.container, value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, recommendResponseRecommendTitle);
        }
        if (dirtyFlags4 != 0) {
            // The current PagedList, which may be null, is passed to the list helper.
            ProductRecyclerBindingsKt.bindProductList(this.recyclerView, currentProducts);
        }
    }

    @Override
    public void setRecommendViewModel(@Nullable ECommerceDeliveryRecommendProductListViewModel recommendViewModel) {
        this.mRecommendViewModel = recommendViewModel;
        synchronized (this) {
            // 修改 viewModel 变脏flags, 使viewModel可用
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is in both masks, so both LiveData values are fetched from the new view model
        // and re-registered.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setRecommendViewModel((ECommerceDeliveryRecommendProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Both change handlers mark their bit only for BR.all and return true, so the base class
     * schedules a rebind.
     */
    public final boolean onChangeRecommendResponse(LiveData<ECommerceProductRecommendResponse> liveData, int idFieldId) {
        if (idFieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProducts(LiveData<androidx.paging.PagedList<ECommerceProduct>> liveData, int idFieldId) {
        if (idFieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
