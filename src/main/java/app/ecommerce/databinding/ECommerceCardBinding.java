/*
 * Holds direct references to the five views of a card layout: a constraint container, an icon and
 * three text views. Each reference is final and is assigned once in the constructor.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ECommerceCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Subclasses pass the inflated views here. The base ViewDataBinding first receives the
     * component, the root and the count of observed fields, and then each view is stored under its
     * own field.
     */
    public ECommerceCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvTitle = tvTitle;
    }

}
