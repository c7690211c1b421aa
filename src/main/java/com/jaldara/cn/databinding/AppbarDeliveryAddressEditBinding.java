/*
 * Holds the views of the address-edit app bar (back button, collapsing toolbar, delete text and
 * title) and the DeliveryAddressEditViewModel they are bound to, with static factories for the
 * appbar_delivery_address_edit layout. The inflate and bind forms without a DataBindingComponent
 * substitute DataBindingUtil's default and delegate to the full forms. The full forms hand the
 * layout id to DataBindingUtil or ViewDataBinding.bind, which build the concrete subclass. That
 * subclass must implement setVm so a stored model leads to a rebind.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppbarDeliveryAddressEditBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton buttonBack;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.widget.TextView delete;
    @NonNull
    public final android.widget.TextView textTitle;
    @Bindable
    protected com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel mVm;

    /**
     * Stores the views the subclass found and passes the observable count to the base class, which
     * sizes its listener slots from it.
     */
    protected AppbarDeliveryAddressEditBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton buttonBack
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.TextView delete
        , android.widget.TextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.delete = delete;
        this.textTitle = textTitle;
    }
    public abstract void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel Vm);
    @Nullable
    public com.jaldara.cn.ui.delivery.DeliveryAddressEditViewModel getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot true adds the result to root.
     */
    @NonNull
    public static AppbarDeliveryAddressEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppbarDeliveryAddressEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<AppbarDeliveryAddressEditBinding>inflate(inflater, com.jaldara.cn.R.layout.appbar_delivery_address_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppbarDeliveryAddressEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so nothing is attached and no parent layout parameters apply.
     */
    @NonNull
    public static AppbarDeliveryAddressEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<AppbarDeliveryAddressEditBinding>inflate(inflater, com.jaldara.cn.R.layout.appbar_delivery_address_edit, null, false, bindingComponent);
    }
    public static AppbarDeliveryAddressEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from appbar_delivery_address_edit. The result is cast to this
     * type, so the call is meant only for views of that layout.
     */
    public static AppbarDeliveryAddressEditBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (AppbarDeliveryAddressEditBinding)bind(bindingComponent, view, com.jaldara.cn.R.layout.appbar_delivery_address_edit);
    }
}
