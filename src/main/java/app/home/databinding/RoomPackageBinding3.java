/*
 * Holds the nine views of a room package item and two variables, mRoomPackage and mHighlighted,
 * for a concrete subclass to bind. The constructor only stores the views passed in. The two
 * abstract setters leave storing the values and rebinding to that subclass.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.theme.RoomPackage;

public abstract class RoomPackageBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final AppCompatTextView textAction;
    @NonNull
    public final ConstraintLayout layoutLeft;
    @NonNull
    public final ConstraintLayout layoutRight;
    @NonNull
    public final TextView textBadge;
    @NonNull
    public final ConstraintLayout layoutStatus;
    @NonNull
    public final AppCompatTextView textCount;
    public RoomPackage mRoomPackage;
    /**
     * Boxed, so it starts as null and stays null until written, which is distinct from false.
     */
    public Boolean mHighlighted;
    public RoomPackageBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textName, TextView textDescription, AppCompatImageView imageIcon
        , AppCompatTextView textAction, ConstraintLayout layoutLeft, ConstraintLayout layoutRight
        , TextView textBadge, ConstraintLayout layoutStatus, AppCompatTextView textCount) {
        // _localFieldCount sizes the base class's table of observed slots for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textDescription = textDescription;
        this.imageIcon = imageIcon;
        this.textAction = textAction;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textBadge = textBadge;
        this.layoutStatus = layoutStatus;
        this.textCount = textCount;
    }
    public abstract void setRoomPackage(@Nullable RoomPackage roomPackage);
    public abstract void setHighlighted(@Nullable Boolean highlighted);
}
