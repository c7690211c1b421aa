/*
 * Base binding for an item with an icon and a title text, holding two String variables, text and
 * starNumber, whose abstract setters a concrete binding implements.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    // variables
    public String text;
    public String starNumber;

    public TextItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView iconView,
            AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
    /**
     * The public text and starNumber fields are not assigned in this class; storing them is up to
     * the setter implementations.
     */
    public abstract void setText(@Nullable String Text);

    public abstract void setStarNumber(@Nullable String StarNumber);

}
