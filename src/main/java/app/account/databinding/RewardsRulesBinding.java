/*
 * Holds final references to the views of a rewards rules layout. Sections 1, 2, 3, 4 and 6 each
 * have a container layout, a title and an HTML body; section 5 has only a title; there is also one
 * divider. Subclasses implement setViewModel to push a RevampRewardsRulesViewModel into these
 * views. The public viewModel field is not read in this class.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel;
import com.jaldara.cn.alvidex.html.view.SbuxHtmlTextView;

public abstract class RewardsRulesBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final SbuxHtmlTextView section1Body;
    @NonNull
    public final ConstraintLayout section1Layout;
    @NonNull
    public final AppCompatTextView section1Title;
    @NonNull
    public final SbuxHtmlTextView section2Body;
    @NonNull
    public final ConstraintLayout section2Layout;
    @NonNull
    public final AppCompatTextView section2Title;
    @NonNull
    public final SbuxHtmlTextView section3Body;
    @NonNull
    public final ConstraintLayout section3Layout;
    @NonNull
    public final AppCompatTextView section3Title;
    @NonNull
    public final SbuxHtmlTextView section4Body;
    @NonNull
    public final ConstraintLayout section4Layout;
    @NonNull
    public final AppCompatTextView section4Title;
    /**
     * Section 5 has no layout or body field here, only this title.
     */
    @NonNull
    public final AppCompatTextView section5Title;
    @NonNull
    public final SbuxHtmlTextView section6Body;
    @NonNull
    public final ConstraintLayout section6Layout;
    @NonNull
    public final AppCompatTextView section6Title;
    /**
     * Assigning this field directly neither notifies observers nor requests a rebind; setViewModel
     * is declared for that.
     */
    public RevampRewardsRulesViewModel viewModel;

    /**
     * Parameter suffixes do not follow section numbers. constraintLayout5, appCompatTextView6 and
     * sbuxHtmlTextView5 belong to section 6, and appCompatTextView5 is section 5's title, so a
     * subclass must pass views in exactly this order.
     */
    public RewardsRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, SbuxHtmlTextView sbuxHtmlTextView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView2, SbuxHtmlTextView sbuxHtmlTextView2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView3, SbuxHtmlTextView sbuxHtmlTextView3, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView4, SbuxHtmlTextView sbuxHtmlTextView4, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout5, AppCompatTextView appCompatTextView6, SbuxHtmlTextView sbuxHtmlTextView5, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.section1Layout = constraintLayout;
        this.section1Title = appCompatTextView;
        this.section1Body = sbuxHtmlTextView;
        this.section2Layout = constraintLayout2;
        this.section2Title = appCompatTextView2;
        this.section2Body = sbuxHtmlTextView2;
        this.section3Layout = constraintLayout3;
        this.section3Title = appCompatTextView3;
        this.section3Body = sbuxHtmlTextView3;
        this.section4Layout = constraintLayout4;
        this.section4Title = appCompatTextView4;
        this.section4Body = sbuxHtmlTextView4;
        this.section5Title = appCompatTextView5;
        this.section6Layout = constraintLayout5;
        this.section6Title = appCompatTextView6;
        this.section6Body = sbuxHtmlTextView5;
        this.divider = view;
    }

    /**
     * The concrete binding stores the view model and schedules the section views to be updated
     * from it.
     */
    public abstract void setViewModel(@Nullable RevampRewardsRulesViewModel revampRewardsRulesViewModel);
}
