/*
 * Gives the Star-World activity card's code typed access to the six views of
 * item_activity_content, which the subclass's constructor fills once. The static inflate methods
 * inflate that layout through the data-binding runtime and return it cast to this type.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.obletor.R;

/**
 * Views of one Star-World activity card (image, title, subtitle, tag, shadow, registration text).
 */
public abstract class ActivityCardBinding extends ViewDataBinding {
  @NonNull
  public final SbuxImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final SbuxImageView tagImageView;

  @NonNull
  public final AppCompatImageView shadowView;

  @NonNull
  public final AppCompatTextView registerView;

  /**
   * The subclass passes the views in exactly this order, so changing the parameter order would put
   * a view into the wrong field.
   */
  public ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount, SbuxImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView, SbuxImageView tagImageView, AppCompatImageView shadowView, AppCompatTextView registerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tagImageView = tagImageView;
    this.shadowView = shadowView;
    this.registerView = registerView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component DataBindingUtil currently holds.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the runtime builds this type's subclass for item_activity_content;
    // another layout id here would throw ClassCastException.
    return (ActivityCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_content, root, attachToRoot, bindingComponent);
  }
}
