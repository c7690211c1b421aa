package app.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.badge.SbuxBadgeView;
import com.jaldara.cn.baseui.divider.SbuxDivider;

/**
 * Abstract holder for the member-center profile header views. Every field is final and set once.
 */
public abstract class MemberCenterProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final SbuxBadgeView badgeView;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final SbuxDivider divider;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView starImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView levelText;

    /**
     * The constructor order differs from the field order. With four ImageViews and two TextViews
     * among the parameters, a swapped argument compiles unnoticed.
     */
    public MemberCenterProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, SbuxDivider divider, ConstraintLayout rootLayout, ImageView avatarImage, ImageView levelIcon, TextView nameText, SbuxBadgeView badgeView, ConstraintLayout infoLayout, ImageView arrowImage, ImageView starImage, TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.levelIcon = levelIcon;
        this.nameText = nameText;
        this.badgeView = badgeView;
        this.infoLayout = infoLayout;
        this.arrowImage = arrowImage;
        this.starImage = starImage;
        this.levelText = levelText;
    }

}
