/*
 * Abstract binding that holds an image card's root layout and two image views, which a subclass
 * supplies when it calls the constructor.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView primaryImage;
    @NonNull
    public final AppCompatImageView secondaryImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root layout comes first among the arguments but is assigned last; primaryImage and
     * secondaryImage share a type, so only their position keeps them apart.
     */
    public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView primaryImage
        , AppCompatImageView secondaryImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.rootLayout = rootLayout;
    }

}
