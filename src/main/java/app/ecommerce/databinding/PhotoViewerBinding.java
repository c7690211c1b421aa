/*
 * Abstract binding that keeps a back button, a text view, a container and a HackyViewPager as
 * final public fields for direct access. It declares no bindable variables.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.widget.photoview.HackyViewPager;

public abstract class PhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Fields are assigned in argument order; the int counts observed fields and goes straight to
   * ViewDataBinding.
   */
  public PhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView textView, ConstraintLayout container,
      HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.textView = textView;
    this.container = container;
    this.viewPager = viewPager;
  }
}
