/*
 * Abstract data-binding holder for a promotion layout with an icon, a label and a rounded image,
 * and no variables. The three-argument inflate forwards to the four-argument one with the default
 * binding component, and that overload inflates fragment_delivery_gwp_promotion.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryGwpPromotionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView image;

    public DeliveryGwpPromotionBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView label
        , com.makeramen.roundedimageview.RoundedImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.image = image;
    }



    // inflate
    @NonNull
    public static DeliveryGwpPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryGwpPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // inflateInternal creates the binding class registered for this layout. The cast fails if
        // that class does not extend this type.
        return (DeliveryGwpPromotionBinding)ViewDataBinding.inflateInternal(inflater, com.jaldara.cn.mod.R.layout.fragment_delivery_gwp_promotion, root, attachToRoot, dataBindingComponent);
    }

}
