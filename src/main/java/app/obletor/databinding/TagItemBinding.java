/*
 * Holds a tag item's root layout, icon and text view, stored once by the constructor so that
 * subclasses and callers can use them directly.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TagItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView tagIcon;
    @NonNull
    public final AppCompatTextView tagText;

    /**
     * Subclasses pass the views in declaration order: root layout, then icon, then text. The three
     * parameters have different types, so a wrong order fails to compile.
     */
    public TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView tagIcon
        , AppCompatTextView tagText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tagIcon = tagIcon;
        this.tagText = tagText;
    }
}
