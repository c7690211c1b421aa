/*
 * Adds a public Integer mValue for subclasses; the constructor only forwards its arguments to
 * ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBindingBase extends ViewDataBinding {

    public Integer mValue;

    public ValueBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
