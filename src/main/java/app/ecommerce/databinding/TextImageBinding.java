/*
 * Abstract binding holding a title, subtitle and icon view that a subclass supplies; it has no
 * variables.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * titleView and subtitleView are both TextView, with iconView between them among the
     * arguments, so swapping the two text arguments compiles.
     */
    public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView

        , AppCompatImageView iconView

        , TextView subtitleView

        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;

        this.subtitleView = subtitleView;

        this.iconView = iconView;

    }

}
