package app.ecommerce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an ivGif with title and subtitle text. There are no variables, so content is set on the
 * views directly.
 */
public abstract class ECommerceTextImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvSubtitle and tvTitle share a type, so their argument order must match what each field is
   * meant to show.
   */
  public ECommerceTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGif, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
