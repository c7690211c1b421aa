/*
 * Base binding for a horizontal list item that shows a title, a description and an image, all
 * driven by one Content value. The static inflate helpers create the item layout through the data
 * binding library and return its binding. setContent is left to a subclass, which stores the value
 * in mContent and refreshes the views. getContent reads that field back.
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
import com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_2.Content;

public abstract class FloorComponentListHorizontal2ItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Holds the last value passed to setContent; it stays null until one is set.
     */
    public Content mContent;

    public FloorComponentListHorizontal2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description,
                                                    ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.title = title;
    }


    @NonNull
    public static FloorComponentListHorizontal2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the default binding component configured through DataBindingUtil, so callers do not
        // need to pass one.
        return inflateInternal( inflater, container, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static FloorComponentListHorizontal2ItemBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup container,
                                                                           boolean attachToParent,
                                                                           @Nullable Object component) {
        // With attachToParent false, the inflated root is not added to container and the caller
        // must attach it, for example as a RecyclerView item view.
        return ViewDataBinding.inflateInternal( inflater,
                R.layout.platformui_floor_component_list_horizontal_2_item, container, attachToParent, component );
    }


    /**
     * The implementation stores the value and schedules a rebind; null is accepted and reaches the
     * views as null values.
     */
    public abstract void setContent(@Nullable Content newValue);

    @androidx.annotation.Nullable
    public Content getContent() {
        return mContent;
    }
}
