/*
 * Declares the view references and the bound DeliveryAddressChooseCityViewModel for the
 * choose-city app bar layout, plus static factories that inflate that layout or bind an existing
 * view of it. The factories that take no DataBindingComponent fill in DataBindingUtil's default
 * component and delegate to the full forms. Each full form passes the layout
 * appbar_delivery_address_choose_city to DataBindingUtil or to ViewDataBinding.bind, which yield
 * the concrete subclass for that layout. setVm is abstract, so the subclass decides how storing a
 * model schedules a rebind.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppbarDeliveryAddressChooseCityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText addressEditText;
    @NonNull
    public final android.widget.TextView buttonCancel;
    @NonNull
    public final android.widget.ImageView buttonSearch;
    @NonNull
    public final android.view.View underline;
    @Bindable
    protected com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel mVm;

    /**
     * Receives views the subclass has already found. _localFieldCount is the number of observables
     * the subclass may register, passed on to the base class.
     */
    protected AppbarDeliveryAddressChooseCityBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText addressEditText
        , android.widget.TextView buttonCancel
        , android.widget.ImageView buttonSearch
        , android.view.View underline
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEditText = addressEditText;
        this.buttonCancel = buttonCancel;
        this.buttonSearch = buttonSearch;
        this.underline = underline;
    }
    public abstract void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel Vm);
    @Nullable
    public com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; a non-null root also
     * supplies layout parameters either way.
     */
    @NonNull
    public static AppbarDeliveryAddressChooseCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppbarDeliveryAddressChooseCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<AppbarDeliveryAddressChooseCityBinding>inflate(inflater, com.jaldara.cn.R.layout.appbar_delivery_address_choose_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppbarDeliveryAddressChooseCityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is neither attached nor given layout parameters from a
     * parent.
     */
    @NonNull
    public static AppbarDeliveryAddressChooseCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<AppbarDeliveryAddressChooseCityBinding>inflate(inflater, com.jaldara.cn.R.layout.appbar_delivery_address_choose_city, null, false, bindingComponent);
    }
    /**
     * Attaches a binding, using the default component, to a view already inflated from
     * appbar_delivery_address_choose_city.
     */
    public static AppbarDeliveryAddressChooseCityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppbarDeliveryAddressChooseCityBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (AppbarDeliveryAddressChooseCityBinding)bind(bindingComponent, view, com.jaldara.cn.R.layout.appbar_delivery_address_choose_city);
    }
}
