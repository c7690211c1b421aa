/*
 * Holds direct references to the views of a list section: a root ConstraintLayout, a separator and
 * a spacer view, a label, a RecyclerView for the items, and a nested CheckboxItemBinding used as
 * the footer. The constructor only hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view as passed. The class keeps no binding variables of its
 * own.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludedListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separator;
    @NonNull
    public final CheckboxItemBinding footer;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final View spacer;

    public IncludedListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                  View separator, CheckboxItemBinding footer, RecyclerView itemList,
                                  AppCompatTextView labelText, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.footer = footer;
        this.itemList = itemList;
        this.labelText = labelText;
        this.spacer = spacer;
    }
}
