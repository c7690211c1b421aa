/*
 * Abstract holder for a title binding: one bound string in mText and no view fields, with
 * PickupTitleBindingImpl adding the views.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PickupTitleBinding2 extends ViewDataBinding {
    public String mText;

    public PickupTitleBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
