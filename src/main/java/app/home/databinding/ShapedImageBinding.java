/*
 * Exposes one shapeable image view that a subclass locates and passes in. No bindable variables
 * are declared, so this layer sets nothing on the view.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapedImageBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;

    public ShapedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
