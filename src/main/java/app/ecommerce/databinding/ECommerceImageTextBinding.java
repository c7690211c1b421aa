/*
 * Holds final references to an icon image view and a text view, set once by the constructor from
 * views a subclass supplies.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceImageTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    public ECommerceImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
    }

}
