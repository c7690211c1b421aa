/*
 * Abstract binding with no view fields, only a public CoffeeCardMenuFooterSpace field,
 * mContentBinding, that starts null.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.coffee.card.injector.CoffeeCardMenuFooterSpace;

public abstract class SingleViewBinding extends ViewDataBinding {

    public CoffeeCardMenuFooterSpace mContentBinding;

    public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
