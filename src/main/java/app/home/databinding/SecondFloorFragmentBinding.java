/*
 * Abstract data binding for the second-floor fragment layout that holds its title, subtitle, back
 * icon, root and web view as final fields, with no variables. Instances come from inflate, which
 * resolves R.layout.fragment_second_floor through ViewDataBinding.inflateInternal and casts the
 * result to this type.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.webview.SbuxWebView;

public abstract class SecondFloorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final SbuxWebView webView;

  /**
   * Views are assigned by position, so callers must pass them in the declared order: title, root,
   * back icon, subtitle, web view.
   */
  public SecondFloorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, ConstraintLayout rootLayout,
      AppCompatImageView backIcon, AppCompatTextView subtitleText, SbuxWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }

  @NonNull
  public static SecondFloorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil.getDefaultComponent() returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondFloorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout extends this class. component
    // may be null.
    return (SecondFloorFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_second_floor, root, attachToRoot, component);
  }
}
