/*
 * Declares the view references and the bindable Earth variable for the in-app debug layout, plus
 * static factories that build the binding. Every inflate and bind overload ends in DataBindingUtil
 * with R.layout.activity_in_app_debug, and the overloads without a component pass the default one.
 * Subclasses supply setEarth, while this class only keeps mEarth and hands it out through
 * getEarth.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.Earth;

public abstract class ActivityInAppDebugBinding extends ViewDataBinding {
    @NonNull
    public final com.jaldara.uikit.widget.SimpleAppBarLayout appbar;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final TextView textDeliveryAddressList;
    @NonNull
    public final TextView textDeliveryStoreList;
    @NonNull
    public final TextView textEarth;
    @NonNull
    public final TextView textOutOfCity;
    @NonNull
    public final TextView textOutOfRange;
    @Bindable
    protected Earth mEarth;
    /**
     * The subclass passes in the views it looked up; each is stored once in a final field, so the
     * references stay fixed for the binding's lifetime.
     */
    protected ActivityInAppDebugBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, com.jaldara.uikit.widget.SimpleAppBarLayout appbar,
        LinearLayout linear, TextView textDeliveryAddressList, TextView textDeliveryStoreList,
        TextView textEarth, TextView textOutOfCity, TextView textOutOfRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.linear = linear;
        this.textDeliveryAddressList = textDeliveryAddressList;
        this.textDeliveryStoreList = textDeliveryStoreList;
        this.textEarth = textEarth;
        this.textOutOfCity = textOutOfCity;
        this.textOutOfRange = textOutOfRange;
    }
    /**
     * Left abstract so the subclass decides whether and how a new Earth reaches the views.
     */
    public abstract void setEarth(@Nullable Earth earth);
    /**
     * Returns the last value stored, or null before any setEarth.
     */
    @Nullable
    public Earth getEarth() {
        return mEarth;
    }
    /**
     * Same as the four-argument overload, using the default DataBindingComponent.
     */
    @NonNull
    public static ActivityInAppDebugBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInAppDebugBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityInAppDebugBinding>inflate(inflater, R.layout.activity_in_app_debug, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInAppDebugBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInAppDebugBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the result is unattached and gets no
        // parent layout params.
        return DataBindingUtil.<ActivityInAppDebugBinding>inflate(inflater, R.layout.activity_in_app_debug, null, false, component);
    }
    /**
     * For a view already inflated from activity_in_app_debug, using the default component.
     */
    public static ActivityInAppDebugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInAppDebugBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The cast assumes the view came from activity_in_app_debug.
        return (ActivityInAppDebugBinding)bind(component, view, R.layout.activity_in_app_debug);
    }
}
