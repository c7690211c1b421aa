/*
 * Exposes a check icon, an icon and two text views, together with title, subtitle and checked
 * variables. This class declares their setters but leaves them to a generated subclass, and it
 * offers no getters.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public String mTitle;

  public String mSubtitle;

  /**
   * The checked state is a boxed Boolean, so it can be null as well as true or false. Anything
   * reading it must handle null before unboxing.
   */
  public Boolean mChecked;

  public CheckboxTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkIcon, AppCompatImageView icon, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setChecked(@Nullable Boolean checked);
}
