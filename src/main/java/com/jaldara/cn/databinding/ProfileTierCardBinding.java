/*
 * Declares the views and the bindable ProfileViewModel of the profile_tier_card layout, and leaves
 * the binding logic to a subclass that implements setViewModel. The static inflate and bind
 * methods get an instance through DataBindingUtil, supply the default binding component when none
 * is passed, and cast the result to this type.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.jaldara.cn.R;
import com.jaldara.cn.ui.account.libra.ProfileViewModel;
import com.jaldara.cn.ui.view.LevelProgressBar;

public abstract class ProfileTierCardBinding extends ViewDataBinding {

    /**
     * Each final view field is set once in the constructor, from the binding slot the subclass
     * maps to it.
     */
    @NonNull
    public final ImageView profileCardViewRules;
    @NonNull
    public final ConstraintLayout profileGoldContainer;
    @NonNull
    public final TextView profileGoldDescription;
    @NonNull
    public final TextView profileGoldPoints;
    @NonNull
    public final RoundCornerProgressBar profileGoldProgressBar;
    @NonNull
    public final ImageView profileGoldStar;
    @NonNull
    public final ConstraintLayout profileTierCard;
    @NonNull
    public final TextView profileTierDesp;
    @NonNull
    public final TextView profileTierExpire;
    @NonNull
    public final TextView profileTierLevel;
    @NonNull
    public final LevelProgressBar profileTierProgressbar;
    @NonNull
    public final TextView viewRuleText;
    /**
     * Holds the model last stored by the subclass; getViewModel returns it, or null before any is
     * set.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass needs. The views are assigned
     * in the parameter order the subclass passes them.
     */
    protected ProfileTierCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView profileCardViewRules, ConstraintLayout profileGoldContainer, TextView profileGoldDescription, TextView profileGoldPoints, RoundCornerProgressBar profileGoldProgressBar, ImageView profileGoldStar, ConstraintLayout profileTierCard, TextView profileTierDesp, TextView profileTierExpire, TextView profileTierLevel, LevelProgressBar profileTierProgressbar, TextView viewRuleText) {
        super(bindingComponent, root, localFieldCount);
        this.profileCardViewRules = profileCardViewRules;
        this.profileGoldContainer = profileGoldContainer;
        this.profileGoldDescription = profileGoldDescription;
        this.profileGoldPoints = profileGoldPoints;
        this.profileGoldProgressBar = profileGoldProgressBar;
        this.profileGoldStar = profileGoldStar;
        this.profileTierCard = profileTierCard;
        this.profileTierDesp = profileTierDesp;
        this.profileTierExpire = profileTierExpire;
        this.profileTierLevel = profileTierLevel;
        this.profileTierProgressbar = profileTierProgressbar;
        this.viewRuleText = viewRuleText;
    }

    /**
     * Implementations store the model, observe it and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel ViewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfileTierCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileTierCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root only supplies layout parameters. The cast holds
        // because DataBindingUtil creates the binding generated for profile_tier_card.
        return (ProfileTierCardBinding) DataBindingUtil.inflate(inflater, R.layout.profile_tier_card, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileTierCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileTierCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and no attach, so the returned root view is detached and uses its own
        // layout attributes.
        return (ProfileTierCardBinding) DataBindingUtil.inflate(inflater, R.layout.profile_tier_card, null, false, component);
    }

    public static ProfileTierCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileTierCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from profile_tier_card; the cast relies on the view having
        // come from that layout.
        return (ProfileTierCardBinding) bind(component, view, R.layout.profile_tier_card);
    }
}
