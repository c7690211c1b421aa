/*
 * Abstract binding that holds two text views, primary and secondary, stored once in the
 * constructor, with no variables or inflate helpers.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Both parameters are TextViews, so swapping them compiles but binds each field to the other
     * view.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
