/*
 * Abstract holder for the product-detail video layout, exposing a circular loading view and a
 * MultiPlayerView. Instances are created through the static inflate methods, which pass
 * view_product_detail_exoplayer to inflateInternal. The concrete binding fills the two final
 * fields through this constructor, and they never change after that.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.MultiPlayerView;

public abstract class ProductDetailExoplayerBinding extends ViewDataBinding {
  @NonNull
  public final CircleLoadingView loadingView;

  @NonNull
  public final MultiPlayerView multiPlayerView;

  /**
   * Stores the two views exactly as received; both fields are final and are annotated as non-null.
   */
  public ProductDetailExoplayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleLoadingView loadingView, MultiPlayerView multiPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.multiPlayerView = multiPlayerView;
  }

  @NonNull
  public static ProductDetailExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_detail_exoplayer, root, attachToRoot, component);  }
}
