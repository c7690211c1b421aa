/*
 * Abstract data binding for a screen that combines plain views, a MultiPlayerView, a ViewPager2
 * and four included layouts, each exposed through its own child binding. A BaseComboViewModel
 * reaches the layout through the abstract setViewModel, which a subclass implements. The
 * constructor stores every view and registers each included binding as contained, tying the child
 * bindings to this one.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.drarovan.base.view.MultiPlayerView;

import drarovan.combo.vm.BaseComboViewModel;

abstract public class DraroVanHomeBinding extends ViewDataBinding {
    @NonNull
    public final View placeholderView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final CouponItemDetailBinding headerInclude;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ProgressOverlayBinding footerInclude;
    @NonNull
    public final CircleLoadingView loadingView;
    @NonNull
    public final MultiPlayerView playerView;
    @NonNull
    public final ProductSelectBinding mediaInclude;
    @NonNull
    public final CheckableItemBinding toolbarInclude;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final ViewPager2 viewPager;
    public BaseComboViewModel mViewModel;

    /**
     * Argument order must match what the subclass passes from its lookup; several arguments share
     * a type, such as the three AppCompatTextView ones, so a swap still compiles but wires the
     * wrong view.
     */
    public DraroVanHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeholderView, FrameLayout contentContainer, CouponItemDetailBinding headerInclude
        , AppCompatImageView closeButton, ProgressOverlayBinding footerInclude, CircleLoadingView loadingView
        , MultiPlayerView playerView, ProductSelectBinding mediaInclude, CheckableItemBinding toolbarInclude
        , FrameLayout overlayContainer, ImageView iconView, AppCompatTextView titleText
        , AppCompatTextView subtitleText, AppCompatTextView actionText, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.contentContainer = contentContainer;
        this.headerInclude = headerInclude;
        // Each setContainedBinding call here and below must come after the field it reads is
        // assigned; it makes this binding the parent of the included binding, so the child's
        // rebind requests go through it.
        setContainedBinding(this.headerInclude);
        this.closeButton = closeButton;
        this.footerInclude = footerInclude;
        setContainedBinding(this.footerInclude);
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.mediaInclude = mediaInclude;
        setContainedBinding(this.mediaInclude);
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(this.toolbarInclude);
        this.overlayContainer = overlayContainer;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable BaseComboViewModel viewModel);

}
