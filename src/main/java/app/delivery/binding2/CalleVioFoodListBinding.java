/*
 * Declares the abstract binding for a food list screen. It holds a confirm button, an included
 * header binding, a recycler list, the root layout and a view model slot that a concrete subclass
 * fills through setViewModel.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.delivery.ui.meal.CalleVioFoodListViewModel;

public abstract class CalleVioFoodListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton mConfirmButton;
    @NonNull
    public final CalleVioFoodListBinding3 headerBinding;
    @NonNull
    public final RecyclerView mFoodList;
    @NonNull
    public final ConstraintLayout mRoot;

    // variables
    public CalleVioFoodListViewModel mViewModel;

    public CalleVioFoodListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton confirmButton, CalleVioFoodListBinding3 header, RecyclerView foodList, ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.mConfirmButton = confirmButton;
        this.headerBinding = header;
        // Linking the header as a contained binding sends the header's rebind requests through
        // this binding instead of letting it schedule its own.
        setContainedBinding(header);
        this.mFoodList = foodList;
        this.mRoot = layout;
    }

    /**
     * Left abstract here; the nullable annotation means an implementation must accept a null
     * model.
     */
    public abstract void setViewModel(@Nullable com.jaldara.cn.delivery.ui.meal.CalleVioFoodListViewModel viewModel);
}
