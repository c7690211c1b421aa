/*
 * Abstract binding for an icon-and-text layout with a title string variable set through an
 * abstract setter.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  public String mTitle;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatImageView ivCheckoutBubbleInfo;

  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    // ivCheckoutBubbleInfo is given the same view as ivIcon, so a change made through either field
    // affects one image view.
    this.ivCheckoutBubbleInfo = ivIcon;
  }

  public abstract void setTitle(@Nullable String title);
}
