/*
 * Abstract binding that holds five view references: a light app bar, constraint and linear
 * containers, a coordinator layout and a nested scroll view. Each is final and set once in the
 * constructor. The class declares no binding variables and no inflate helpers.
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

public abstract class CoordinatorScrollBinding extends ViewDataBinding {

    @NonNull
    public final SbuxLightAppBar appBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final NestedScrollView scrollView;

    public CoordinatorScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, SbuxLightAppBar appBar, ConstraintLayout contentLayout, LinearLayout linearContainer, CoordinatorLayout coordinatorLayout, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.linearContainer = linearContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
    }

}
