/*
 * Wraps one included layout binding and a JoinToGroupEntry variable that a generated subclass's
 * setEntry stores.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry;

public abstract class JoinToGroupBinding extends ViewDataBinding {
  @NonNull
  public final DrarovanLayoutJoinToGroupBinding mInclude;

  public JoinToGroupEntry mEntry;

  public JoinToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrarovanLayoutJoinToGroupBinding Include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInclude = Include;
    // Registers the include as a child binding, so a lifecycle owner or rebind applied here also
    // reaches it.
    setContainedBinding(mInclude);
  }

  public abstract void setEntry(@Nullable JoinToGroupEntry entry);
}
