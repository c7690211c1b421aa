/*
 * Holds a nested IconTextBinding and a RecyclerView, both assigned once in the constructor and
 * final afterwards.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    /**
     * A binding rather than a view, so its views are reached through its own fields.
     */
    @NonNull
    public final IconTextBinding headerLayout;
    @NonNull
    public final RecyclerView itemList;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconTextBinding headerLayout, RecyclerView itemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.itemList = itemList;
    }
}
