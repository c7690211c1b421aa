/*
 * Abstract base for a layout binding that holds an image view and a text view, both fixed by the
 * constructor; subclasses find the views and pass them in along with the observed-field count.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView goBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView goBack
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goBack = goBack;
        this.title = title;
    }

}
