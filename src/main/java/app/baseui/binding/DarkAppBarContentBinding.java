/*
 * Declares the views and app bar variable shared by dark app bar bindings, and inflates the
 * baseui_app_bar_dark_content layout into one. Subclasses implement setAppBar and do the actual
 * binding; inflate returns whatever binding type inflateInternal builds for that layout.
 */
package app.baseui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.navigation.appbar.SbuxDarkAppBar;

public abstract class DarkAppBarContentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView navIcon;
  @NonNull
  public final AppCompatImageView primaryIcon;
  @NonNull
  public final AppCompatImageView secondaryIcon;
  /**
   * Holds the app bar last passed to setAppBar; subclasses read it when binding.
   */
  public SbuxDarkAppBar mAppBar;

  public DarkAppBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView navIcon
    , AppCompatImageView primaryIcon
    , AppCompatImageView secondaryIcon
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navIcon = navIcon;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
  }
  public abstract void setAppBar(@Nullable SbuxDarkAppBar AppBar);

  @NonNull
  public static DarkAppBarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload lets a caller supply its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DarkAppBarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root; when it is false, root
    // still supplies the layout parameters.
    return (DarkAppBarContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.baseui_app_bar_dark_content, root, attachToRoot, bindingComponent);
  }
}
