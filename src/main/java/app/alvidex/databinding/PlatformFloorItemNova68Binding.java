/*
 * Declares typed references to the views of the nova 68 floor item layout and the
 * ListVerticalItemNova6 they show. Among those views are two nested tag bindings. Instances come
 * from inflate, and a subclass supplies setItem to write the item into these views.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6.ListVerticalItemNova6;

public abstract class PlatformFloorItemNova68Binding extends ViewDataBinding
{
    @NonNull
    public final ImageView imageSrkitArtwork;
    @NonNull
    public final CardView backgroundCard;
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final CardView iconCard;
    /**
     * Item last stored by the subclass in setItem. getItem returns it, and it is null before the
     * first set.
     */
    public ListVerticalItemNova6 mItem;
    @NonNull
    public final TextView description;
    @NonNull
    public final RecyclerView tagList;
    /**
     * Nested binding for an included tag layout. Unlike the plain views, it has its own bindings
     * and dirty state.
     */
    @NonNull
    public final StringBindingBase tagOne;
    @NonNull
    public final StringBindingBase tagTwo;
    @NonNull
    public final TextView titleText;
    
    /**
     * n is passed to ViewDataBinding as the number of observed local fields. The subclass passes
     * 2, one for each tag binding.
     */
    public PlatformFloorItemNova68Binding(final Object o, final View view, final int n, final CardView iconCard, final ImageView imageSrkitArtwork, final CardView backgroundCard, final TextView buttonText, final TextView description, final StringBindingBase tagOne, final StringBindingBase tagTwo, final RecyclerView tagList, final TextView titleText) {
        super(o, view, n);
        this.iconCard = iconCard;
        this.imageSrkitArtwork = imageSrkitArtwork;
        this.backgroundCard = backgroundCard;
        this.buttonText = buttonText;
        this.description = description;
        this.tagOne = tagOne;
        // Registers this binding as the container of each tag binding, so the tag's rebind
        // requests are routed through this one.
        this.setContainedBinding(tagOne);
        this.tagTwo = tagTwo;
        this.setContainedBinding(tagTwo);
        this.tagList = tagList;
        this.titleText = titleText;
    }
    
    @NonNull
    public static PlatformFloorItemNova68Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the fourth argument to the overload below.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static PlatformFloorItemNova68Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Passing attachToParent as true adds the inflated root to viewGroup. With false, the
        // parent only supplies layout parameters.
        return (PlatformFloorItemNova68Binding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.platformui_floor_item_nova_68, viewGroup, b, o);
    }
    
    @Nullable
    public ListVerticalItemNova6 getItem() {
        return this.mItem;
    }
    
    public abstract void setItem(@Nullable final ListVerticalItemNova6 p0);
}
