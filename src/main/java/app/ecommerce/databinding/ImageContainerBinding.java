/*
 * Holds one image view and its enclosing constraint layout as final references that a concrete
 * subclass supplies.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Icon inside a container. The constructor takes the image first, the reverse of
 * IconContainerBinding.
 */
public abstract class ImageContainerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ConstraintLayout container;

    public ImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image, ConstraintLayout container) {
        // The two parameters have different types, so passing them in the wrong order fails to
        // compile instead of wiring the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
    }
}
