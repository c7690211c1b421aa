/*
 * Binds the batch-invoice header and routes taps on four of its views to BatchInvoiceViewModel.
 * The constructor maps ten slots, passes them to the parent and creates four ClickListener
 * objects. Each listener holds this binding and an id from 1 to 4. executeBindings attaches the
 * listeners when the whole-layout flag 0x2 is pending. A tap comes back through onItemClick, which
 * picks the view-model action for that id. setViewModel only swaps the stored reference. The
 * handlers read mViewModel at tap time, so a model set after the listeners are attached is still
 * the one called.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.listener2.ClickListener;
import com.jaldara.cn.account.R;

public class BatchInvoiceBinding2 extends BatchInvoiceBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are views found by id. Slots 1 to 4 are tagged views whose tags the
        // constructor clears. Slot 0 is passed to the parent as the app bar.
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.app_bar_title, 6);
        sViewsWithIds.put(R.id.order_type_title, 7);
        sViewsWithIds.put(R.id.down_icon, 8);
        sViewsWithIds.put(R.id.select_dates_img, 9);
    }
    
    public long mDirtyFlags = -1L;
    
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public BatchInvoiceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 covers slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public BatchInvoiceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the binding tags that mapBindings used to find these views leaves their tags
        // free for other use.
        this.toolbarTitle.setTag(null);
        this.backButton.setTag(null);
        this.headerText.setTag(null);
        this.actionsLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Runs last, after the listeners exist, so the first executeBindings sees flag 0x2 and
        // attaches all four.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag. setViewModel sets only 0x1, which executeBindings
                // does not test, so a model change schedules a pass that changes no view.
                mDirtyFlags = 2;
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
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records the model change. notifyPropertyChanged and requestRebind then tell
            // observers and schedule a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are copied and cleared in one locked step. Bits another thread sets during
            // the pass then survive for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners do not depend on the model, so they are attached only on a full
        // invalidate. Example: dirtyFlags 0x1 gives 0x1 & 0x2 = 0 and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.headerText.setOnClickListener(mCallback2);
            this.actionsLayout.setOnClickListener(mCallback3);
            this.footerText.setOnClickListener(mCallback4);
        }
    }
    // dispatches a click to the handler of the given callback id
    @Override
    public final void onItemClick(int id, android.view.View emitter) {
        // Ids outside 1 to 4 match no case and the tap is ignored.
        switch (id) {
            case 1:
                onItemClick1(id, emitter);
                break;
            case 2:
                onItemClick2(id, emitter);
                break;
            case 3:
                onItemClick3(id, emitter);
                break;
            case 4:
                onItemClick4(id, emitter);
                break;
        }
    }
    private final void onItemClick1(int id, android.view.View emitter) {
        // localize variables for thread safety
        // viewModel
        com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a tap on the back button does nothing.
        if (viewModelJavaLangObjectNull) {




            // Callback 1 comes from the back button and asks the model to close the page.
            viewModel.closePage();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private final void onItemClick2(int id, android.view.View emitter) {
        // localize variables for thread safety
        // viewModel
        com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Callback 2 comes from the header text. The tap is skipped when no model is set.
        if (viewModelJavaLangObjectNull) {




            viewModel.showHint();
        }
    }
    private final void onItemClick3(int id, android.view.View emitter) {
        // localize variables for thread safety
        // viewModel
        com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Callback 3 comes from the actions layout and calls notifySubmit on the current model.
        if (viewModelJavaLangObjectNull) {




            viewModel.notifySubmit();
        }
    }
    private final void onItemClick4(int id, android.view.View emitter) {
        // localize variables for thread safety
        // viewModel
        com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Callback 4 comes from the footer text. It shows the loading view, or does nothing
        // without a model.
        if (viewModelJavaLangObjectNull) {




            viewModel.showLoadingView();
        }
    }

}
