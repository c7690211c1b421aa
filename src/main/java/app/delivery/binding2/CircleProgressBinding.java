/*
 * Abstract data-binding base for a progress-circle layout. It holds the image, title and subtitle
 * views that the implementing binding passes to its constructor, and keeps the loading flag. The
 * subclass's `setLoading` must store that flag, and `getLoading` returns it. `inflate` goes
 * through `DataBindingUtil`, which creates the concrete binding registered for the layout
 * resource.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.mod.R;

/**
 * Base binding of view_delivery_receipt_circle_progress (the receipt's progress circle), which
 * ColdChainProgressBinding implements: its views in the order the implementation passes them and
 * the loading variable.
 */
public abstract class CircleProgressBinding extends ViewDataBinding {
  @NonNull
  public final SbuxImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * This is null until the subclass stores a value, and `getLoading` hands it back unchanged, so
   * callers must handle null as well as true and false.
   */
  @Nullable
  protected Boolean loading;

  protected CircleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return loading;
  }

  @NonNull
  public static CircleProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // `DataBindingUtil` returns whichever binding class is mapped to this layout. The generic
    // return type is inferred as this base class, so callers never name the implementation.
    return DataBindingUtil.inflate(inflater, R.layout.view_delivery_receipt_circle_progress, root, attachToRoot);
  }
}
