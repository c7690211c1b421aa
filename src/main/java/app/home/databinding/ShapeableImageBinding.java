/*
 * Gives typed access to a layout's single shaped image view and carries an imageUrl string, which
 * starts null because the constructor sets only the view.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imageView;
    public String imageUrl;

    public ShapeableImageBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
