/*
 * Holds the views of the obletor_home_member layout, such as the avatar, progress bar, level icon,
 * text views and star container, together with the binding of an included nudge layout. The
 * constructor stores each view once and links the nested binding to this one. inflate creates the
 * binding from that layout with the default component. No variables or binding logic are declared
 * here.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.jaldara.cn.alvidex.widget.avatar.UserAvatarView;

public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clStar;
    @NonNull
    public final UserAvatarView avatar;
    /**
     * A nested binding for an included layout rather than a view; the nudge's own views are
     * reached through it.
     */
    @NonNull
    public final BubbleNudgeBinding nudge;
    @NonNull
    public final RoundCornerProgressBar progressBar;
    @NonNull
    public final AppCompatImageView levelIcon;
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatTextView titleText;

    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clStar
        , UserAvatarView avatar
        , BubbleNudgeBinding nudge
        , RoundCornerProgressBar progressBar
        , AppCompatImageView levelIcon
        , AppCompatTextView pointsText
        , AppCompatTextView subtitleText
        , AppCompatTextView tvSubtitle
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clStar = clStar;
        this.avatar = avatar;
        this.nudge = nudge;
        // Marks the included nudge binding as contained by this binding, so its rebind requests
        // go through this one. It runs right after the field is set.
        setContainedBinding(nudge);
        this.progressBar = progressBar;
        this.levelIcon = levelIcon;
        this.pointsText = pointsText;
        this.subtitleText = subtitleText;
        this.tvSubtitle = tvSubtitle;
        this.titleText = titleText;
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses only the default binding component. The cast holds only if the layout's binding is
        // of this type.
        return (UserProfileBinding) ViewDataBinding.inflateInternal(inflater,
            com.jaldara.cn.obletor.R.layout.obletor_home_member, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
