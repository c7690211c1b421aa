/*
 * Binding base for the drarovan_item_search_hint layout, which exposes no view fields and only a
 * hint value. The static inflate methods inflate that layout with the default or a given binding
 * component and return the concrete binding cast to this type.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

/**
 * Abstract binding for the drarovan_item_search_hint layout. A subclass implements setHint and does
 * the actual rebinding.
 */
abstract public class SearchHintItemBinding extends ViewDataBinding {

    /**
     * Uses DataBindingUtil's default component. inflateWithComponent lets a caller pass its own
     * component.
     */
    @NonNull
    public static SearchHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchHintItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchHintItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarovan_item_search_hint, root, attachToRoot, bindingComponent);
    }

    public abstract void setHint(@Nullable String hint);

    /**
     * Public storage for the hint, next to the abstract setter.
     */
    public String hint;

    /**
     * There are no view fields, so only the component, root and local field count go to the
     * superclass.
     */
    public SearchHintItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
