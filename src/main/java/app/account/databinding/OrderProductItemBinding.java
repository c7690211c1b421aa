/*
 * Abstract binding for a product row layout with a name, price, image and frame container. It also
 * has one product variable whose setter the concrete subclass supplies. The static helpers inflate
 * the item layout through inflateInternal, and setProduct supplies the row's data.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.entry.OrderProduct;

public abstract class OrderProductItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final FrameLayout container;

    /**
     * Backing field for setProduct. It is null until set, and this class never writes it.
     */
    public OrderProduct mProduct;

    public OrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, AppCompatImageView productImage, TextView priceText, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.productImage = productImage;
        this.priceText = priceText;
        this.container = container;
    }

    public abstract void setProduct(@Nullable OrderProduct product);

    @NonNull
    public static OrderProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate called with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout params; the
        // returned view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_product, root, attachToRoot, component);
    }

}
