/*
 * Abstract data binding for a layout with one image view, kept in bannerImage; the imageUrl layout
 * variable is set through setImageUrl, which a subclass implements.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

abstract public class DraroVanBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bannerImage;
    public String mImageUrl;

    /**
     * _localFieldCount sizes the base class's table of observed fields used for change
     * notification.
     */
    public DraroVanBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }
    public abstract void setImageUrl(@Nullable String imageUrl);

}
