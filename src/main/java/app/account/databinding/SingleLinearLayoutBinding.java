package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Single LinearLayout with no variables. rootLayout is exposed as emptyView (the id of the root view).
 */
public abstract class SingleLinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout emptyView;

    public SingleLinearLayoutBinding(Object component, View root, int index, LinearLayout rootLayout) {
        super(component, root, index);
        this.emptyView = rootLayout;
    }
}
