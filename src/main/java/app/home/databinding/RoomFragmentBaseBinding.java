/*
 * Declares the abstract binding base for a layout with a close button and a fragment container
 * view. Subclasses pass both views, mapped from the inflated tree, to the constructor, which
 * stores them in final fields.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class RoomFragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FragmentContainerView roomFragmentContainer;

  public RoomFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, FragmentContainerView roomFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.roomFragmentContainer = roomFragmentContainer;
  }
}
