/*
 * Holds two plain TextView references, a primary and a secondary line, supplied once by a concrete
 * subclass.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView primaryText, TextView secondaryText) {
        // Both parameters are TextView, so their order alone decides which one becomes
        // primaryText.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
