/*
 * Holds one text view as a final field set by the constructor; it declares no variables, so there
 * is nothing to set or read back.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;
    public SingleTextBinding3(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
