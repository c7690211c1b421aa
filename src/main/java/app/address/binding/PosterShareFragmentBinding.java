/*
 * Holds the eleven views of a poster sharing popup: a root layout, a popup container, a share
 * image, a share text, two line views, a row of share icons, two share icons, a save icon and a
 * close icon. The constructor stores each view as passed. Two inflate methods build a concrete
 * subclass from the fragment_poster_share resource; the shorter one uses the default binding
 * component. It declares no variables.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class cannot be instantiated
 */
public abstract class PosterShareFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSave;
    @NonNull
    public final android.view.View leftLine;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout popupContainer;
    @NonNull
    public final android.view.View rightLine;
    @NonNull
    public final android.widget.LinearLayout shareIcons;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareImage;
    @NonNull
    public final android.widget.TextView shareText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wechatCommentShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wechatShare;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Unlike the field order, rootLayout comes first and the close and save icons come before the
     * line views. Five parameters are AppCompatImageViews, so a positional swap among them
     * compiles and binds the wrong image.
     */
    public PosterShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView iconClose
        , androidx.appcompat.widget.AppCompatImageView imageSave
        , android.view.View leftLine
        , androidx.constraintlayout.widget.ConstraintLayout popupContainer
        , android.view.View rightLine
        , android.widget.LinearLayout shareIcons
        , androidx.appcompat.widget.AppCompatImageView shareImage
        , android.widget.TextView shareText
        , androidx.appcompat.widget.AppCompatImageView wechatCommentShare
        , androidx.appcompat.widget.AppCompatImageView wechatShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconClose = iconClose;
        this.imageSave = imageSave;
        this.leftLine = leftLine;
        this.popupContainer = popupContainer;
        this.rightLine = rightLine;
        this.shareIcons = shareIcons;
        this.shareImage = shareImage;
        this.shareText = shareText;
        this.wechatCommentShare = wechatCommentShare;
        this.wechatShare = wechatShare;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static app.address.binding.PosterShareFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the caller does not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static app.address.binding.PosterShareFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the popup layout into root, attaching it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<app.address.binding.PosterShareFragmentBinding>inflateInternal(inflater, com.jaldara.cn.services.R.layout.fragment_poster_share, root, attachToRoot, component);
    }
}
