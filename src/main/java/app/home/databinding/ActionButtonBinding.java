/*
 * Holds references to an icon, a label and a retry button for one layout, and passes the binding
 * component, root view and observed-field count straight to ViewDataBinding; the three view fields
 * are final and set only here.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatButton retry;

  public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView labelView, AppCompatButton retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
    this.retry = retry;
  }
}
