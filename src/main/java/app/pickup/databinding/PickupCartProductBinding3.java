/*
 * Holds the views of a cart product row and the PickupProductInCart shown in it. The views are a
 * nested product list, a product view, an image, and name, price, quantity, total and status
 * texts. The constructor only stores the references, and setProduct is abstract, so a subclass
 * decides how the product reaches these views.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;

public abstract class PickupCartProductBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final AppCompatTextView statusText;
    /**
     * Public and null until assigned; no getter exposes it here.
     */
    public PickupProductInCart mProduct;

    public PickupCartProductBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView _productList, SbuxProductView _productView, ImageView _productImage
            , AppCompatTextView _nameText, AppCompatTextView _priceText, AppCompatTextView _quantityText
            , AppCompatTextView _totalText, AppCompatTextView _statusText) {
        // ViewDataBinding is set up with the component, root and local field count first, and the
        // eight view references are then stored in the order the parameters arrive.
        super(_bindingComponent, _root, _localFieldCount);
        this.productList = _productList;
        this.productView = _productView;
        this.productImage = _productImage;
        this.nameText = _nameText;
        this.priceText = _priceText;
        this.quantityText = _quantityText;
        this.totalText = _totalText;
        this.statusText = _statusText;
    }

    public abstract void setProduct(@Nullable PickupProductInCart product);

}
