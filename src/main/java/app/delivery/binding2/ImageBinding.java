/*
 * Holds a single ImageView from a layout, stored unchanged as passed to the constructor; it
 * declares no bindable variables.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
