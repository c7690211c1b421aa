/*
 * Holds the five views of a layout built around a coordinator layout: an app bar, a scroll view, a
 * linear container and a constraint body. A concrete subclass supplies them through the
 * constructor.
 */
package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class CoordinatorScrollBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final NestedScrollView scrollView;

    public CoordinatorScrollBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxLightAppBar appBar
        , LinearLayout contentContainer
        , ConstraintLayout bodyLayout
        , CoordinatorLayout coordinatorLayout
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.bodyLayout = bodyLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
    }

}
