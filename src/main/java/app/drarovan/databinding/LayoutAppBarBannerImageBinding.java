/*
 * Binding for a layout with a single banner image view and no variables. Its inflate methods load
 * R.layout.layout_app_bar_banner_image with the default or a given binding component.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class LayoutAppBarBannerImageBinding extends ViewDataBinding {
  public LayoutAppBarBannerImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bannerImage;
  @NonNull
  public static LayoutAppBarBannerImageBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutAppBarBannerImageBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding made for this layout is not this type.
    return (LayoutAppBarBannerImageBinding)inflateInternal(inflater, R.layout.layout_app_bar_banner_image, root, attachToRoot, bindingComponent);
  }
}
