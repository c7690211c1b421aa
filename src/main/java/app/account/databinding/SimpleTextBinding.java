/*
 * Wraps a layout with one AppCompatTextView, exposed as a final field set once in the constructor.
 * The binding has no variables and no inflate helper.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView textView;

  public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
