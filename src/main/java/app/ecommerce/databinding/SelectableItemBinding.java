/*
 * Abstract binding for a selectable row, inside a root layout. It holds a checkbox, icon, arrow
 * and close images, seven text views, a divider, and top and bottom lines. It has no variables,
 * and the constructor sets all fifteen views once.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * divider is passed third, while topLine and bottomLine, of the same type, come last.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final AppCompatTextView noteView;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final View topLine;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Seven text views, three image views and three plain Views share a type within each group, so
     * positions alone route them: subtitleView comes first and rootLayout fifth.
     */
    public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView subtitleView
        , AppCompatCheckBox checkBox
        , View divider
        , AppCompatTextView titleView
        , ConstraintLayout rootLayout
        , AppCompatImageView iconView
        , AppCompatTextView priceView
        , AppCompatImageView arrowView
        , AppCompatImageView closeIcon
        , AppCompatTextView countView
        , AppCompatTextView noteView
        , AppCompatTextView statusView
        , AppCompatTextView actionView
        , View topLine
        , View bottomLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.divider = divider;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.closeIcon = closeIcon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.countView = countView;
        this.noteView = noteView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.rootLayout = rootLayout;
    }

}
