/*
 * Holds typed references to the views of a layout with an app bar, a nested scroll view, a loading
 * view and a web view. Subclasses hand these views and the observed-field count to the
 * constructor, which forwards the count to ViewDataBinding and keeps the four views in final
 * fields.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarWebBinding extends ViewDataBinding {

	@NonNull
	public final com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar appBar;
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollView;
	@NonNull
	public final com.jaldara.cn.baseui.loading.star.StarLoadingView loadingView;
	@NonNull
	public final android.webkit.WebView webView;
	public AppBarWebBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar appBar
		, androidx.core.widget.NestedScrollView scrollView
		, com.jaldara.cn.baseui.loading.star.StarLoadingView loadingView
		, android.webkit.WebView webView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.scrollView = scrollView;
		this.loadingView = loadingView;
		this.webView = webView;
	}

}
