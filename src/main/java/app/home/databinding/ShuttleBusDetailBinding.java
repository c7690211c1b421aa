/*
 * Abstract data-binding base for a shuttle bus route layout with origin, destination and time text
 * views. A concrete subclass implements setBusRouteDetail, and the static inflate methods create
 * the binding from the layout resource.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.theme.BusRouteDetail;

public abstract class ShuttleBusDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView originView;
    @NonNull
    public final AppCompatTextView destinationView;
    @NonNull
    public final AppCompatTextView timeView;

    /**
     * Null until a subclass's setter assigns it, since nothing here writes it.
     */
    @Nullable
    public BusRouteDetail busRouteDetail;

    public ShuttleBusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView originView, AppCompatTextView destinationView
        , AppCompatTextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originView = originView;
        this.destinationView = destinationView;
        this.timeView = timeView;
    }

    public abstract void setBusRouteDetail(@Nullable BusRouteDetail busRouteDetail);

    /**
     * Delegates with the default binding component, so callers without a custom component get the
     * standard binding.
     */
    @NonNull
    public static ShuttleBusDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShuttleBusDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding created for layout_shuttle_bus_detail. The cast
        // fails with ClassCastException if that layout yields a different binding type. When
        // attachToRoot is false, root only supplies layout parameters.
        return (ShuttleBusDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_shuttle_bus_detail, root, attachToRoot, bindingComponent);
    }

}
