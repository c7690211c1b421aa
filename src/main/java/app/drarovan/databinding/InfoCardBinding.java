/*
 * Abstract binding for an info card with an icon, a root layout and three text views; it carries
 * description, title and subtitle strings that concrete subclasses set and bind.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Nullable description string; like mTitle and mSubtitle, it is assigned only through the
   * abstract setters below.
   */
  public String mDescription;

  public String mTitle;

  public String mSubtitle;

  /**
   * Views arrive in the order icon, root, description, title, subtitle and are stored unchanged;
   * no bind or inflate helper is offered, so instances come only from a concrete subclass.
   */
  public InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatTextView descriptionText,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setDescription(@Nullable String description);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
