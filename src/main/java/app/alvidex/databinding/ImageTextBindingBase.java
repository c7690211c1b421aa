/*
 * Abstract binding that holds an icon ImageView and a title TextView from the layout. It also has
 * a public viewModel field of type ActionHolder, which this class neither reads nor sets.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    public app.callback.ActionHolder viewModel;

    public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title, android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
