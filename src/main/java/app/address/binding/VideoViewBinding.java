/*
 * Holds a frame container and a video view from a layout that has no bindable variables. Being
 * abstract, it is used through a subclass that passes both views to the constructor.
 */
package app.address.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.widget.video.SbuxVideoView;

public abstract class VideoViewBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout container;

	@NonNull
	public final SbuxVideoView videoView;

	public VideoViewBinding(Object bindingComponent, View root, int localFieldCount
		, FrameLayout container
		, SbuxVideoView videoView
		) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.videoView = videoView;
	}

}
