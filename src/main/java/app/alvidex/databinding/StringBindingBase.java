/*
 * Abstract binding with no views of its own that holds one String in mText. getText returns it,
 * and setText in the subclass is left to store it and refresh the layout.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringBindingBase extends ViewDataBinding {

    public String mText;

    public StringBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(@androidx.annotation.Nullable String Text);

    @androidx.annotation.Nullable
    public String getText() {
        return mText;
    }
}
