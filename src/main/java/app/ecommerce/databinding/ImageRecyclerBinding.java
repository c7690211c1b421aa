/*
 * Abstract binding that stores an icon image view and a RecyclerView passed in by a subclass; it
 * has no variables and no logic beyond storing them.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both fields are final and are assigned once here, after the superclass constructor.
     */
    public ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

}
