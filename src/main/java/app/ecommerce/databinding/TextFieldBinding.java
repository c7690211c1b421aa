/*
 * Abstract binding with a close icon, a title, a label and two text views. The constructor stores
 * them, and subclasses implement setTitle, whose value getTitle reads back from mTitle.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Public and unsynchronised; getTitle returns it unchanged, and it stays null until something
   * assigns it.
   */
  public String mTitle;

  public TextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , androidx.appcompat.widget.AppCompatImageView close, TextView firstTextView
    , TextView secondTextView
    , androidx.appcompat.widget.AppCompatTextView firstLabel
    , androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.close = close;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstLabel = firstLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * The parameter is nullable, so implementations must accept a null title.
   */
  public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
