package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

/**
 * Base binding of activity_rules_starbucks_now (its Impl is StarbucksNowRulesBindingImpl): the app
 * bar and the row that opens the pickup terms page.
 */
public abstract class RulesPickupBinding extends ViewDataBinding {

    @NonNull
    public final SbuxLightAppBar appBarLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    public RulesPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SbuxLightAppBar appBarLayout, ConstraintLayout bodyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bodyLayout = bodyLayout;
    }
}
