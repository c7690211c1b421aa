/*
 * Abstract binding for the view_exoplayer_use_controller layout, holding a loading view, a player
 * view and two image buttons. inflate passes the default binding component to
 * inflateWithComponent. That method inflates the layout through ViewDataBinding.inflateInternal
 * and casts the resulting concrete binding to this type. The subclass constructor hands the four
 * views to this class, which stores them as final fields.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.MultiPlayerView;

abstract public class ExoPlayerControllerBinding extends ViewDataBinding {

    @NonNull
    public final CircleLoadingView loadingView;
    @NonNull
    public final MultiPlayerView playerView;
    @NonNull
    public final AppCompatImageView prevButton;
    @NonNull
    public final AppCompatImageView nextButton;

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
     */
    @NonNull
    public static ExoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExoPlayerControllerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ExoPlayerControllerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_exoplayer_use_controller, root, attachToRoot, bindingComponent);
    }

    /**
     * The views arrive already found and cast, and callers then use these fields directly.
     */
    public ExoPlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleLoadingView loadingView, MultiPlayerView playerView, AppCompatImageView prevButton, AppCompatImageView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

}
