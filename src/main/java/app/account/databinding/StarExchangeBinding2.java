/*
 * Holds the views of a screen built from a collapsing app bar, a coordinator layout, a content
 * frame and a floating action pill. It also holds two bound variables, a selection flag and a view
 * model, each with an abstract setter that a subclass implements to apply it. The constructor only
 * stores the view references.
 */
package app.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeViewModel;
import com.jaldara.cn.alvidex.custom.CollapsingAppbar;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;

public abstract class StarExchangeBinding2 extends ViewDataBinding {
    @NonNull
    public final CollapsingAppbar appBar;

    @NonNull
    public final FloatingResizableActionPillCompact actionPill;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * A boxed Boolean, so it can be null as well as true or false. Code that unboxes it has to
     * handle null.
     */
    public Boolean mIsSelected;

    public StarExchangeViewModel mViewModel;

    public StarExchangeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CollapsingAppbar appBar, FloatingResizableActionPillCompact actionPill,
        CoordinatorLayout coordinatorLayout, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionPill = actionPill;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
    }

    /**
     * Both setters accept null and are independent of each other. The order in which they are
     * called is left to the subclass.
     */
    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setViewModel(@Nullable StarExchangeViewModel viewModel);
}
