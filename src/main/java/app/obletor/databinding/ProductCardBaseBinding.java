/*
 * Holds the nine views of a product card for a subclass that maps them from the layout. These
 * include an image, title and subtitle texts, a number, a star icon, a badge and a gray overlay
 * group. There are no variables, and the constructor stores each view in a final, non-null field.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class ProductCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView badgeText;

    @NonNull
    public final ConstraintLayout grayLayout;

    @NonNull
    public final AppCompatImageView grayIcon;

    @NonNull
    public final SbuxImageView productImage;

    @NonNull
    public final AppCompatImageView starIcon;

    @NonNull
    public final AppCompatTextView grayText;

    @NonNull
    public final AppCompatTextView numberText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Five arguments are AppCompatTextView, so only this order ties each index the subclass picks
     * to the right field. For example, the subclass's first slot, bindings[9], becomes badgeText.
     */
    public ProductCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView badgeText, ConstraintLayout grayLayout, AppCompatImageView grayIcon,
     SbuxImageView productImage,
     AppCompatImageView starIcon, AppCompatTextView grayText, AppCompatTextView numberText, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.grayLayout = grayLayout;
        this.grayIcon = grayIcon;
        this.productImage = productImage;
        this.starIcon = starIcon;
        this.grayText = grayText;
        this.numberText = numberText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
