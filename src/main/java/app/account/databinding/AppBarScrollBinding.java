/*
 * Holds references to five views of a layout: a SbuxLightAppBar, a ConstraintLayout content area,
 * a LinearLayout bottom bar, a CoordinatorLayout and a NestedScrollView. Callers use them directly
 * instead of looking each one up. A subclass passes in the view instances, and this class stores
 * each one once in a final field after the base ViewDataBinding constructor has run. It declares
 * no bound variables of its own.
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

public abstract class AppBarScrollBinding extends ViewDataBinding {

    @NonNull
    public final SbuxLightAppBar appBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final NestedScrollView scrollView;

    public AppBarScrollBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            SbuxLightAppBar appBar,
            ConstraintLayout contentLayout,
            LinearLayout bottomBar,
            CoordinatorLayout coordinatorLayout,
            NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
    }
}
