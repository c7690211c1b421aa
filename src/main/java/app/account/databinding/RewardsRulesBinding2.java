/*
 * Holds a light app bar and the binding of an included rules layout, plus a
 * RevampRewardsRulesViewModel variable whose setter is abstract.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class RewardsRulesBinding2 extends ViewDataBinding {

    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final RevampRewardsRulesBinding includedLayout;
    public RevampRewardsRulesViewModel mViewModel;


    public RewardsRulesBinding2(Object bindingComponent, View root, int localFieldCount, SbuxLightAppBar appBar, RevampRewardsRulesBinding includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.includedLayout = includedLayout;
        // Registers the included binding as contained in this one, so it is tied to this binding's
        // rebinding and lifecycle.
        setContainedBinding(includedLayout);
    }

    public abstract void setViewModel(@Nullable RevampRewardsRulesViewModel viewModel);
}
