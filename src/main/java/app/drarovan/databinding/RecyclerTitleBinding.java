/*
 * Abstract binding that holds a close button and a RecyclerView, plus a title whose setter a
 * subclass supplies.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerTitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final RecyclerView recyclerView;

    public abstract void setTitle(@Nullable String title);

    /**
     * Public storage for the title, next to the abstract setter.
     */
    public String title;

    /**
     * Stores the two views passed in by the subclass constructor.
     */
    public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

}
