/*
 * Abstract binding that holds one image view, which the concrete subclass passes in and which is
 * exposed as the final field image; it has no variables or inflate helpers.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = imageView;
    }
}
