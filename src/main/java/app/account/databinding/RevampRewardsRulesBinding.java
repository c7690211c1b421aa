/*
 * Binding for a rewards-rules view: a root ConstraintLayout, a rules text view, a title text and a
 * divider, with an abstract setViewModel that takes a RevampRewardsRulesViewModel.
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

public abstract class RevampRewardsRulesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SbuxHtmlTextView rulesText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View divider;

    public RevampRewardsRulesBinding(Object _bindingComponent, View _root, int localFieldCount
            , ConstraintLayout rootLayout
            , SbuxHtmlTextView rulesText
            , AppCompatTextView titleText
            , View divider
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
        this.rulesText = rulesText;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * This class declares no field for the model; setViewModel accepts null.
     */
    public abstract void setViewModel(@Nullable RevampRewardsRulesViewModel viewModel);
}
