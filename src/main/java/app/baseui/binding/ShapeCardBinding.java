/*
 * Abstract base for bindings of a card with a shapeable image and four text views. It also holds
 * five variable fields that TipCardBinding fills in its setters and reads in executeBindings. The
 * constructor stores the given views and passes the component, root and local field count to
 * ViewDataBinding.
 */
package app.baseui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ShapeCardBinding extends  androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView footerView;
    // variables
    public java.lang.String text3;
    /**
     * Like text3 above, these are plain fields: writing one directly sets no dirty bit and
     * requests no rebind.
     */
    public java.lang.String text1;
    public java.lang.Integer number1;
    public java.lang.String text2;
    public java.lang.Integer number2;

    public ShapeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView image
        , android.widget.TextView titleView
        , android.widget.TextView descriptionView
        , android.widget.TextView priceView
        , android.widget.TextView footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.footerView = footerView;
    }
}
