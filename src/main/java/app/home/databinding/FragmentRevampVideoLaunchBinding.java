/*
 * Abstract data-binding holder for the fragment_revamp_video_launch layout, giving typed access to
 * a preview image and a VideoView. Instances come from inflate, which forwards to
 * ViewDataBinding.inflateInternal with that layout resource. No variables are declared, so nothing
 * here binds data into the two views.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public abstract class FragmentRevampVideoLaunchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final VideoView video;

  public FragmentRevampVideoLaunchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView preview, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.video = video;
  }

  @NonNull
  public static FragmentRevampVideoLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers without a custom
    // DataBindingComponent can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevampVideoLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentRevampVideoLaunchBinding>inflateInternal(inflater, R.layout.fragment_revamp_video_launch, root, attachToRoot, component);
  }
}
