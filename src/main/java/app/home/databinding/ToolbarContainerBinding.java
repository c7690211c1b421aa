/*
 * Holds the app bar and the fragment container view for a layout that hosts a fragment below a
 * toolbar; a concrete subclass passes both views into the constructor.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appBar, FragmentContainerView fragmentContainer) {
    // Attaches the binding to the root before storing the two final view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
  }

}
