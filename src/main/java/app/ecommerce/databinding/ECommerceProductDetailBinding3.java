/*
 * Holds the two views of the item_e_commerce_customization layout, a RecyclerView list and a title
 * text, plus three variables: a product, a detail spec and a customization view model. Each
 * variable has an abstract setter for the concrete binding and a getter that only returns the
 * protected field. A getter therefore reflects a value only once the setter has written that
 * field. inflate and bind reach the concrete binding through DataBindingUtil for that layout id.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.di.BR;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the ECommerceProductItemBinding binding (layout item_e_commerce_customization): the views with ids and expressions, and the layout's variables.
 */
public abstract class ECommerceProductDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @Nullable
    protected com.jaldara.cn.ecommerce.common.model.ECommerceProduct product;

    @Nullable
    protected com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec productDetailSpec;

    /**
     * Reached through getCustomizationViewModel and setCustomizationViewModel even though the
     * field itself is named viewModel.
     */
    @Nullable
    protected com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel viewModel;

    /**
     * Takes only the views; the three variables start null and stay so until the setters fill
     * them.
     */
    protected ECommerceProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView itemList, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.titleText = titleText;
    }

    public abstract void setProduct(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProduct product);

    @Nullable
    public com.jaldara.cn.ecommerce.common.model.ECommerceProduct getProduct() {
        return product;
    }

    public abstract void setProductDetailSpec(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec productDetailSpec);

    @Nullable
    public com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec getProductDetailSpec() {
        return productDetailSpec;
    }

    public abstract void setCustomizationViewModel(@Nullable com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel viewModel);

    @Nullable
    public com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel getCustomizationViewModel() {
        return viewModel;
    }

    @NonNull
    public static ECommerceProductDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id decides which concrete binding DataBindingUtil builds; the result must be
        // this type or the return cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.item_e_commerce_customization, root, attachToRoot);
    }

    public static ECommerceProductDetailBinding3 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
