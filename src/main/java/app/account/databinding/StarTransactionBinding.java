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

/**
 * Base binding for the star transaction screen: app bar, tabs, filter spinner, list, empty text
 * and progress bar, plus an included rewards summary layout.
 */
public abstract class StarTransactionBinding extends ViewDataBinding {

    @NonNull
    public final SBSpinner spinner;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final LinearLayoutCompat filterContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RewardsSummaryBinding includedLayout;
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final SpringBackNestedScrollView scrollView;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    public StarTransactionViewModel mViewModel;


    /**
     * Arguments are positional and ordered unlike the fields, so any change here has to be
     * mirrored in every caller.
     */
    public StarTransactionBinding(Object bindingComponent, View root, int localFieldCount, SbuxLightAppBar appBar, SpringBackNestedScrollView scrollView, ContentLoadingProgressBar progressBar, SBSpinner spinner, LinearLayoutCompat filterContainer, TextView emptyText, TabLayout tabLayout, RecyclerView recyclerView, ConstraintLayout contentContainer, RewardsSummaryBinding includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.spinner = spinner;
        this.filterContainer = filterContainer;
        this.emptyText = emptyText;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.contentContainer = contentContainer;
        this.includedLayout = includedLayout;
        // The included summary binding becomes contained, so it rebinds within this binding's
        // pass.
        setContainedBinding(includedLayout);
    }

    public abstract void setViewModel(@Nullable StarTransactionViewModel viewModel);
}
