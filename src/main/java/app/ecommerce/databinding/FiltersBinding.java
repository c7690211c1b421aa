/*
 * Binds a filter panel made of a RecyclerView of filters and a text view that shows a filter
 * result's name. Setting the view model or the result ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, then refreshes only the views whose inputs
 * changed. No observable is registered, so the views change only when a variable is set again or
 * invalidateAll runs.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.ecommerce.delivery.filters.adapter.ECommerceFilterBindingsKt;
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult;
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel;

import java.util.List;

public class FiltersBinding extends ProductFilterResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    // initialize
    public long dirtyFlags = -1L;

    public FiltersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public FiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; bindings[2] is the filter list and bindings[1] the text view given
        // to the base class.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        this.filterList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Field onChange
    @Override
    public boolean onFieldChange(int localVariable, Object object, int fieldId) {
        // Nothing is registered for observation, so there is no field change to handle.
        return false;
    }

    // setVariable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.viewModel and BR.filterResult go to their setters; any other id returns false.
        if (BR.viewModel == variableId) {
            setFiltersViewModel((ECommerceFiltersViewModel) variable);
        } else if (BR.filterResult == variableId) {
            setFilterResult((ECommerceProductFilterResult) variable);
        } else {
          return false;
        }
        return true;
    }

    // 设置viewModel到binding
    @Override
    public void setFiltersViewModel(@Nullable ECommerceFiltersViewModel filtersViewModel) {
        this.mFiltersViewModel = filtersViewModel;
        synchronized (this) {
            // 修改 viewModel 变脏flags, 使viewModel可用
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFilterResult(@Nullable ECommerceProductFilterResult filterResult) {
        this.mFilterResult = filterResult;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterResult);
        super.requestRebind();
    }

    // 实现手动绑定
    @Override
    public void executeBindings() {

        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        ECommerceFiltersViewModel viewModel = mFiltersViewModel;
        ECommerceProductFilterResult resultFilterItem = mFilterResult;
        List filterList = null;
        String resultName = null;
        // 0x7 is any input, so the filter list is rebound when either variable changes; 0x6 leaves
        // out the view model because the name depends only on the result. Example: setting only a
        // new view model gives flags 0x1, so the list is rebound with the current result's list
        // and the text is left alone.
        long dirtyFlags2 = flags & 0x7L; // 0-2
        long dirtyFlags3 = flags & 0x6L; // 1-2
        if (dirtyFlags2 != 0) {
            // A null result leaves both the list and the name null, and those nulls are still
            // passed to the binders below.
            if (resultFilterItem != null) {
                filterList = resultFilterItem.getFilterList();
            }
            if ((flags & 0x6L) != 0) {
                if (resultFilterItem != null) {
                    resultName = resultFilterItem.getName();
                }
            }
        }
        if (dirtyFlags2 != 0) { // 设置筛选列表
            ECommerceFilterBindingsKt.bindSubCategoryFilters(this.filterList, filterList, viewModel);
        }
        if (dirtyFlags3 != 0) { // 设置分类名称
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetText, resultName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x4, which both masks
            // include.
            dirtyFlags = 4;
        }
        requestRebind();
    }
}
