/*
 * Binds a customization spec section, a recycler list under a title, to three variables: a
 * product, its detail spec and a customization view model. Subclasses implement the abstract
 * setters, and the getters return the public fields directly.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceCustomizationSpecBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * getProductDetailSpec and getProduct read these fields; like any object field they stay null
     * until something assigns them.
     */
    public com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec mProductDetailSpec;
    public com.jaldara.cn.ecommerce.common.model.ECommerceProduct mProduct;
    /**
     * mViewModel has the same type as mCustomizationViewModel but is a separate field;
     * getCustomizationViewModel reads only mCustomizationViewModel.
     */
    public com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel mViewModel;

    public ECommerceCustomizationSpecBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemList
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.titleText = titleText;
    }

    public abstract void setProduct(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProduct product);
    public abstract void setProductDetailSpec(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec productDetailSpec);
    /**
     * Implemented by subclasses; whether getCustomizationViewModel sees the value passed here
     * depends on the subclass writing mCustomizationViewModel, not mViewModel.
     */
    public abstract void setCustomizationViewModel(@Nullable com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel viewModel);

    @Nullable
    public com.jaldara.cn.ecommerce.common.model.ECommerceProduct getProduct() {
        return mProduct;
    }

    @Nullable
    public com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec getProductDetailSpec() {
        return mProductDetailSpec;
    }

    @Nullable
    public com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel mCustomizationViewModel;

    @Nullable
    public com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel getCustomizationViewModel() {
        return mCustomizationViewModel;
    }
}
