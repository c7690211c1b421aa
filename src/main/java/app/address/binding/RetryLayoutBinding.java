/*
 * Declares a binding with no view fields; its only state is a Runnable retry action, stored by a
 * setter that a subclass implements.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RetryLayoutBinding extends ViewDataBinding {
  public Runnable mRetryAction;

  public RetryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRetryAction(@Nullable Runnable retryAction);
}
