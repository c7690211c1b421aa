/*
 * Holds a text view between two icons plus three nullable bound values (enabled, text and
 * checked). Each value is supplied through an abstract setter implemented by the concrete binding.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Boxed Booleans, so each of these can be null as well as true or false. All three start null.
     */
    public Boolean mEnabled;
    public String mText;
    public Boolean mChecked;

    public ToggleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setText(@Nullable String text);

    public abstract void setChecked(@Nullable Boolean checked);
}
