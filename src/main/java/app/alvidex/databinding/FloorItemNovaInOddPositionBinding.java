/*
 * Base binding for a list item with an image and a title, driven by a ListItemNova value. The
 * static inflate helpers create the item layout through the data binding library and return its
 * binding. setListItemNova is left to a subclass, which stores the value and refreshes the views.
 * getListItemNova returns the stored field.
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

public abstract class FloorItemNovaInOddPositionBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setListItemNova; it stays null until one is set.
     */
    public ListItemNova mListItemNova;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public FloorItemNovaInOddPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                                             TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }


    @NonNull
    public static FloorItemNovaInOddPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Supplies the default binding component from DataBindingUtil.
        return inflateInternal( inflater, container, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static FloorItemNovaInOddPositionBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup container,
                                                                    boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, container only supplies layout parameters and the caller
        // attaches the returned root, for example as a RecyclerView item.
        return ViewDataBinding.inflateInternal( inflater,
                R.layout.platformui_floor_item_nova_in_odd_position, container, attachToParent, component );
    }


    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setListItemNova(@Nullable ListItemNova newValue);

    @androidx.annotation.Nullable
    public ListItemNova getListItemNova() {
        return mListItemNova;
    }
}
