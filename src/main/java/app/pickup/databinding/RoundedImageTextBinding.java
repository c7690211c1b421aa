/*
 * Abstract holder for a rounded image and a text view; the constructor stores both and passes the
 * component, root and local field count to ViewDataBinding, with no variables or nested bindings.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageTextBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView text;

    public RoundedImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView image
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

}
