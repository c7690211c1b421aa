/*
 * Holds a single text view for a message and an abstract setter for its nullable text, which is
 * kept in the mErrorMessage variable.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  public String mErrorMessage;

  public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  public abstract void setMessage(@Nullable String message);
}
