/*
 * Binds a circular product item: it keeps references to a title text, a product view and the
 * circle frame, plus a name string that the subclass receives through setName. It has no inflate
 * helper, so a subclass or caller must build it from an inflated view.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

public abstract class CircleProductBinding extends ViewDataBinding {
  public String mName;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SbuxProductView productView;

  @NonNull
  public final CircleFrameLayout circleFrame;

  public CircleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, SbuxProductView productView, CircleFrameLayout circleFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.productView = productView;
    this.circleFrame = circleFrame;
  }

  /**
   * The annotation allows null, so the subclass must handle a missing name when it binds the
   * title.
   */
  public abstract void setName(@Nullable String name);
}
