package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four views for the layout. It declares no variables, so writing to the views is left to
 * subclasses or callers.
 */
public abstract class TextPairCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icon;

    public TextPairCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatTextView name, ConstraintLayout container,
        AppCompatImageView icon) {
        // The local field count goes to ViewDataBinding unchanged. The views are stored without
        // null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.name = name;
        this.container = container;
        this.icon = icon;
    }
}
