/*
 * Gives typed access to a web page screen's five views: a CoordinatorLayout, an AppBarLayout, a
 * CollapsingToolbarLayout, an app bar and a BridgeWebView. It declares no variables.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.baselib.jsbridge.BridgeWebView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final BridgeWebView jsBridgeWebView;
    @NonNull
    public final SbuxLightAppBar appBar;

    /**
     * The views are kept exactly as passed; with no setter or variable declared, nothing here
     * triggers a rebind, and loading the web view is left to the code that holds this binding.
     */
    public WebPageBinding(Object _bindingComponent, View _root, int localFieldCount
            , AppBarLayout appBarLayout
            , CollapsingToolbarLayout collapsingToolbar
            , CoordinatorLayout coordinator
            , BridgeWebView jsBridgeWebView
            , SbuxLightAppBar appBar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.jsBridgeWebView = jsBridgeWebView;
        this.appBar = appBar;
    }
}
