/*
 * Data-binding base for fragment_home_product_channel_dialog_layout. It holds the root
 * FrameLayout, a BlurView, a content ConstraintLayout, a close image and an included toolbar
 * binding, plus one RevampHomeProductChannelDialogViewModel variable. The concrete subclass
 * supplies the views and implements setViewModel. inflate reaches that subclass through
 * ViewDataBinding.inflateInternal and returns it as this type.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class RevampHomeProductChannelDialogBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final BlurView blurView;

  /**
   * toolbar is the binding of an included layout, not a plain view, so its views are reached
   * through it.
   */
  @NonNull
  public final ProductChannelDialogBinding toolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SbuxImageView closeImage;

  /**
   * Variable slot for the dialog's view model; the matching setter is abstract here, and its body
   * lives in the concrete subclass.
   */
  public RevampHomeProductChannelDialogViewModel viewModel;

  public RevampHomeProductChannelDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, BlurView blurView,
      ProductChannelDialogBinding toolbar, ConstraintLayout contentLayout,
      SbuxImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.blurView = blurView;
    this.toolbar = toolbar;
    // setContainedBinding makes this binding the toolbar's container, so rebind requests from the
    // toolbar are passed up and handled in this binding's pass. It follows the assignment because
    // it reads the field.
    setContainedBinding(this.toolbar);
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
  }

  public abstract void setViewModel(
      @Nullable RevampHomeProductChannelDialogViewModel revampHomeProductChannelDialogViewModel);

  @NonNull
  public static RevampHomeProductChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload. It takes its component from androidx.databinding.DataBindingUtil.getDefaultComponent() and leaves the work to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RevampHomeProductChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout maps to a different binding class.
    return (RevampHomeProductChannelDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_home_product_channel_dialog_layout, root, attachToRoot, component);
  }
}
