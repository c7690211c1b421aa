/*
 * Holds the views of the out-of-range layout, a container with an image, two spacers and two text
 * views, and has no bindable variables. The constructor stores each view it is handed. The static
 * overloads either inflate fragment_delivery_out_of_range through DataBindingUtil or bind a view
 * already inflated from it, falling back to the default component when none is passed. The
 * delivery menu binding includes this layout in its container and forwards invalidation, the
 * lifecycle owner and binding execution to it.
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
import android.widget.TextView;

import com.jaldara.cn.R;

public abstract class FragmentDeliveryOutOfRangeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintOutOfRange;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final Space space2;
    @NonNull
    public final Space space3;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;

    protected FragmentDeliveryOutOfRangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintOutOfRange
        , AppCompatImageView image
        , Space space2
        , Space space3
        , TextView text1
        , TextView text2
    ) {
        // The local field count comes from the concrete subclass and sets how many observables it
        // can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintOutOfRange = constraintOutOfRange;
        this.image = image;
        this.space2 = space2;
        this.space3 = space3;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static FragmentDeliveryOutOfRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeliveryOutOfRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentDeliveryOutOfRangeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_out_of_range, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeliveryOutOfRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeliveryOutOfRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentDeliveryOutOfRangeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_out_of_range, null, false, component);
    }
    public static FragmentDeliveryOutOfRangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeliveryOutOfRangeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binding an existing view reuses it instead of inflating a new copy.
        return (FragmentDeliveryOutOfRangeBinding)bind(component, view, R.layout.fragment_delivery_out_of_range);
    }
}
