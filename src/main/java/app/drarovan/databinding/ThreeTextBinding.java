/*
 * Abstract binding with three text views and four public value fields. Only the first text has an
 * abstract setter, and the class has no inflate or bind method of its own.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final TextView secondTextView;
  @NonNull
  public final TextView thirdTextView;
  /**
   * Of the four value fields, only mFirstText has a setter declared here; mSecondText, mThirdText
   * and mEnabled are plain public fields.
   */
  public abstract void setFirstText(@Nullable String FirstText);
  public String mFirstText;
  public String mSecondText;
  public String mThirdText;
  public Boolean mEnabled;
}
