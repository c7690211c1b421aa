/*
 * Abstract data-binding base for a layout whose root is a ConstraintLayout holding one text view;
 * it stores both views and passes the binding component, root and observed-field count on to
 * ViewDataBinding.
 */
package app.baseui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseBinding extends androidx.databinding.ViewDataBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView textView;

    public ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;


    }



}
