/*
 * Abstract binding for the revamped rewards screen that combines two included layouts, a header
 * and a footer binding, with a notification bubble and a star loading view. The constructor
 * registers both nested bindings as contained, so this binding drives their pending bindings along
 * with its own. The view model is supplied through the abstract setViewModel.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.soldelio.SbuxNotificationBubbleView;

public abstract class AbstractRevampRewardsBinding
extends ViewDataBinding {
    @NonNull
    public final RewardsBinding header;
    @NonNull
    public final SbuxNotificationBubbleView bubbleView;
    @NonNull
    public final StarLoadingView loadingView;
    @NonNull
    public final RewardsListBinding footer;
    public RevampRewardsViewModel viewModel;

    /**
     * localFieldCount goes to the superclass unchanged and sizes its observable slots.
     */
    public AbstractRevampRewardsBinding(Object bindingComponent, View root, int localFieldCount, RewardsBinding header, SbuxNotificationBubbleView bubbleView, StarLoadingView loadingView, RewardsListBinding footer) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Each nested binding goes to setContainedBinding right after it is stored. Keep this
        // pairing for any included layout added later.
        this.setContainedBinding(this.header);
        this.bubbleView = bubbleView;
        this.loadingView = loadingView;
        this.footer = footer;
        this.setContainedBinding(this.footer);
    }

    public abstract void setViewModel(@Nullable RevampRewardsViewModel viewModel);
}
