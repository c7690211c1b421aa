/*
 * Holds a single text view reference for a layout; subclasses pass that view in already found.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
