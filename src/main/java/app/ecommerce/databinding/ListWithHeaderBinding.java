/*
 * Holds a list with a header: a nested FilterCheckBinding as header, a RecyclerView and two title
 * text views. All are final, and there are no bindable variables.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithHeaderBinding extends ViewDataBinding {
    @NonNull
    public final FilterCheckBinding headerBinding;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * textTitle and tvTitle are distinct views of one type, told apart only by constructor
     * argument order.
     */
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView tvTitle;
    public ListWithHeaderBinding(Object bindingComponent, View root, int localFieldCount,
        FilterCheckBinding headerBinding, RecyclerView recyclerView, AppCompatTextView textTitle,
        AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.tvTitle = tvTitle;
    }
}
