package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.revamp.RevampMainActivity;

/**
 * Binding of activity_revamp_main: the tab content frame, the included bottom navigation and the
 * view the status bar insets are applied to; its one variable is the main screen itself.
 */
public abstract class ActivityRevampMainBinding extends ViewDataBinding {
  @NonNull
  public final View hasGrayScaleTheme;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final BottomNavigationBinding revampBottomNavigationContainer;

  @Bindable
  protected RevampMainActivity mModel;

  protected ActivityRevampMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View hasGrayScaleTheme, FrameLayout navHostFragment,
      BottomNavigationBinding revampBottomNavigationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasGrayScaleTheme = hasGrayScaleTheme;
    this.navHostFragment = navHostFragment;
    this.revampBottomNavigationContainer = revampBottomNavigationContainer;
  }

  public abstract void setModel(@Nullable RevampMainActivity model);

  @Nullable
  public RevampMainActivity getModel() {
    return mModel;
  }
}
