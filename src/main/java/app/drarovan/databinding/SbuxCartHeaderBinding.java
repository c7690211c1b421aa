/*
 * Exposes a cart header's edit text, its product view and the circular container around that
 * product view, plus one nullable name variable. getName only returns what the subclass's setName
 * left in the protected name field, and gives null until that has happened.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class SbuxCartHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView editView;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final CircleFrameLayout productViewEditContainer;

  /**
   * Read back by getName. This class never writes it, so any value comes from the subclass.
   */
  @Nullable
  protected String name;

  protected SbuxCartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView editView, SbuxProductView productView, CircleFrameLayout productViewEditContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.productView = productView;
    this.productViewEditContainer = productViewEditContainer;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

}
