/*
 * Abstract binding base that holds a layout's RecyclerView and its DividerItemDecoration model.
 * Subclasses implement setModel to store the model and schedule a rebind.
 */
package app.alvidex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decoration.DividerItemDecoration;

public abstract class FloorRecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass's setModel and read by its executeBindings. getModel returns it as
     * is, which can be null.
     */
    public DividerItemDecoration mModel;

    public FloorRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable DividerItemDecoration model);

    @androidx.annotation.Nullable
    public DividerItemDecoration getModel() {
        return mModel;
    }

}
