package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import androidx.databinding.DataBindingUtil;

/**
 * Holds the city code and city name views of item_room_city_layout. A subclass supplies any
 * binding logic.
 */
public abstract class ItemRoomCityBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCityCode;

    @NonNull
    public final TextView tvCityName;

    public ItemRoomCityBinding(Object localFieldCount, View view, int index, TextView tvCityCode, TextView tvCityName) {
        super(localFieldCount, view, index);
        this.tvCityCode = tvCityCode;
        this.tvCityName = tvCityName;
    }

    @NonNull
    public static ItemRoomCityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, (Object)DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRoomCityBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The cast assumes item_room_city_layout binds to an ItemRoomCityBinding subtype. Any
        // other result fails with ClassCastException.
        return (ItemRoomCityBinding)g0(inflater, R.layout.item_room_city_layout, root, attachToRoot, component);
    }

}
