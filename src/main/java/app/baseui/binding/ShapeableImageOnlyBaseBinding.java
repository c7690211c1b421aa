/*
 * Base holder for a layout whose only mapped view is a ShapeableImageView and which declares no
 * binding variables. ShapeableImageOnlyBinding supplies that view from slot 0 of its mapped array.
 */
package app.baseui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageOnlyBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ShapeableImageView image;

    public ShapeableImageOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
