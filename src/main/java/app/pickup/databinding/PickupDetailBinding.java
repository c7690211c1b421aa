/*
 * Abstract base that holds five view references of a detail screen layout: an icon, a title, a
 * relative container, and a scroll view with its content layout. Subclasses find the views and
 * pass them in; the constructor only stores them and forwards the local field count to
 * ViewDataBinding.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class PickupDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public PickupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, RelativeLayout container, AppCompatTextView title,
      NestedScrollView scrollView, ConstraintLayout contentLayout) {
    // The local field count sets how many observable slots the binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
  }
}
