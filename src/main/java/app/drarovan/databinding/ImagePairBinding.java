/*
 * Abstract binding for two image views with two data variables, a String label and a Boolean
 * selected flag, whose abstract setters the concrete subclass implements.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageTwo;
    /**
     * Both fields are null until a value is assigned, and this class offers no getter for either
     * one.
     */
    public String mLabel;
    public Boolean mSelected;

    public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageView;
        this.imageTwo = imageView2;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setSelected(@Nullable Boolean selected);
}
