/*
 * Holds a section with a title text, a check text, a divider and two RecyclerViews, plus one
 * Integer variable, a count. setCount is abstract. getCount returns the boxed mCount field, which
 * is null until set, so a caller unboxing it to int must handle null first.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPairBinding extends ViewDataBinding {
    public Integer mCount;
    @NonNull
    public final View viewDivider;
    /**
     * recyclerViewA and rvGoods share a type and are told apart only by constructor argument
     * order.
     */
    @NonNull
    public final RecyclerView recyclerViewA;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final AppCompatTextView tvCheck;
    @NonNull
    public final AppCompatTextView tvTitle;
    public RecyclerPairBinding(Object bindingComponent, View root, int localFieldCount,
        View viewDivider, RecyclerView recyclerViewA, RecyclerView rvGoods,
        AppCompatTextView tvCheck, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.viewDivider = viewDivider;
        this.recyclerViewA = recyclerViewA;
        this.rvGoods = rvGoods;
        this.tvCheck = tvCheck;
        this.tvTitle = tvTitle;
    }
    public abstract void setCount(@Nullable Integer mCount);

    @Nullable
    public Integer getCount() {
        return mCount;
    }
}
