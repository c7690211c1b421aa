/*
 * Abstract binding that keeps the title, subtitle and video views of a card as final references
 * set once in the constructor. _localFieldCount is passed straight to ViewDataBinding.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.widget.CustomVideoView;

public abstract class VideoCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CustomVideoView videoView;

  public VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle, CustomVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }
}
