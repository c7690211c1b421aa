/*
 * Binding for the avatar preview layout, built from fragment_preview_avatar by two static inflate
 * methods that return it typed as this class. It declares no variables, so it keeps only view
 * references.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;

/**
 * Views of the avatar preview: two images, a divider and the modify-avatar text.
 */
public abstract class PreviewAvatarBinding extends ViewDataBinding {
    @NonNull
    public final SbuxImageView avatarImage;
    @NonNull
    public final SbuxImageView backgroundImage;
    @NonNull
    public final SbuxDivider divider;
    @NonNull
    public final AppCompatTextView modifyAvatar;

    /**
     * avatarImage and backgroundImage share a type and differ only by position, so swapping those
     * two arguments compiles but binds each field to the other view.
     */
    public PreviewAvatarBinding(Object _bindingComponent, View _root, int localFieldCount
            , SbuxImageView avatarImage
            , SbuxImageView backgroundImage
            , SbuxDivider divider
            , AppCompatTextView modifyAvatar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.divider = divider;
        this.modifyAvatar = modifyAvatar;
    }

    /**
     * Delegates to the four-argument form, using androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static PreviewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root the inflated view gets no parent and attachToRoot is ignored; with a root
     * and attachToRoot true, the view is added to that root.
     */
    @Deprecated
    @NonNull
    public static PreviewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // The cast is not checked at compile time and throws ClassCastException if the layout's
        // binding is not a PreviewAvatarBinding.
        return (PreviewAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview_avatar, root,
                attachToRoot, component);
    }
}
