/*
 * Holds typed references to the share panel's close button, its two share buttons and the two
 * layouts that contain them, filled in by a concrete subclass through the constructor. The
 * three-argument inflate uses the default binding component and inflates
 * R.layout.fragment_page_share into the given parent, attaching it only when attachToRoot is true.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.R;

public abstract class FragmentPageShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout momentLayout;

  @NonNull
  public final AppCompatImageView shareFriendButton;

  @NonNull
  public final AppCompatImageView shareWechatButton;

  @NonNull
  public final ConstraintLayout wechatLayout;

  /**
   * Every reference is final, so a binding always points at the views of the one tree it was
   * created for.
   */
  public FragmentPageShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, ConstraintLayout momentLayout,
      AppCompatImageView shareFriendButton, AppCompatImageView shareWechatButton,
      ConstraintLayout wechatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.momentLayout = momentLayout;
    this.shareFriendButton = shareFriendButton;
    this.shareWechatButton = shareWechatButton;
    this.wechatLayout = wechatLayout;
  }

  @NonNull
  public static FragmentPageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_share, root, attachToRoot, component);
  }
}
