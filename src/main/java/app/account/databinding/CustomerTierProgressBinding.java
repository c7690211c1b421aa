/*
 * Binds a CustomerTier to a progress layout made of a background view, a container, three
 * MilestoneView markers and two ProgressBar views. The view fields are fixed at construction. The
 * tier lives in a protected field that a concrete subclass fills through setCustomerTier, and
 * getCustomerTier reads it back unchanged.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.common.component.MilestoneView;
import com.jaldara.cn.baselib.user.CustomerTier;

public abstract class CustomerTierProgressBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass stores a value through setCustomerTier, so getCustomerTier can
     * return null.
     */
    protected CustomerTier customerTier;

    @NonNull
    public final View tierBackground;

    @NonNull
    public final ConstraintLayout progressContainer;

    @NonNull
    public final MilestoneView currentMilestone;

    @NonNull
    public final MilestoneView nextMilestone;

    @NonNull
    public final ProgressBar primaryProgress;

    @NonNull
    public final ProgressBar secondaryProgress;

    @NonNull
    public final MilestoneView finalMilestone;

    public CustomerTierProgressBinding(Object bindingComponent, View view, int localFieldCount,
                                       View tierBackground, ConstraintLayout progressContainer, MilestoneView currentMilestone, MilestoneView nextMilestone, ProgressBar primaryProgress, ProgressBar secondaryProgress, MilestoneView finalMilestone) {
        super(bindingComponent, view, localFieldCount);
        this.tierBackground = tierBackground;
        this.progressContainer = progressContainer;
        this.currentMilestone = currentMilestone;
        this.nextMilestone = nextMilestone;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
        this.finalMilestone = finalMilestone;
    }

    /**
     * Abstract, so the concrete subclass decides how the tier is stored and how the views react to
     * it; the annotation permits null.
     */
    public abstract void setCustomerTier(@Nullable CustomerTier customerTier);

    @Nullable
    public CustomerTier getCustomerTier() {
        return customerTier;
    }

}
