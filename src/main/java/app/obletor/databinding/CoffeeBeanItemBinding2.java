/*
 * Declares the binding base for the coffee_bean_item layout. It holds the checked and unchecked
 * icons and the enabled flag, while a subclass supplies setEnabled and the rebind logic. Callers
 * get instances through inflate, which inflates the layout and returns the binding cast to this
 * type.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.R;

public abstract class CoffeeBeanItemBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkedIcon;
    @NonNull
    public final AppCompatImageView uncheckedIcon;

    /**
     * Last value given to setEnabled. It may be null, and the subclass reads it when it binds.
     */
    public Boolean mEnabled;
    public CoffeeBeanItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView checkedIcon
        , AppCompatImageView uncheckedIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedIcon = checkedIcon;
        this.uncheckedIcon = uncheckedIcon;
    }
    public abstract void setEnabled(@Nullable final Boolean Enabled);
    @NonNull
    public static CoffeeBeanItemBinding2 inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CoffeeBeanItemBinding2 inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, boolean attachToRoot,
            @Nullable final Object component) {
        // inflateInternal inflates the layout and creates its binding. The cast holds only if that
        // layout's binding is of this type.
        return (CoffeeBeanItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.coffee_bean_item,
                root, attachToRoot, component);
    }
}
