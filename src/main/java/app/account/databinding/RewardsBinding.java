/*
 * Holds the rewards list, app bar, tab layout and divider of a rewards screen, together with a
 * RevampRewardsViewModel. The constructor only hands the root and field count to ViewDataBinding
 * and stores the four views. Binding the model is left to the subclass that implements
 * setViewModel.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class RewardsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rewardsList;

    @NonNull
    public final SbuxLightAppBar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View divider;

    /**
     * Public and mutable. Nothing in this class assigns it, so it reads null until a subclass or
     * caller sets it.
     */
    public RevampRewardsViewModel mViewModel;


    public RewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RecyclerView rewardsList, SbuxLightAppBar toolbar, TabLayout tabLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rewardsList = rewardsList;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable RevampRewardsViewModel ViewModel);

}
