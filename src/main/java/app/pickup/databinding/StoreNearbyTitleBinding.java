/*
 * Holds the single title text view of the nearby-store title row, created by inflating
 * adapter_store_nearby_title through the static inflate methods. It declares no variables, so
 * after inflation a caller works with titleText directly.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

public abstract class StoreNearbyTitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    public StoreNearbyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
    ) {
        // No nested bindings exist here, so the constructor only stores the view after the base
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static StoreNearbyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreNearbyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id mapping to this binding class; root and attachToRoot
        // go to the inflater unchanged.
        return (StoreNearbyTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_store_nearby_title, root, attachToRoot, bindingComponent);
    }

}
