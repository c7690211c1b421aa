/*
 * Abstract data binding for the item_cart_product_more layout, keeping its item container and text
 * view as final fields, with no layout variables. The static inflate overloads create it: the
 * four-argument one inflates the layout through ViewDataBinding.inflateInternal and casts the
 * binding made for it, and the three-argument one only adds the default component.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

abstract public class DraroVanCartMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final AppCompatTextView moreText;

    public DraroVanCartMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemContainer, AppCompatTextView moreText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.moreText = moreText;
    }

    @NonNull
    public static DraroVanCartMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the component taken from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraroVanCartMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout's binding must be a DraroVanCartMoreBinding subclass or the cast throws
        // ClassCastException; with attachToRoot true the new view is added to root, and a null
        // root applies no parent layout params.
        return (DraroVanCartMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_product_more, root, attachToRoot, component);
    }

}
