/*
 * Base type for bindings that expose one SbuxImageView as bannerImage. A subclass locates the view
 * and passes it in together with its observed field count.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class SbuxImageBinding extends ViewDataBinding {
  @NonNull
  public final SbuxImageView bannerImage;

  public SbuxImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbuxImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }
}
