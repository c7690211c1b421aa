/*
 * Holds final references to a ConstraintLayout root, title and subtitle text views and an icon,
 * with no variables or inflate helper; a concrete binding passes the found views to the
 * constructor.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatImageView iconView;

    public TitleSubtitleBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatImageView iconView
    ) {
        // The superclass takes the root view and local field count first, and the four views are
        // then stored once in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

}
