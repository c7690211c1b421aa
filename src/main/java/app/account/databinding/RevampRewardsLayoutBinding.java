/*
 * Declares the views a rewards screen binding exposes: two nested bindings for included layouts, a
 * notification bubble and a star loading view. It also holds the view model field that subclasses
 * set. The constructor stores each view and registers both nested bindings with
 * setContainedBinding, so a rebind requested by either one is passed up to this binding.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.soldelio.SbuxNotificationBubbleView;

/**
 * Base binding of activity_revamp_rewards (its Impl is RevampRewardsBinding): the app bar include
 * (header), the notification bubble, the loading view, the rewards list include (footer) and the
 * view model variable.
 */
public abstract class RevampRewardsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RewardsBinding header;

    @NonNull
    public final SbuxNotificationBubbleView notificationBubble;

    @NonNull
    public final StarLoadingView starLoadingView;

    @NonNull
    public final RewardsListBinding footer;

    @Nullable
    public RevampRewardsViewModel mViewModel;

    public RevampRewardsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RewardsBinding header, SbuxNotificationBubbleView notificationBubble, StarLoadingView starLoadingView, RewardsListBinding footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Each nested binding must be registered after its field is assigned, because
        // setContainedBinding needs the non-null binding to link it to this parent.
        setContainedBinding(this.header);
        this.notificationBubble = notificationBubble;
        this.starLoadingView = starLoadingView;
        this.footer = footer;
        setContainedBinding(this.footer);
    }

    /**
     * The concrete binding decides how a new model is stored and whether it marks flags dirty.
     */
    public abstract void setViewModel(@Nullable RevampRewardsViewModel viewModel);
}
