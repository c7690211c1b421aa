/*
 * Gives direct access to the views of one checkable row: a checkbox, an icon image, a label and a
 * second text, all inside the couponsContent layout. A concrete subclass passes those views to the
 * constructor once, and the fields never change after that.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Checkable row built from a checkbox, an iconLayout and two text views. It declares no bindable
 * variables.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbCheck;

    @NonNull
    public final ConstraintLayout couponsContent;

    @NonNull
    public final AppCompatImageView iconLayout;

    @NonNull
    public final TextView label;

    @NonNull
    public final AppCompatTextView text;

    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox cbCheck, ConstraintLayout couponsContent, AppCompatImageView iconLayout,
        TextView label, AppCompatTextView text) {
        // The label and text arguments are a TextView and an AppCompatTextView. The assignments
        // follow the parameter order exactly, so a caller must pass the views in that order to
        // land them in the right fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.couponsContent = couponsContent;
        this.iconLayout = iconLayout;
        this.label = label;
        this.text = text;
    }
}
