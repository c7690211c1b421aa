/*
 * Abstract binding for the coupon detail layout. It holds the close image and the discount list
 * and offers inflate and bind entry points that return this type.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the DiscountDialogBinding binding (layout layout_coupon_detail): the views with ids and expressions, and the layout's variables.
 */
public abstract class RecommendObservable extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDiscount;

    /**
     * Stores the views the concrete subclass resolved from the layout. _localFieldCount is passed
     * on to the base for observable fields.
     */
    protected RecommendObservable(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.recyclerview.widget.RecyclerView rvDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvDiscount = rvDiscount;
    }

    @NonNull
    public static RecommendObservable inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding for layout_coupon_detail; with attachToRoot
        // true, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_coupon_detail, root, attachToRoot);
    }

    public static RecommendObservable bind(@NonNull View view) {
        // Reuses the binding already made for this view if one exists; otherwise it makes one for
        // a view inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
