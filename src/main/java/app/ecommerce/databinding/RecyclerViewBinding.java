/*
 * Holds the single RecyclerView of a list layout as a final field. A concrete subclass locates it
 * and passes it to the constructor, and nothing here binds data.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
@NonNull public final RecyclerView recyclerView;
public RecyclerViewBinding(final Object bindingComponent,final View root, final int localFieldCount
,final RecyclerView recyclerView
){super(bindingComponent,root,localFieldCount);this.recyclerView=recyclerView;}
}
