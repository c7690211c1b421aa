/*
 * Abstract binding for a layout holding an image view and a video view. It keeps the video URL
 * that getVideoUrl returns and leaves setVideoUrl to subclasses.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.widget.video.SbuxVideoView;

public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SbuxVideoView videoView;

  public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, SbuxVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.videoView = videoView;
  }

  @Nullable
  protected String mVideoUrl;

  @Nullable
  public String getVideoUrl() {
    return mVideoUrl;
  }

  /**
   * Abstract, so each subclass decides how a new URL reaches mVideoUrl and the views.
   */
  public abstract void setVideoUrl(@Nullable String videoUrl);
}
