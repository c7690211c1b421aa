package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Row of icon, title and subtitle. It declares no variable setters.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * titleView and subtitleView share a type, so their order here must match the caller's.
     */
    public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, AppCompatTextView titleView
        , AppCompatTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
