/*
 * Abstract data-binding holder that keeps final references to an app bar, a frame container and a
 * divider, set once in the constructor; it declares no binding variables, setters or inflate
 * helpers of its own.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class AppBarDividerBinding extends ViewDataBinding {

  @NonNull public final SbuxLightAppBar appBar;

  @NonNull public final FrameLayout container;

  @NonNull public final SbuxDivider divider;

  public AppBarDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appBar, FrameLayout container, SbuxDivider divider) {
    // The superclass must be initialized first, and only then are the three view references stored
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.divider = divider;
  }
}
