/*
 * Abstract binding for a dialog layout whose five views (an image, a close icon, an action button,
 * a constraint container and a linear layout) a concrete subclass supplies through the
 * constructor. inflate builds the dialog_fragment_with_image_and_close layout through the default
 * binding component, with an optional parent and attach flag.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class ImageCloseDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The first argument, layout, is stored as contentLayout, and the remaining arguments keep
     * their names. The order must match the one used by the subclass.
     */
    public ImageCloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, ConstraintLayout container, AppCompatImageView image, AppCompatImageView closeImage, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = layout;
        this.container = container;
        this.image = image;
        this.closeImage = closeImage;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ImageCloseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateWith with the default component, so the behaviour is identical apart
        // from the component choice.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageCloseDialogBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding generated for dialog_fragment_with_image_and_close
        // is this class or a subclass of it.
        return (ImageCloseDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_with_image_and_close, root, attachToRoot, component);
    }
}
