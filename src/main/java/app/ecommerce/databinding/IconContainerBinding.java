/*
 * Holds a single icon image and the constraint layout around it, passed in once through the
 * constructor.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icon;

    public IconContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, AppCompatImageView icon) {
        // The container comes before the icon here, and the fields keep that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }
}
