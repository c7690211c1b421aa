/*
 * Describes the appbar_delivery_address layout as typed references to its views, including an
 * address EditText, back, city and search buttons and a cancel text, plus one bindable
 * DeliveryAddressViewModel in mVm. getVm reads that model, while setVm is abstract and left to a
 * subclass. The static inflate and bind overloads resolve to the appbar_delivery_address layout
 * and use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.appcompat.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.delivery.DeliveryAddressViewModel;

public abstract class AppbarDeliveryAddressBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once, in constructor parameter order; splitLine and
     * underline are plain View instances, and appbarSpace is a Space.
     */
    @NonNull
    public final EditText addressEditText;
    @NonNull
    public final Space appbarSpace;
    @NonNull
    public final AppCompatImageButton buttonBack;
    @NonNull
    public final ImageView buttonCity;
    @NonNull
    public final ImageView buttonSearch;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final View splitLine;
    @NonNull
    public final TextView textCity;
    @NonNull
    public final View underline;
    @Bindable
    protected DeliveryAddressViewModel mVm;

    /**
     * View arguments are assigned by position, so a subclass must pass them in exactly this order.
     */
    protected AppbarDeliveryAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText addressEditText, Space appbarSpace, AppCompatImageButton buttonBack, ImageView buttonCity, ImageView buttonSearch, TextView cancelButton, View splitLine, TextView textCity, View underline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEditText = addressEditText;
        this.appbarSpace = appbarSpace;
        this.buttonBack = buttonBack;
        this.buttonCity = buttonCity;
        this.buttonSearch = buttonSearch;
        this.cancelButton = cancelButton;
        this.splitLine = splitLine;
        this.textCity = textCity;
        this.underline = underline;
    }

    /**
     * Null until setVm is called, since mVm has no initial value.
     */
    @Nullable
    public DeliveryAddressViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable DeliveryAddressViewModel vm);

    @NonNull
    public static AppbarDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static AppbarDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AppbarDeliveryAddressBinding)DataBindingUtil.<AppbarDeliveryAddressBinding>inflate(inflater, R.layout.appbar_delivery_address, root, attachToRoot, component);
    }

    @NonNull
    public static AppbarDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment.
        return (AppbarDeliveryAddressBinding)DataBindingUtil.<AppbarDeliveryAddressBinding>inflate(inflater, R.layout.appbar_delivery_address, null, false, component);
    }

    public static AppbarDeliveryAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to views already inflated from appbar_delivery_address instead of creating new
     * ones.
     */
    public static AppbarDeliveryAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AppbarDeliveryAddressBinding)bind(component, view, R.layout.appbar_delivery_address);
    }
}
