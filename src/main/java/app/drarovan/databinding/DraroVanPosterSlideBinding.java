/*
 * Abstract data binding for the item_poster_slide_image_view layout, holding two image views as
 * final fields with no layout variables; the static inflate overloads create it.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

abstract public class DraroVanPosterSlideBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView secondaryImage;

    /**
     * Both arguments are AppCompatImageView, so swapping closeImage and secondaryImage in the
     * subclass still compiles but wires each field to the other view.
     */
    public DraroVanPosterSlideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeImage, AppCompatImageView secondaryImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.secondaryImage = secondaryImage;
    }

    @NonNull
    public static DraroVanPosterSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraroVanPosterSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_poster_slide_image_view being bound by a
        // DraroVanPosterSlideBinding subclass, or it throws ClassCastException.
        return (DraroVanPosterSlideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_poster_slide_image_view, root, attachToRoot, component);
    }

}
