/*
 * Abstract binding for a room package card that holds title and price text views, two
 * ConstraintLayouts, and public roomPackage and loading slots whose setters a concrete subclass
 * must supply.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.theme.RoomPackage;

public abstract class RoomPackageCardBinding extends ViewDataBinding {
    public RoomPackage roomPackage;
    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    public Boolean loading;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Positional: the first AppCompatTextView is the title and the second the price; the first
     * ConstraintLayout is contentLayout and the second is layout.
     */
    public RoomPackageCardBinding(Object obj, View view, int i2, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView2) {
        super(obj, view, i2);
        this.titleView = appCompatTextView;
        this.contentLayout = constraintLayout;
        this.layout = constraintLayout2;
        this.priceView = appCompatTextView2;
    }

    public abstract void setRoomPackage(@Nullable RoomPackage roomPackage2);

    public abstract void setLoading(@Nullable Boolean loading);
}
