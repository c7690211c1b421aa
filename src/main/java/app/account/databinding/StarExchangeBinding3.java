/*
 * Binds a coordinator screen whose action pill shows or hides according to a nullable Boolean
 * selection flag. Tapping the pill calls the exchange view model's cancel handler. setIsSelected
 * sets bit 1 and setViewModel sets bit 2; invalidateAll sets bit 4. executeBindings writes the
 * pill's visibility for bits 1 or 4, and attaches the click listener only for bit 4. The click
 * path reads mViewModel when the tap happens, so it always reaches the most recently set view
 * model.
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
import app.listener2.ClickListener;

public class StarExchangeBinding3 extends StarExchangeBinding2 implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The appbar and the fragment container are found by id. Slots 1 (pill) and 0 (coordinator
        // root) have no entry, and the array holds 4 slots.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    public StarExchangeBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StarExchangeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the coordinatorLayout field, so the root view is also reachable
        // through the superclass.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.alvidex.custom.CollapsingAppbar) bindings[2]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.actionPill.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 marks a full refresh: it sets visibility and attaches the listener.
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
        // isSelected and vm are the only accepted ids; any other id returns false.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.vm == variableId) {
            setViewModel((com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 is matched by neither the 5 nor the 4 mask. For example, flags 2 gives 2 & 5 =
            // 0 and 2 & 4 = 0, so a new view model rewrites no view and only matters when the pill
            // is clicked.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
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
        java.lang.Boolean isSelected = mIsSelected;
        int isSelectedActionPillVisibleInt0 = 0;
        boolean isSelected2 = false;

        if ((dirtyFlags & 5L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset selection hides the pill.
                isSelected2 = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 5L) != 0) {
                if(isSelected2) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }


                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedActionPillVisibleInt0 = ((isSelected2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 5L) != 0) {

            this.actionPill.setVisibility(isSelectedActionPillVisibleInt0);
        }
        if ((dirtyFlags & 4L) != 0) {

            // The listener is attached only on a full refresh; later selection changes keep it.
            this.actionPill.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    // onClickListener
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.jaldara.cn.account.ui.benefits.tab.transaction.exchange.StarExchangeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before any view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickCancelExchange();
        }
    }
}
