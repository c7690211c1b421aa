/*
 * Abstract base for a layout binding that exposes a constraint layout, a frame container and an
 * included bottom navigation binding as final fields, leaving variables and rebinding to
 * subclasses.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RoomBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomNavigationBinding includedLayout;

  public RoomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, FrameLayout frameContainer,
      BottomNavigationBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.frameContainer = frameContainer;
    this.includedLayout = includedLayout;
    // Makes this binding the container of the included one, so rebinds requested by the child are
    // routed through this binding.
    setContainedBinding(this.includedLayout);
  }
}
