/*
 * Holds a title and value pair with a divider view; the constructor forwards its first three
 * arguments to ViewDataBinding and stores the three views.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextPairBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * The views are assigned in parameter order: divider, then title, then value.
     */
    public ViewTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
