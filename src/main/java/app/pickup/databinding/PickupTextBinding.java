/*
 * Abstract binding that exposes one TextView from its layout and passes the binding component,
 * root and observed-field count unchanged to ViewDataBinding.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PickupTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    public PickupTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}
