/*
 * Declares typed references to a web screen's views: an app bar, a back button, a coordinator
 * layout, an SbuxJsBridgeWebView, a StarLoadingView and a content frame. It also declares two
 * nullable Boolean variables for loading and error visibility. Subclasses receive the views
 * through the constructor and must implement both setters. The class has no inflate method, so
 * instances come from a concrete subclass.
 */
package app.address.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.services.webview.SbuxJsBridgeWebView;

public abstract class WebActivityBinding extends ViewDataBinding {

    /**
     * These are held as Boolean rather than boolean so that null can be passed; how null is
     * treated is up to the implementing subclass.
     */
    public Boolean loadingVisible;
    public Boolean errorVisible;
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final SbuxJsBridgeWebView webView;
    @NonNull
    public final StarLoadingView loadingView;
    @NonNull
    public final FrameLayout contentFrame;


    public WebActivityBinding(
        Object bindingComponent, View root, int localFieldCount
        , SbuxLightAppBar appBar
        , ImageButton backButton
        , CoordinatorLayout coordinatorLayout
        , SbuxJsBridgeWebView webView
        , StarLoadingView loadingView
        , FrameLayout contentFrame

        ) {
        // Stores each view that is handed in; no lookup happens here, so the caller must pass
        // views from the same inflated root.
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.backButton = backButton;
        this.coordinatorLayout = coordinatorLayout;
        this.webView = webView;
        this.loadingView = loadingView;
        this.contentFrame = contentFrame;
        }




    public abstract void setLoadingVisible(@Nullable Boolean bindable);

    public abstract void setErrorVisible(@Nullable Boolean bindable);

}
