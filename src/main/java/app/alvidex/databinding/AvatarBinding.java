/*
 * Exposes the three image views of the avatar layout as final fields: an outer border image, the
 * circular avatar view and a border view. A subclass locates these views and passes them through
 * the constructor, and this class only keeps them for direct access.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.custom.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarBorderImage;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final AppCompatImageView borderView;

    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarBorderImage, CircleImageView avatarView, AppCompatImageView borderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBorderImage = avatarBorderImage;
        this.avatarView = avatarView;
        this.borderView = borderView;
    }
}
