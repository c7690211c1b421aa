/*
 * Abstract data binding base for the fragment_room_route layout, holding its single icon view;
 * both inflate overloads build it through inflateInternal, and the shorter one supplies the
 * default binding component.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public abstract class RoomRouteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    public RoomRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

    @NonNull
    public static RoomRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoomRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated four-argument form lets a caller pass its own binding component in place
        // of the default; the cast relies on this layout producing this binding type.
        return (RoomRouteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_route, root, attachToRoot, bindingComponent);
    }
}
