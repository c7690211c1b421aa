/*
 * Holds the two located views of the product list's more control, its container layout and its
 * logo image. The concrete binding for layout_e_commerce_product_list_more comes from
 * DataBindingUtil, either by inflating the layout or by binding a root view that already exists.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the PickupProductLogoBinding binding (layout layout_e_commerce_product_list_more): the views with ids and expressions, and the layout's variables.
 */
public abstract class PickupProductLogoBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnLayout;
    @NonNull
    public final AppCompatImageView logo;

    /**
     * Stores the views that the concrete subclass located; this base class finds no views itself.
     */
    protected PickupProductLogoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btnLayout, AppCompatImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.logo = logo;
    }

    @NonNull
    public static PickupProductLogoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With a null root,
        // LayoutInflater cannot resolve the layout parameters of the layout root against a parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_e_commerce_product_list_more, root, attachToRoot);
    }

    public static PickupProductLogoBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
