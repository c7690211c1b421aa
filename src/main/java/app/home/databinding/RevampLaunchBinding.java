/*
 * Abstract binding for a layout holding a fragment container and a skip text view, plus a
 * RevampLaunchViewModel slot whose setter a subclass must implement.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaldara.cn.home.revamp.launch.RevampLaunchViewModel;

public abstract class RevampLaunchBinding extends ViewDataBinding {
  public RevampLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, TextView skipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.skipView = skipView;
  }

  public abstract void setViewModel(@Nullable RevampLaunchViewModel viewModel);

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView skipView;

  /**
   * Public and non-final; this class never assigns it, so it stays null until other code writes
   * it.
   */
  public RevampLaunchViewModel viewModel;
}
