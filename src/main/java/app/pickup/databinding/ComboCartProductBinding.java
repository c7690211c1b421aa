/*
 * Holds the views of one combo product row in a cart list and creates it from the
 * mop_item_group_cart_product_combo layout. A caller gets an instance from one of the two inflate
 * methods and then passes a cart product to setProduct, whose body lives in a concrete subclass.
 * The nested productBinding is registered as a contained binding in the constructor, so the base
 * class treats it as part of this binding rather than as a separate one.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarovan.databinding.IconTextBinding2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PickupProductInCart;
import com.jaldara.cn.ui.view.SbuxTitleLabels;

public abstract class ComboCartProductBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final SbuxProductView productView;

    @NonNull
    public final RoundedImageView productImage;

    @NonNull
    public final AppCompatTextView quantityText;

    @NonNull
    public final SbuxTitleLabels titleLabels;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView subtotalText;

    @NonNull
    public final IconTextBinding2 productBinding;

    /**
     * Cart product variable of the layout; this class never writes it, so it is null unless code
     * elsewhere sets it.
     */
    public PickupProductInCart product;

    public ComboCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView optionsList
        , AppCompatTextView nameText
        , SbuxProductView productView
        , RoundedImageView productImage
        , AppCompatTextView quantityText
        , SbuxTitleLabels titleLabels
        , AppCompatTextView priceText
        , AppCompatTextView subtotalText
        , IconTextBinding2 productBinding
    ) {
        // The local field count passed up tells the base class how many observable fields this
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsList = optionsList;
        this.nameText = nameText;
        this.productView = productView;
        this.productImage = productImage;
        this.quantityText = quantityText;
        this.titleLabels = titleLabels;
        this.priceText = priceText;
        this.subtotalText = subtotalText;
        this.productBinding = productBinding;
        // Registering productBinding as contained links the nested layout's binding to this
        // parent, so the two are handled as one binding.
        setContainedBinding(this.productBinding);
    }

    /**
     * Implemented by a concrete subclass and accepts null.
     */
    public abstract void setProduct(@Nullable PickupProductInCart product);

    /**
     * Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ComboCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so the layout id is named in one place only.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComboCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding made for it; the cast holds
        // only because this layout id belongs to this class, so changing the id here would fail at
        // run time.
        return (ComboCartProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mop_item_group_cart_product_combo, root, attachToRoot, bindingComponent);
    }

}
