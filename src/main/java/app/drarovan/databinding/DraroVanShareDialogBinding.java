/*
 * Abstract data binding for the dialog_share_poster layout: a WrapContentHeightViewPager, a slide
 * text and a bottom bar of save and share images with their labels, all kept as final fields, with
 * no layout variables. DraroVanShareDialogBindingImpl is the subclass that finds these views and
 * passes them to the constructor; instances are made through the static inflate overloads.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.WrapContentHeightViewPager;

abstract public class DraroVanShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomButtons;
    @NonNull
    public final TextView saveImageText;
    @NonNull
    public final ImageView saveImageView;
    @NonNull
    public final ImageView shareToWeChatImage;
    @NonNull
    public final ImageView shareToWeChatMomentImage;
    @NonNull
    public final TextView shareToWeChatMomentText;
    @NonNull
    public final TextView shareToWeChatText;
    @NonNull
    public final TextView slideText;
    @NonNull
    public final WrapContentHeightViewPager viewPager;

    /**
     * Argument order is fixed by DraroVanShareDialogBindingImpl, which casts bindings[3], [9],
     * [8], [6], [4], [5], [7], [1] and [2] into these slots; with four TextView and three
     * ImageView arguments, a swap still compiles but wires the wrong view.
     */
    public DraroVanShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomButtons, TextView saveImageText, ImageView saveImageView
        , ImageView shareToWeChatImage, ImageView shareToWeChatMomentImage
        , TextView shareToWeChatMomentText, TextView shareToWeChatText
        , TextView slideText, WrapContentHeightViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtons = bottomButtons;
        this.saveImageText = saveImageText;
        this.saveImageView = saveImageView;
        this.shareToWeChatImage = shareToWeChatImage;
        this.shareToWeChatMomentImage = shareToWeChatMomentImage;
        this.shareToWeChatMomentText = shareToWeChatMomentText;
        this.shareToWeChatText = shareToWeChatText;
        this.slideText = slideText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DraroVanShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that takes the component from androidx.databinding.DataBindingUtil.getDefaultComponent() instead of the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the three-argument overload is the normal entry point.
     */
    @Deprecated
    @NonNull
    public static DraroVanShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while dialog_share_poster is bound by a DraroVanShareDialogBinding
        // subclass. Any other layout here fails with ClassCastException.
        return (DraroVanShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_poster, root, attachToRoot, component);
    }

}
