/*
 * Abstract binding with one text view, labelView, set once when a subclass calls this constructor;
 * it has no variables.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView labelView;

    public SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

}
