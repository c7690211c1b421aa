/*
 * Holds the icon, text and container views of an icon-with-text layout; it has no inflate methods
 * or variables, so whoever constructs it supplies the views.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView iconTextLayoutText;

  @NonNull
  public final ConstraintLayout iconTextLayout;

  public IconTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView iconTextLayoutText,
      ConstraintLayout iconTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.iconTextLayoutText = iconTextLayoutText;
    this.iconTextLayout = iconTextLayout;
  }
}
