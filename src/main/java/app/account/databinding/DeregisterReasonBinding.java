/*
 * Fills a RecyclerView from a wording representation that supplies both the item list and the item
 * binding. setVariable routes the wording id to the setViewModel overload taking that
 * representation, which stores it, sets bit 1 and schedules a rebind. executeBindings then passes
 * the items and item binding to the collection adapter helper. Bit 4, set by invalidateAll,
 * additionally turns on fixed sizing for the list. The mask 5 covers both bits for the adapter
 * step.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

import app.di.BR;
import app.account.deregister.injection.DeregisterWordingRepresentation;
import app.account.ui.binding.RecyclerViewKt;

public class DeregisterReasonBinding extends ExchangeListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id. Slot 1 (the recycler view) and slot 0 (the root) have no
        // entry, and the array holds 3 slots.
        sViewsWithIds.put(R.id.title, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeregisterReasonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeregisterReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved, so onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 marks a full refresh. It is the only bit that triggers setFixedSize below.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast picks which setViewModel overload Java calls: wording goes to the
        // representation overload, vm to the other one.
        if (BR.wording == variableId) {
            setViewModel((DeregisterWordingRepresentation) variable);
        }
        else if (BR.vm == variableId) {
            setViewModel((com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeregisterWordingRepresentation viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 records a new wording object; 1 & 5 is nonzero, so the adapter is rebound on
            // the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.wording);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonViewModel ListViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        DeregisterWordingRepresentation viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 5L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no representation, items and itemBinding stay null and are still passed to
            // setAdapter below.
            if (viewModelJavaLangObjectNull) {


                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.getItemBinding()
                    itemBinding = viewModel.getItemBinding();
            }
        }
        // For example, setting a new wording after the first pass gives flags 1, and 1 & 4 is 0,
        // so fixed sizing is applied only on full refreshes.
        if ((dirtyFlags & 4L) != 0) {

            RecyclerViewKt.setFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 5L) != 0) {

            // The four trailing nulls leave the adapter helper's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelItems, null, null, null, null);
        }
    }
}
