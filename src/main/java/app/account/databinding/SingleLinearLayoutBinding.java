package app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Single LinearLayout with no variables. rootLayout is exposed as root.
 */
public abstract class SingleLinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout root;

    public SingleLinearLayoutBinding(Object component, View root, int index, LinearLayout rootLayout) {
        super(component, root, index);
        this.root = rootLayout;
    }
}
