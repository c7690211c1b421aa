/*
 * Holds references to the views of a star transaction screen: an app bar, a scroll view, a
 * progress bar, a spinner with its row and label, tabs, a RecyclerView list and a root layout. It
 * also keeps the binding of an included rewards summary layout. A StarTransactionViewModel
 * variable is declared with an abstract setter, left to a subclass.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldara.cn.account.common.component.SpringBackNestedScrollView;
import com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.uikit.widget.SBSpinner;

public abstract class StarTransactionBinding extends ViewDataBinding {

    @NonNull
    public final SBSpinner profileStarSpinner;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat profileStarSpinnerLl;
    @NonNull
    public final RecyclerView profileStarTransactionList;
    @NonNull
    public final TextView profileStarSpinnerText;
    /**
     * An included layout's binding rather than a view, so its own fields reach the summary's
     * views.
     */
    @NonNull
    public final RewardsSummaryBinding star;
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final SpringBackNestedScrollView profileScrollView;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final TabLayout profileStarTabLayout;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public StarTransactionViewModel mViewModel;


    public StarTransactionBinding(Object bindingComponent, View root, int localFieldCount, SbuxLightAppBar appBar, SpringBackNestedScrollView profileScrollView, ContentLoadingProgressBar progressBar, SBSpinner profileStarSpinner, LinearLayoutCompat profileStarSpinnerLl, TextView profileStarSpinnerText, TabLayout profileStarTabLayout, RecyclerView profileStarTransactionList, ConstraintLayout rootLayout, RewardsSummaryBinding star) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.profileScrollView = profileScrollView;
        this.progressBar = progressBar;
        this.profileStarSpinner = profileStarSpinner;
        this.profileStarSpinnerLl = profileStarSpinnerLl;
        this.profileStarSpinnerText = profileStarSpinnerText;
        this.profileStarTabLayout = profileStarTabLayout;
        this.profileStarTransactionList = profileStarTransactionList;
        this.rootLayout = rootLayout;
        this.star = star;
        // Registers the summary binding as contained in this one, so it is tied to this binding's
        // rebinding and lifecycle.
        setContainedBinding(star);
    }

    public abstract void setViewModel(@Nullable StarTransactionViewModel viewModel);
}
