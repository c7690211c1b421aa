/*
 * Binding base for the home task-center layout, whose only view reference is a web view. Callers
 * get an instance from the static inflate methods, which build the concrete binding from
 * R.layout.layout_home_task_center through ViewDataBinding.inflateInternal. The three-argument
 * form supplies the default binding component.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.webview.SbuxWebView;

public abstract class HomeTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final SbuxWebView webView;

  public HomeTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static HomeTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, so this is the four-argument overload with that default
    // filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data-binding runtime creating a subclass of this type for this layout
    // id. The component argument is marked nullable.
    return (HomeTaskCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_task_center, root, attachToRoot, component);
  }
}
