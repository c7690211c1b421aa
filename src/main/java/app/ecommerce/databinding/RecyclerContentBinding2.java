/*
 * Holds a root ConstraintLayout, an image view and a RecyclerView as final fields assigned once by
 * the constructor; it declares no variables, so it has no setters or getters.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    public RecyclerContentBinding2(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout layoutRoot, AppCompatImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
