/*
 * Holds the web view and star loading view of the store-exploration page, and inflates
 * layout_explore_store_webview into that binding. inflate supplies the default binding component
 * to inflateWithComponent, which inflates through ViewDataBinding.inflateInternal and casts the
 * result. The two view fields are final and set once by the subclass constructor.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.obletor.R;
import com.jaldara.cn.services.webview.SbuxWebView;

/**
 * Views of the store-exploration web page: the bridge web view and its loading star.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final SbuxWebView webview;

  @NonNull
  public final StarLoadingView starLoadingView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SbuxWebView webview, StarLoadingView starLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
    this.starLoadingView = starLoadingView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on this layout producing a WebViewBinding subclass; if the layout's binding
    // is another type, this throws ClassCastException.
    return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_explore_store_webview, root, attachToRoot, bindingComponent);
  }
}
