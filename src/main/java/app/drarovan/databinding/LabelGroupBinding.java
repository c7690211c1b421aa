/*
 * An abstract binding over a constraint Group, an icon, a container and two text views, with three
 * string variables declared through abstract setters. Four extra fields are second names for the
 * same views.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class LabelGroupBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final ConstraintLayout clPromotionBar;

  /**
   * These strings start as null and hold the values a subclass binds through the three setters.
   */
  public String mTitle;

  public String mSubtitle;

  public String mDescription;

  public LabelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, AppCompatImageView icon, ConstraintLayout container,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.icon = icon;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    // tvCancel is the same object as primaryText, tvInfo as secondaryText, ivInfoIcon as icon, and
    // clPromotionBar as container. Any change made through either name affects the one shared
    // view.
    this.tvCancel = primaryText;
    this.tvInfo = secondaryText;
    this.ivInfoIcon = icon;
    this.clPromotionBar = container;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setDescription(@Nullable String description);
}
