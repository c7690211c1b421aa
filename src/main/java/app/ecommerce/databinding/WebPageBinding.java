/*
 * Binds a web page layout made of an included toolbar held as a ProductDetailBinding, a star
 * loading view, a text view, a ConstraintLayout container and an SbuxWebView. Each reference is
 * final and set once by the constructor. The toolbar field is a binding object rather than a view,
 * so the toolbar's own views are reached through its fields.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.services.webview.SbuxWebView;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final ProductDetailBinding toolbar;

  @NonNull
  public final StarLoadingView starLoadingView;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final SbuxWebView webView;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductDetailBinding toolbar, StarLoadingView starLoadingView, AppCompatTextView tvAll,
      ConstraintLayout view, SbuxWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.starLoadingView = starLoadingView;
    this.tvAll = tvAll;
    this.view = view;
    this.webView = webView;
  }
}
