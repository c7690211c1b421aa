/*
 * Abstract base holding a title TextView, an SbuxVideoView and the EventHolder bound to them,
 * which a subclass stores and applies to the views.
 */
package app.alvidex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.callback.EventHolder;

import com.jaldara.cn.alvidex.widget.video.SbuxVideoView;

public abstract class VideoItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final SbuxVideoView videoView;

  public EventHolder mVideoData;

  public VideoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, SbuxVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.videoView = videoView;
  }
}
