/*
 * Abstract binding base that stores seven non-null view references given to its constructor and
 * passes the binding component, root and local field count to ViewDataBinding. It declares no
 * variables, setters or change tracking, so a concrete subclass supplies all binding logic. The
 * view fields are final and fixed at construction.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView footerText;

    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView codeText, TextView amountText, ConstraintLayout rootLayout, TextView noteText, AppCompatTextView actionText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.amountText = amountText;
        this.rootLayout = rootLayout;
        this.noteText = noteText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

}
