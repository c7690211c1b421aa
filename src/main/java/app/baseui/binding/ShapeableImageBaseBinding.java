/*
 * Base holder for a layout built around one ShapeableImageView. It also carries a public text
 * variable, which ShapeableImageTextBinding sets and passes to its image loader.
 */
package app.baseui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ShapeableImageView image;
    // variables
    public String text;

    public ShapeableImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
