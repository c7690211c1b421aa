/*
 * Holds typed references to the views of the layout inflated as R.layout.dialog_star_reward, plus
 * a StarRewardViewModel variable. The class is abstract, so a concrete subclass passes the views
 * to the constructor and implements setViewModel. Callers get an instance from inflate. The
 * three-argument overload routes to the four-argument one, which asks
 * ViewDataBinding.inflateInternal to build the binding and casts the result to this type.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.revamp.common.component.StarRewardTierView;
import com.jaldara.cn.giftcard.revamp.reward.StarRewardViewModel;

public abstract class DialogStarRewardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final StarRewardTierView tierView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ViewPager rewardPager;

    // variables
    public StarRewardViewModel viewModel;

    /**
     * Each view is stored exactly as passed. Callers must keep the parameter order, because
     * several parameters share a type: three ImageView and three ConstraintLayout parameters would
     * compile if swapped but would bind the wrong view. localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public DialogStarRewardBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView closeButton,
            ImageView iconView,
            ConstraintLayout headerLayout,
            ImageView leftIcon,
            ImageView rightIcon,
            ConstraintLayout footerLayout,
            TextView titleText,
            StarRewardTierView tierView,
            ConstraintLayout bottomLayout,
            ViewPager rewardPager) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.tierView = tierView;
        this.bottomLayout = bottomLayout;
        this.rewardPager = rewardPager;
    }

    /**
     * Abstract, so each concrete subclass decides how the model reaches the views. The annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable StarRewardViewModel viewModel);

    /**
     * Supplies the process-wide default DataBindingComponent from DataBindingUtil, so callers need
     * no component of their own. As with LayoutInflater, attachToRoot only has an effect when root
     * is non-null.
     */
    @NonNull
    public static DialogStarRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated in favour of the three-argument overload. The cast assumes the binding
     * built for this layout is a DialogStarRewardBinding and throws ClassCastException otherwise.
     */
    @Deprecated
    @NonNull
    public static DialogStarRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (DialogStarRewardBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_star_reward,
                root,
                attachToRoot,
                bindingComponent);
    }
}
