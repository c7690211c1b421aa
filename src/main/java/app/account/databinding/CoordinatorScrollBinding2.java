/*
 * Holds the five views of the rules screen, passed in once by the subclass and stored unchanged;
 * it declares no variables and leaves all binding logic to that subclass.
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

/**
 * Base binding of activity_rules_1971_salon (its Impl is Rules1971SalonBinding): the app bar, the
 * clickable terms row, the scroll container, the coordinator and the scroll view.
 */
public abstract class CoordinatorScrollBinding2 extends ViewDataBinding {

    /**
     * Final and non-null: the binding never replaces these views after construction.
     */
    @NonNull
    public final SbuxLightAppBar appBarLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout constraintScroller;

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final NestedScrollView scroller;

    /**
     * Each parameter has its own type, so passing them out of order fails to compile.
     */
    public CoordinatorScrollBinding2(Object _bindingComponent, View _root, int _localFieldCount, SbuxLightAppBar appBarLayout, ConstraintLayout rootLayout, LinearLayout constraintScroller, CoordinatorLayout coordinatorRoot, NestedScrollView scroller) {
        // The base constructor runs first; each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.constraintScroller = constraintScroller;
        this.coordinatorRoot = coordinatorRoot;
        this.scroller = scroller;
    }
}
