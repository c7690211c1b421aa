/*
 * Declares the views and variables of a room main fragment layout for a subclass to bind. The
 * constructor stores nine views, handed in by the subclass, in final fields. Two variables, a top
 * entrance model and a listener, live in plain public fields, and the subclass implements their
 * abstract setters.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.data.models.RoomTopEntrance;
import com.jaldara.cn.home.room.home.RoomMainFragment;

public abstract class RoomMainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView entranceIcon;

    @NonNull
    public final android.widget.TextView entranceTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;

    @NonNull
    public final android.widget.TextView badgeText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout entranceLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    /**
     * Starts as null and stays null until assigned. Because it is public and not final, it can
     * also be assigned directly, without going through the setter.
     */
    public RoomTopEntrance topEntrance;

    /**
     * Starts as null like topEntrance, and the setter below takes a nullable value, so null is a
     * legal state.
     */
    public RoomMainFragment.RoomTopEntranceListener listener;

    public RoomMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView entranceIcon
        , android.widget.TextView entranceTitle
        , androidx.appcompat.widget.AppCompatImageView badgeIcon
        , android.widget.TextView badgeText
        , androidx.constraintlayout.widget.ConstraintLayout entranceLayout
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , android.widget.TextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout bannerLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entranceIcon = entranceIcon;
        this.entranceTitle = entranceTitle;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.entranceLayout = entranceLayout;
        this.arrowIcon = arrowIcon;
        this.subtitleText = subtitleText;
        this.bannerLayout = bannerLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * Accepts null per its annotation; the subclass decides how the value reaches the views.
     */
    public abstract void setTopEntrance(@Nullable RoomTopEntrance topEntrance);

    public abstract void setListener(@Nullable RoomMainFragment.RoomTopEntranceListener listener);

}
