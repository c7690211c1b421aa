/*
 * Abstract binding with no variables that only holds a frame container and two image views, a left
 * and a right icon, taken in that order from the constructor.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImagesBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    public FrameImagesBinding(Object obj, View view, int localFieldCount, FrameLayout container, AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
