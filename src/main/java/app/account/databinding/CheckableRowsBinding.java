/*
 * Holds references to one checkbox and seven text views of a checkable row, for a concrete
 * subclass that locates the views and passes them to the constructor.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class CheckableRowsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * The first three arguments go unchanged to ViewDataBinding. Each view is kept in a final field,
   * so callers can read it directly once construction ends.
   */
  public CheckableRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView bodyText, AppCompatTextView captionText, AppCompatTextView footerText,
      AppCompatTextView actionText, AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.actionText = actionText;
    this.noteText = noteText;
  }
}
