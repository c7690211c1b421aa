/*
 * Holds final references to a summary row's layout, icon, label text and value text. They are
 * assigned once by the constructor from views a concrete subclass supplies, and the class declares
 * no bound variables or inflate helpers.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final ConstraintLayout rowLayout;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Parameter order differs from field order: label, icon, value, then row layout. A subclass
     * that passes views in field order would swap them without any compile error when the types
     * match.
     */
    public SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = appCompatTextView;
        this.icon = appCompatImageView;
        this.valueText = appCompatTextView2;
        this.rowLayout = constraintLayout;
    }
}
