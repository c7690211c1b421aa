/*
 * Abstract data-binding base for the notification bubble layout, holding its action button, icon,
 * message text and close icon. Both static inflate methods end in ViewDataBinding.inflateInternal,
 * which inflates that layout and returns its binding, typed here as this base class.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;

public abstract class NotificationBubbleBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final AppCompatImageView closeView;

  public NotificationBubbleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageView iconView, TextView messageView,
      AppCompatImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.messageView = messageView;
    this.closeView = closeView;
  }

  @NonNull
  public static NotificationBubbleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationBubbleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflater here, unlike the view-binding classes in this
    // package, which attach by hand after inflating.
    return ViewDataBinding.<NotificationBubbleBaseBinding>inflateInternal(inflater, R.layout.sbux_notification_bubble_view, root, attachToRoot, component);
  }
}
