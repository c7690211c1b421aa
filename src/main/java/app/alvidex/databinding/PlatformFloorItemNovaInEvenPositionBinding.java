/*
 * Declares typed references to an image and a title text for the even-position nova list item, and
 * the ListItemNova shown in them. The subclass supplies setItem to fill the views. Instances come
 * from the inflate methods below.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.ListItemNova;

public abstract class PlatformFloorItemNovaInEvenPositionBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView image;
    /**
     * Item last stored by the subclass in setItem. getItem returns it, and it is null before the
     * first set.
     */
    public ListItemNova mItem;
    @NonNull
    public final TextView title;
    
    /**
     * n goes unchanged to ViewDataBinding as the count of observed local fields.
     */
    public PlatformFloorItemNovaInEvenPositionBinding(final Object o, final View view, final int n, final ImageView image, final TextView title) {
        super(o, view, n);
        this.image = image;
        this.title = title;
    }
    
    @NonNull
    public static PlatformFloorItemNovaInEvenPositionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the fourth argument to the overload below.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static PlatformFloorItemNovaInEvenPositionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // With attachToParent true, the inflated root is added to viewGroup. With false, the
        // parent only supplies layout parameters.
        return (PlatformFloorItemNovaInEvenPositionBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.platformui_floor_item_nova_in_even_position, viewGroup, b, o);
    }
    
    public abstract void setItem(@Nullable final ListItemNova p0);

    @androidx.annotation.Nullable
    public ListItemNova getItem() {
        return mItem;
    }
}
