/*
 * Holds a maintenance screen's root layout, web view and loading view. It inflates the
 * activity_maintenance_h5 resource, always without a parent, into a concrete subclass.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class cannot be instantiated
 */
public abstract class MaintenanceBinding extends ViewDataBinding {

    @NonNull
    public final com.jaldara.cn.baseui.loading.star.StarLoadingView starLoadingView;
    @NonNull
    public final com.jaldara.cn.services.webview.SbuxWebView maintenanceView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The webView and loadingView parameters are stored under the names maintenanceView and
     * starLoadingView.
     */
    public MaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.jaldara.cn.services.webview.SbuxWebView webView
        , com.jaldara.cn.baseui.loading.star.StarLoadingView loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starLoadingView = loadingView;
        this.maintenanceView = webView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static MaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null root with attachToRoot false inflates the layout detached, so the caller must
        // attach the returned root view itself.
        return androidx.databinding.ViewDataBinding.<MaintenanceBinding>inflateInternal(inflater, com.jaldara.cn.services.R.layout.activity_maintenance_h5, null, false, component);
    }
}
