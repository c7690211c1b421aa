/*
 * Gives typed access to a single text view of a layout, stored by the constructor as passed, with
 * no binding variables.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView view;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }

}
