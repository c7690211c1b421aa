/*
 * Keeps typed references to an item's button, three texts, badge image and content container. It
 * also holds a StudentRights variable that subclasses assign through setStudentRights to fill
 * those views.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.data.model.StudentRights;
import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class StudentRightsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final SbuxImageView badgeImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Starts null until a subclass stores a value.
     */
    public StudentRights mStudentRights;

    public StudentRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
        SbuxImageView badgeImage, ConstraintLayout contentLayout,
        AppCompatTextView descriptionText) {
        // The views are stored in argument order. Three arguments share the AppCompatTextView
        // type, so a swapped argument compiles but sends text to the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
    }

    /**
     * Null is allowed, so implementations must handle a missing model.
     */
    public abstract void setStudentRights(@Nullable StudentRights studentRights);
}
