/*
 * Shows or hides the product detail web layout's root container depending on the product's image
 * text list. The view model comes in through setVariable or setProductDetailViewModel.
 * executeBindings reads the view model's productData LiveData and registers it as observed field
 * 0, and later changes to that LiveData return through onFieldChange and onChangeProductData. Each
 * input sets its own bit in mDirtyFlags: 0x1 for the LiveData, 0x2 for the view model and 0x4 for
 * invalidateAll. executeBindings does work only when one of those bits is set.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.ecommerce.util.ViewExtensionKt;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommerceImageText;
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct;
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel;
import com.jaldara.cn.services.webview.SbuxWebView;

import java.util.List;

public class ProductDetailWebBinding3 extends ProductDetailWebBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }
    @NonNull
    public final LinearLayout container;

    public ProductDetailWebBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container at index 0, found without an id entry, and web_view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProductDetailWebBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the productData LiveData watched in slot 0.
        super(bindingComponent, root, 1
            , (SbuxWebView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask tested in executeBindings, so a full invalidation
                // recomputes the visibility.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setProductDetailViewModel((ECommerceProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetailViewModel(@Nullable ECommerceProductDetailViewModel ProductDetailViewModel) {
        this.mProductDetailViewModel = ProductDetailViewModel;
        synchronized(this) {
            // Marking 0x2 before requestRebind makes the next executeBindings re-read productData
            // from the new view model, or register null when the view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductData((LiveData<ECommerceProduct>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProductData(LiveData<ECommerceProduct> ProductData, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1 and returns true, which asks for a rebind.
        // Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter or LiveData change that
        // arrives during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productDataImageTextNotNull = false;
        List<ECommerceImageText> productDataImageText = null;
        LiveData<ECommerceProduct> productData = null;
        ECommerceProductDetailViewModel productDetailViewModel = this.mProductDetailViewModel;
        ECommerceProduct productDataValue = null;
        boolean productDataImageTextNotEmpty = false;
        boolean productDataImageTextVisible = false;


        if ((dirtyFlags & 0x7L) != 0) {



                if (productDetailViewModel != null) {
                    // read productDetailViewModel.productData
                    productData = productDetailViewModel.getProductData();
                }
                // Points observer slot 0 at the current LiveData, or at null when there is no view
                // model, so value changes reach onChangeProductData.
                updateLiveDataRegistration(0, productData);


                if (productData != null) {
                    // read productDetailViewModel.productData.getValue()
                    productDataValue = productData.getValue();
                }


                if (productDataValue != null) {
                    // read productDetailViewModel.productData.getValue().imageText
                    productDataImageText = productDataValue.getImageText();
                }


                // read productDetailViewModel.productData.getValue().imageText != null
                productDataImageTextNotNull = (productDataImageText) != (null);
            // Records which branch applies: 0x10 when the list exists and 0x8 when it is null.
            // Only 0x10 lets the emptiness check below run.
            if((dirtyFlags & 0x7L) != 0) {
                if(productDataImageTextNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read !productDetailViewModel.productData.getValue().imageText.isEmpty()
                productDataImageTextNotEmpty = !((productDataImageText != null) ? productDataImageText.isEmpty() : false);
        }

        if((dirtyFlags & 0x7L) != 0) {

                // the container is shown only for a non-empty image text list
                productDataImageTextVisible = (productDataImageTextNotNull) && (productDataImageTextNotEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked cases: a list of two items gives notNull true and notEmpty true, so true is
            // passed here; an empty list or a null list gives false.
            ViewExtensionKt.setVisibleOrGone(this.container, productDataImageTextVisible);
        }
    }
    /**
     * All bits are set at the start, so hasPendingBindings stays true until the first
     * executeBindings clears them.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
