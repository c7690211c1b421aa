/*
 * Abstract data-binding base for a list layout. It holds a recycler view, title, subtitle,
 * divider, icon, action text and a guideline as final non-null fields. The constructor assigns all
 * of them once, after passing the binding component, root and local field count to the superclass.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomThemeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    /**
     * Typed as a plain View, so the divider slot is not tied to a particular widget class.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView actionView;
    /**
     * The constraint guideline is exposed like the other views.
     */
    @NonNull
    public final Guideline guideline;

    public RoomThemeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, AppCompatTextView titleView, AppCompatTextView subtitleView
        , View dividerView, AppCompatImageView iconView, AppCompatTextView actionView
        , Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.guideline = guideline;
    }

}
