/*
 * An abstract binding over three text views and an icon, plus a JoinToGroupEntry that a subclass
 * binds to them through setEntry.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry;

public abstract class JoinGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Starts as null and holds the entry for the subclass's binding code.
   */
  public JoinToGroupEntry mEntry;

  public JoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView icon, AppCompatTextView subtitleText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  /**
   * Implemented by the subclass; the annotation permits null.
   */
  public abstract void setEntry(@Nullable JoinToGroupEntry entry);
}
