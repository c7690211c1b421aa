/*
 * Abstract binding with no views and one GoTasteGroupTagRepresentation variable, item, which a
 * subclass binds.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteGroupTagRepresentation;

public abstract class TasteGroupTagBinding extends ViewDataBinding {

    public GoTasteGroupTagRepresentation item;
    public TasteGroupTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
