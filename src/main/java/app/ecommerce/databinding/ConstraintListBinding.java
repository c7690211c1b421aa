/*
 * Holds the three views of a list layout: a constraint root, a divider view and a RecyclerView. A
 * concrete subclass finds them and passes them to the constructor, and nothing here binds data.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintListBinding extends ViewDataBinding {
@NonNull public final ConstraintLayout rootLayout;
@NonNull public final View divider;
@NonNull public final RecyclerView recyclerView;
public ConstraintListBinding(final Object bindingComponent,final View root, final int localFieldCount
,final ConstraintLayout rootLayout,final View divider,final RecyclerView recyclerView
){super(bindingComponent,root,localFieldCount);this.rootLayout=rootLayout;this.divider=divider;this.recyclerView=recyclerView;}
}
