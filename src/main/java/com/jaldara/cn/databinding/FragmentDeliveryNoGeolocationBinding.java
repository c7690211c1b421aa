/*
 * Holds the views of the no-geolocation layout: a button, a container, an image, a spacer and two
 * text views. It declares no bindable variables, so its constructor only stores the views it is
 * handed. The static inflate overloads create the layout through DataBindingUtil, using the
 * default component when none is given. The bind overloads attach to a view that was already
 * inflated. The delivery menu binding includes this layout and registers an instance of it as a
 * contained child.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jaldara.cn.R;

public abstract class FragmentDeliveryNoGeolocationBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonNoGeolocation;
    @NonNull
    public final ConstraintLayout constraintNoGeolocation;
    @NonNull
    public final AppCompatImageView imageNoGeolocation;
    @NonNull
    public final Space space2NoGeolocation;
    @NonNull
    public final TextView text1NoGeolocation;
    @NonNull
    public final TextView text2NoGeolocation;

    protected FragmentDeliveryNoGeolocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button buttonNoGeolocation
        , ConstraintLayout constraintNoGeolocation
        , AppCompatImageView imageNoGeolocation
        , Space space2NoGeolocation
        , TextView text1NoGeolocation
        , TextView text2NoGeolocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set once here; callers reach the views through them instead of
        // looking up ids.
        this.buttonNoGeolocation = buttonNoGeolocation;
        this.constraintNoGeolocation = constraintNoGeolocation;
        this.imageNoGeolocation = imageNoGeolocation;
        this.space2NoGeolocation = space2NoGeolocation;
        this.text1NoGeolocation = text1NoGeolocation;
        this.text2NoGeolocation = text2NoGeolocation;
    }

    @NonNull
    public static FragmentDeliveryNoGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeliveryNoGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentDeliveryNoGeolocationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_no_geolocation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeliveryNoGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeliveryNoGeolocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentDeliveryNoGeolocationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_no_geolocation, null, false, component);
    }
    public static FragmentDeliveryNoGeolocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view coming from fragment_delivery_no_geolocation; a view from
     * another layout does not yield this type.
     */
    public static FragmentDeliveryNoGeolocationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentDeliveryNoGeolocationBinding)bind(component, view, R.layout.fragment_delivery_no_geolocation);
    }
}
