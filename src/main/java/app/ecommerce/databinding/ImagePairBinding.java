package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Two images side by side with title and subtitle texts. arrow and ivBg share a type, so
 * swapping their constructor arguments still compiles but swaps the views.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, AppCompatImageView ivBg, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.ivBg = ivBg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
