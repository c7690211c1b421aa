/*
 * Holds a single label text view, set once in the constructor after the binding component, root
 * view and local field count go to ViewDataBinding.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
