/*
 * Declares the typed binding for a room-theme layout, made of two guidelines, a container and six
 * text views that a concrete subclass passes to the constructor. Its bound data is a single
 * package object, set through the abstract setter and kept in the public roomPackage field.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * All view references are final and set once in the constructor, so they point to the same views
 * for the life of the binding.
 */
public abstract class RoomThemeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * Public and mutable, unlike the view fields, so readers see whatever value was last stored
     * here.
     */
    public com.jaldara.cn.home.room.theme.RoomPackage roomPackage;
    public RoomThemeBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.widget.TextView dateText
        , android.widget.TextView statusText
        , android.widget.TextView countText
    ) {
        // The superclass receives the root and the number of observable fields that the subclass
        // tracks; only after that are the view fields assigned.
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
    }
    /**
     * The argument is nullable, so an implementation must handle a null package.
     */
    public abstract void setRoomPackage(@Nullable com.jaldara.cn.home.room.theme.RoomPackage RoomPackage);
}
