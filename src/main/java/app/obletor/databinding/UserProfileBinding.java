package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.jaldara.cn.alvidex.widget.avatar.UserAvatarView;

/**
 * Holds the profile views and an included bubble layout binding. It declares no binding variables.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final UserAvatarView avatar;
    @NonNull
    public final BubbleNudgeBinding includedBinding;
    @NonNull
    public final RoundCornerProgressBar progressBar;
    @NonNull
    public final AppCompatImageView levelIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatTextView pointsText;

    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , UserAvatarView avatar
        , BubbleNudgeBinding includedBinding
        , RoundCornerProgressBar progressBar
        , AppCompatImageView levelIcon
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView levelText
        , AppCompatTextView pointsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatar = avatar;
        this.includedBinding = includedBinding;
        // Marks includedBinding as contained by this binding, so its rebind requests go through
        // this one. It runs right after the field is set.
        setContainedBinding(includedBinding);
        this.progressBar = progressBar;
        this.levelIcon = levelIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
        this.pointsText = pointsText;
    }
}
