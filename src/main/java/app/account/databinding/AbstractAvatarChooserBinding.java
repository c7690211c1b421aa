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

/**
 * Avatar chooser layout: cancel, choose-from-album and avatar-library texts and a divider. It declares no variables,
 * so binding it needs no setter calls.
 */
public abstract class AbstractAvatarChooserBinding
extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView chooseFromAlbum;
    @NonNull
    public final AppCompatTextView chooseFromAvatarLibrary;
    @NonNull
    public final SbuxDivider divider;

    public AbstractAvatarChooserBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView cancel, AppCompatTextView chooseFromAlbum, AppCompatTextView chooseFromAvatarLibrary, SbuxDivider divider) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.chooseFromAlbum = chooseFromAlbum;
        this.chooseFromAvatarLibrary = chooseFromAvatarLibrary;
        this.divider = divider;
    }

    /**
     * Inflates fragment_choose_avatar through the four-argument form with androidx.databinding.DataBindingUtil.getDefaultComponent() as the
     * component. The cast fails with ClassCastException if that layout yields another binding
     * type.
     */
    @NonNull
    public static AbstractAvatarChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AbstractAvatarChooserBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractAvatarChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AbstractAvatarChooserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_avatar, root, attachToRoot, bindingComponent);
    }
}
