/*
 * Holds a video player's views: a circular loading indicator, the player view, a play button and a
 * cover image, each set once by the protected constructor. No variables, setters or inflate
 * helpers are declared, so all shown state lives in the views themselves.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.drarovan.base.view.MultiPlayerView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
  @NonNull
  public final CircleLoadingView loadingView;

  @NonNull
  public final MultiPlayerView multiPlayerView;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView playerCover;

  protected VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleLoadingView loadingView, MultiPlayerView multiPlayerView, AppCompatImageView playButton, AppCompatImageView playerCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.multiPlayerView = multiPlayerView;
    this.playButton = playButton;
    this.playerCover = playerCover;
  }

}
