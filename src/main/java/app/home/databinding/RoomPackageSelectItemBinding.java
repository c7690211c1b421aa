/*
 * Abstract data-binding holder for the room-package selection item: it keeps the layout's image,
 * nested layouts and text views, plus two variable fields, and a concrete subclass implements the
 * three setters. The static inflate methods inflate item_room_package_select and cast the result
 * to this type.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.RoomPackage;

public abstract class RoomPackageSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView floorText;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    /**
     * Boxed Boolean, so null is a third possible state besides true and false; it starts as null.
     */
    public Boolean selected;
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @NonNull
    public final TextView capacityText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout roomLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    /**
     * Starts as null until assigned.
     */
    public RoomPackage roomPackage;
    @NonNull
    public final TextView capText;

    /**
     * Views arrive in a fixed order that differs from the field order; many parameters share the
     * TextView type, so a swapped argument still compiles, and callers must keep exactly this
     * order.
     */
    public RoomPackageSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatImageView imageView, TextView nameText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.constraintlayout.widget.ConstraintLayout roomLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                           TextView capacityText, androidx.constraintlayout.widget.ConstraintLayout infoLayout, TextView timeText, TextView dateText, TextView floorText,
                                           TextView areaText, TextView capText, TextView tagText, androidx.appcompat.widget.AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.roomLayout = roomLayout;
        this.contentLayout = contentLayout;
        this.capacityText = capacityText;
        this.infoLayout = infoLayout;
        this.timeText = timeText;
        this.dateText = dateText;
        this.floorText = floorText;
        this.areaText = areaText;
        this.capText = capText;
        this.tagText = tagText;
        this.statusText = statusText;
    }

    public abstract void setPackage(@Nullable RoomPackage Package);

    /**
     * Takes a boxed Boolean, so null is accepted alongside true and false.
     */
    public abstract void setIsSelected(@Nullable Boolean isSelected);

    /**
     * Like setIsSelected, this accepts null as well as true and false.
     */
    public abstract void setIsAvailable(@Nullable Boolean isAvailable);

    @NonNull
    public static RoomPackageSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomPackageSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the cast relies on the layout
        // id being mapped to a subclass of this type.
        return (RoomPackageSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_room_package_select, root, attachToRoot, component);
    }
}
