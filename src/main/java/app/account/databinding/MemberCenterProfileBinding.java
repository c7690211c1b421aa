/*
 * Abstract binding that holds ten final view references. By name they form a star-tag row
 * (container, image, name, arrow) and an earned-rewards row (container, image, name, arrow), plus
 * a badge view and a divider. It declares no binding variables or inflate helpers; the constructor
 * only stores each view.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.badge.SbuxBadgeView;
import com.jaldara.cn.baseui.divider.SbuxDivider;

public abstract class MemberCenterProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView starTagArrow;

    @NonNull
    public final SbuxBadgeView redPoint;

    @NonNull
    public final ConstraintLayout starTag;

    @NonNull
    public final SbuxDivider dividerLine;

    @NonNull
    public final ImageView earnedRewardsImage;

    @NonNull
    public final ConstraintLayout earnedRewards;

    @NonNull
    public final TextView earnedRewardsName;

    @NonNull
    public final ImageView starTagImage;

    @NonNull
    public final ImageView earnedRewardsArrow;

    @NonNull
    public final TextView starTagName;

    /**
     * The parameter order differs from the field order, so callers must follow this signature.
     * Several parameters share a type (four ImageViews, two TextViews, two ConstraintLayouts), so
     * a swapped pair compiles without error and binds the wrong view.
     */
    public MemberCenterProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, SbuxDivider dividerLine, ConstraintLayout earnedRewards, ImageView earnedRewardsArrow, ImageView earnedRewardsImage, TextView earnedRewardsName, SbuxBadgeView redPoint, ConstraintLayout starTag, ImageView starTagArrow, ImageView starTagImage, TextView starTagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.earnedRewards = earnedRewards;
        this.earnedRewardsArrow = earnedRewardsArrow;
        this.earnedRewardsImage = earnedRewardsImage;
        this.earnedRewardsName = earnedRewardsName;
        this.redPoint = redPoint;
        this.starTag = starTag;
        this.starTagArrow = starTagArrow;
        this.starTagImage = starTagImage;
        this.starTagName = starTagName;
    }

}
