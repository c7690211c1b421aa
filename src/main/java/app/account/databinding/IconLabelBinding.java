/*
 * Holds the icon, container and label views of a single icon-and-label layout, all passed in
 * through the constructor.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    /**
     * Stores the three views after passing the component, root and local field count to
     * ViewDataBinding.
     */
    public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , LinearLayout container
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.label = label;
    }

}
