/*
 * Abstract binding base for a button layout driven by a SimpleButtonRepresentation. Subclasses
 * implement setRepresentation, which must store the value in mRepresentation and schedule a
 * rebind. getRepresentation returns the last stored value, which can be null.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.floor.components.nva_simple_button.SimpleButtonRepresentation;

public abstract class SimpleButtonBinding extends ViewDataBinding {

    public SimpleButtonRepresentation mRepresentation;

    public SimpleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRepresentation(@Nullable SimpleButtonRepresentation representation);

    @Nullable
    public SimpleButtonRepresentation getRepresentation() {
        return mRepresentation;
    }

}
