/*
 * Exposes the blur view and root constraint layout of the revamped home layout, with a view model
 * slot that concrete subclasses fill through the abstract setViewModel.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.revamp.RevampHomeViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class RevampHomeBinding2 extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Null until something assigns it, so any code reading it must allow for null.
     */
    public RevampHomeViewModel mViewModel;

    public RevampHomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        BlurView blurView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable RevampHomeViewModel viewModel);

}
