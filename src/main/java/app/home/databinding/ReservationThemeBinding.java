/*
 * Abstract binding for the reservation theme fragment layout; it holds the layout's RecyclerView
 * and a RoomThemeDetailViewModel variable whose setter a subclass implements. Both inflate
 * overloads end in inflateInternal with R.layout.fragment_reservation_theme.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.RoomThemeDetailViewModel;

public abstract class ReservationThemeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView themeList;
    public RoomThemeDetailViewModel viewModel;
    public ReservationThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView themeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeList = themeList;
    }
    public abstract void setViewModel(@Nullable RoomThemeDetailViewModel viewModel);

    @NonNull
    public static ReservationThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReservationThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and maps its views before the binding is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_theme, root, attachToRoot, component);
    }

}
