/*
 * Binds a ConstraintLayout row holding an AppCompatButton, an AppCompatImageView and an
 * AppCompatTextView, and exposes a Channel as a plain public field; the constructor only stores
 * the four views.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.member.data.model.Channel;

public abstract class ChannelBinding extends ViewDataBinding {
  /**
   * Public and writable, with no setter here, so assigning it is an ordinary field write that
   * triggers no rebinding by itself.
   */
  public Channel channel;

  public ChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout rootLayout, AppCompatImageView iconView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;
}
