/*
 * Holds typed references to the views of the adapter_pickup_order layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory resolves to DataBindingUtil or ViewDataBinding with that layout id, and the overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The class declares no
 * binding variables; it only exposes the views.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.R;
import com.jaldara.cn.mop.core.custom.CircleFrameLayout;

public abstract class AdapterPickupOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addIns;
    @NonNull
    public final TextView editView;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final CircleFrameLayout imageContainer;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView newFlag;
    @NonNull
    public final TextView price;
    @NonNull
    public final CardView qtyLayout;
    @NonNull
    public final TextView qtyTextView;
    @NonNull
    public final TextView sizePrice;
    @NonNull
    public final TextView specName;
    @NonNull
    public final TextView unavailable;
    @NonNull
    public final AppCompatImageView unavailableIcon;

    /**
     * The view arguments are assigned by position, so a subclass must pass them in this exact
     * order; _localFieldCount goes to ViewDataBinding as the number of observable slots the
     * subclass will track.
     */
    protected AdapterPickupOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout addIns, TextView editView, RoundedImageView image, CircleFrameLayout imageContainer, TextView name, ImageView newFlag, TextView price, CardView qtyLayout, TextView qtyTextView, TextView sizePrice, TextView specName, TextView unavailable, AppCompatImageView unavailableIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIns = addIns;
        this.editView = editView;
        this.image = image;
        this.imageContainer = imageContainer;
        this.name = name;
        this.newFlag = newFlag;
        this.price = price;
        this.qtyLayout = qtyLayout;
        this.qtyTextView = qtyTextView;
        this.sizePrice = sizePrice;
        this.specName = specName;
        this.unavailable = unavailable;
        this.unavailableIcon = unavailableIcon;
    }

    @NonNull
    public static AdapterPickupOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the returned binding's root is not yet in the hierarchy.
     */
    @NonNull
    public static AdapterPickupOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AdapterPickupOrderBinding)DataBindingUtil.<AdapterPickupOrderBinding>inflate(inflater, R.layout.adapter_pickup_order, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPickupOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so nothing is attached and no parent layout parameters are
     * applied to the inflated root.
     */
    @NonNull
    public static AdapterPickupOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (AdapterPickupOrderBinding)DataBindingUtil.<AdapterPickupOrderBinding>inflate(inflater, R.layout.adapter_pickup_order, null, false, component);
    }

    public static AdapterPickupOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike inflate, this creates no views: it binds to a view already inflated from
     * adapter_pickup_order, and the cast assumes the result belongs to that layout.
     */
    public static AdapterPickupOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AdapterPickupOrderBinding)bind(component, view, R.layout.adapter_pickup_order);
    }
}
