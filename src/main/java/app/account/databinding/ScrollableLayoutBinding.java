/*
 * Provides typed fields for an app bar, a header, a content layout, a coordinator layout and a
 * nested scroll view, with no binding variables. The constructor stores each view as passed and
 * hands the slot count to the base class.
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

public abstract class ScrollableLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * All five parameter types differ, so passing the declared views in the wrong order fails to
     * compile instead of silently misassigning fields.
     */
    public ScrollableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxLightAppBar appBar
        , LinearLayout header
        , ConstraintLayout contentLayout
        , CoordinatorLayout coordinatorLayout
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.header = header;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
    }

}
