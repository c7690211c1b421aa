/*
 * Stores one image view and two text views of a summary row as final fields, set once in the
 * constructor.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView info;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView tvAddon;

    /**
     * titleView and tvAddon share a type, so their order here must match the caller's.
     */
    public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView info, AppCompatTextView titleView
        , AppCompatTextView tvAddon
    ) {
        // Only the binding component, root and field count reach the superclass; the three views
        // live solely in these fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.titleView = titleView;
        this.tvAddon = tvAddon;
    }
}
