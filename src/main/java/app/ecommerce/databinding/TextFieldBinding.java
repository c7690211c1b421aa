package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an icon, two texts and two labels. Subclasses implement setTitle.
 */
public abstract class TextFieldBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  /**
   * Never assigned here. It stays null unless a subclass's setTitle stores into it.
   */
  public String title;

  /**
   * The two text views share a type, and so do the two labels, so swapped arguments compile and
   * bind the wrong view.
   */
  public TextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , androidx.appcompat.widget.AppCompatImageView iconView, TextView firstTextView
    , TextView secondTextView
    , androidx.appcompat.widget.AppCompatTextView firstLabel
    , androidx.appcompat.widget.AppCompatTextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setTitle(@Nullable String Title);
}
