/*
 * Holds two icon-and-label pairs of a layout, each an image view with a text view, passed in
 * through the constructor.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DualIconLabelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final TextView secondLabel;

    /**
     * Stores the views after ViewDataBinding has the component, root and local field count. The
     * pairs must be passed in order: first icon, first label, second icon, second label.
     */
    public DualIconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView firstIcon
        , TextView firstLabel
        , AppCompatImageView secondIcon
        , TextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
    }

}
