/*
 * Binds one filter item made of a Chip, its ConstraintLayout container and an indicator view,
 * together with a SubTabData and a RewardsView presenter. The static inflate creates it from the
 * item_revamp_rewards_filter layout with the default component. A subclass implements the two
 * setters that apply the data and presenter.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.rewards.data.model.SubTabData;

import app.account.revamp.rewards.viewmodel.RewardsView;

public abstract class RewardsFilterItemBinding extends ViewDataBinding {

    /**
     * Both public fields start null and hold whatever was last assigned to them.
     */
    public SubTabData mSubTab;

    public RewardsView mPresenter;


    @NonNull
    public final Chip chip;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View indicator;

    public RewardsFilterItemBinding(Object bindingComponent, View view, int localFieldCount,
                                    Chip chip, ConstraintLayout container, View indicator) {
        super(bindingComponent, view, localFieldCount);
        this.chip = chip;
        this.container = container;
        this.indicator = indicator;
    }

    /**
     * Abstract, so the concrete subclass decides how the tab data and presenter reach the views;
     * the annotations permit null for both.
     */
    public abstract void setSubTab(@Nullable SubTabData subTabData);

    public abstract void setPresenter(@Nullable RewardsView presenter);


    @NonNull
    public static RewardsFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default DataBindingComponent; the deprecated inflateInternal takes an
        // explicit component instead.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardsFilterItemBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast assumes this layout's binding class is RewardsFilterItemBinding and throws
        // ClassCastException otherwise.
        return (RewardsFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_revamp_rewards_filter, parent, attachToParent, component);
    }
}
