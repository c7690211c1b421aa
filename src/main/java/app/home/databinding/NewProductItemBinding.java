/*
 * Abstract data-binding holder for the new-product item layout: it keeps references to the
 * layout's views and a product variable, and a concrete subclass supplies setProduct. The static
 * inflate methods inflate item_home_new_product and cast the result to this type.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.data.models.NewProduct;

public abstract class NewProductItemBinding extends ViewDataBinding {

    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;

    @NonNull
    public final FrameLayout blurContainer;

    @NonNull
    public final SbuxImageView badgeImage;

    @NonNull
    public final Space spacer;

    @NonNull
    public final SbuxImageView productImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Plain public field that stays null until assigned; binding it to the views is left to the
     * subclass's setProduct.
     */
    public NewProduct product;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Views arrive in layout order, which differs from field order (productImage comes first); a
     * caller must pass them in exactly this parameter order.
     */
    public NewProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    SbuxImageView productImage, eightbitlab.com.blurview.BlurView blurView, FrameLayout blurContainer, SbuxImageView badgeImage,
                                    Space spacer, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, ConstraintLayout contentLayout
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.blurContainer = blurContainer;
        this.badgeImage = badgeImage;
        this.spacer = spacer;
        this.productImage = productImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    public abstract void setProduct(@Nullable NewProduct Product);

    @NonNull
    public static NewProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the cast relies on the layout
        // id being mapped to a subclass of this type.
        return (NewProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_new_product, root, attachToRoot, component);
    }
}
