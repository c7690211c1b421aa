/*
 * Binds the product-detail recommendation block to the view model's recommendData LiveData. The
 * root layout shows only while that LiveData holds a value, mboundView1 shows its title,
 * mboundView3 is shown or hidden by showButton(), and the RecyclerView gets the product list
 * through bindRecommendedProducts. A new view model (0x2), a LiveData emission (0x1) and a full
 * invalidate (0x4) each set one dirty bit, and executeBindings re-reads the whole chain when any
 * of them is set. The LiveData is tracked as observed field 0, so the index in
 * updateLiveDataRegistration and the case in onFieldChange must stay equal.
 */
package app.ecommerce.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import app.ecommerce.util.ViewExtensionKt;

public class ProductRecommendBinding extends ProductDetailBinding4  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    public long mDirtyFlags = -1L;

    public ProductRecommendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots, indexes 0 to 3; sViewsWithIds is null, so no view is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 observed field, index 0, which is the recommendData LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit. It falls inside the 0x7 mask, so even a first pass with no view
            // model runs and hides the block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other id returns false; a value of the wrong type throws ClassCastException.
            setViewModel((com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0 is observed; any other index returns false and triggers no rebind.
                return onChangeViewModelRecommendData((androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRecommendData(androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse> ViewModelRecommendData, int fieldId) {
        // A LiveData emission arrives with BR._all, which sets 0x1 and returns true so the base
        // class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so that bits set during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecommendDataRecommendTitle = null;
        boolean viewModelRecommendDataShowButton = false;
        java.util.List<com.jaldara.cn.ecommerce.common.model.ECommerceProduct> viewModelRecommendDataRecommendProduct = null;
        com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse> viewModelRecommendData = null;
        com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendResponse viewModelRecommendDataValue = null;
        boolean viewModelRecommendDataValueNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recommendData
                    viewModelRecommendData = viewModel.getRecommendData();
                }
            // Runs on every pass so the observer follows the current view model's LiveData;
            // passing null drops any earlier registration.
            updateLiveDataRegistration(0, viewModelRecommendData);

                if (viewModelRecommendData != null) {
                    // read viewModel.recommendData.getValue()
                    viewModelRecommendDataValue = viewModelRecommendData.getValue();
                }

            // True when a value is present. When the value is absent, the title, the button flag
            // and the product list keep their null or false defaults.
            viewModelRecommendDataValueNull = (viewModelRecommendDataValue) != (null);
            if (viewModelRecommendDataValueNull) {

                    // read viewModel.recommendData.getValue().recommendTitle
                    viewModelRecommendDataRecommendTitle = viewModelRecommendDataValue.getRecommendTitle();
                    // read viewModel.recommendData.getValue().showButton()
                    viewModelRecommendDataShowButton = viewModelRecommendDataValue.showButton();
                    // read viewModel.recommendData.getValue().recommendProducts
                    viewModelRecommendDataRecommendProduct = viewModelRecommendDataValue.getRecommendProducts();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, before the first emission the value is null, so the root goes GONE, the
            // title is set to null, mboundView3 is hidden and the list receives null.
            ViewExtensionKt.setVisibleOrGone(this.mboundView0, viewModelRecommendDataValueNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRecommendDataRecommendTitle);
            ViewExtensionKt.setVisibleOrGone(this.mboundView3, viewModelRecommendDataShowButton);
            ProductDetailViewsKt.bindRecommendedProducts(this.list, viewModelRecommendDataRecommendProduct);
        }
    }
}
