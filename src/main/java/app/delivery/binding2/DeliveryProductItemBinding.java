/*
 * Abstract data-binding holder for a product item layout with no variables, setters or inflate
 * method. Its only behaviour is the constructor, which stores eleven view references from a
 * concrete subclass. The six text views, three image views, a divider and a ConstraintLayout Group
 * are exposed as public final fields, so callers update them directly.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryProductItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badge;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView unitText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;

    /**
     * Declared as a plain View, so any view type in that layout slot fits.
     */
    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references during
     * layout. Setting visibility on groupControls therefore changes all member views, and it can
     * override visibility set on a member directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupControls;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView extraIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    public DeliveryProductItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatImageView badge
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView unitText
        , androidx.appcompat.widget.AppCompatTextView countText
        , View divider
        , androidx.constraintlayout.widget.Group groupControls
        , androidx.appcompat.widget.AppCompatImageView extraIcon
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.image = image;
        this.badge = badge;
        this.priceText = priceText;
        this.unitText = unitText;
        this.countText = countText;
        this.divider = divider;
        this.groupControls = groupControls;
        this.extraIcon = extraIcon;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }



}
