package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Icon inside a container. The constructor takes the icon first, the reverse of
 * IconContainerBinding.
 */
public abstract class ImageContainerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout container;

    public ImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
    }
}
