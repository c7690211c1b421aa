/*
 * Drives a search-history panel from a view model that exposes two LiveData values: a loading flag
 * and a history list. When the loading flag is true, the title text is shown; otherwise it is
 * gone. The history list and the view model go to ECommerceSearchBindings.bindPickupHistory for
 * the chip group. Clicks on the icon and on the title go through ClickListenerAdapter into
 * onItemClick, which reads mViewModel at click time. Setters and LiveData callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits and
 * re-reads only what the set bits require.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.search.ECommerceSearchBindings;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity;
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel;

import java.util.List;

public class PickupSearchBinding4 extends PickupSearchBinding3 implements ecommerce.ui.listener.ClickListenerAdapter.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // bit 0: loading state, bit 1: history list, bit 2: viewModel, bit 3: rebind all
    public long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view is found by id, in slot 4. Slots 1 to 3 and the root in slot 0 are found
        // by their binding tags.
        sViewsWithIds.put(R.id.search_history_title, 4);
    }


    public PickupSearchBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PickupSearchBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observation slots: slot 0 for the loading LiveData and slot 1 for the
        // history LiveData. These match the updateLiveDataRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.chip.ChipGroup) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.chipGroup.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Callback id 2 is attached to the title and id 1 to the icon, and onItemClick switches on
        // these ids. Both listeners are assigned before invalidateAll so they exist for the first
        // pass.
        mCallback13 = new ecommerce.ui.listener.ClickListenerAdapter(this, 2);
        mCallback12 = new ecommerce.ui.listener.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (BR.viewModel == variableId) {
            setViewModel((ECommercePickupSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECommercePickupSearchViewModel model) {
        // Setting bit 2 (0x4) passes both the 0xd and 0xe masks in executeBindings, so a new view
        // model re-reads both LiveData values.
        this.mViewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the loading handler and slot 1 to the history handler. Any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHistoryList((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> isLoading, int fieldId) {
        // BR.all is the field id reported when the LiveData value changes. Returning true makes
        // the base binding request a rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHistoryList(androidx.lifecycle.LiveData<List<ECommercePickupSearchHistoryEntity>> historyList, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                    // Bit 1 passes the 0xe mask but not the 0xd mask, so a history change
                    // refreshes only the chips and leaves title visibility untouched.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change that arrives during the pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel viewModel = this.mViewModel;
        // 0 is View.VISIBLE. It is overwritten only when the loading value is false.
        int titleTextVisibility = 0;
        java.util.List viewModelHistoryListGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3: the loading flag changed, the view model was replaced,
            // or everything was invalidated. For example, after setViewModel the snapshot is 0x4;
            // 0x4 & 0xd is non-zero, so isLoading is read, and 0x4 & 0xe is non-zero, so the
            // history is read too.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the slot-0 observer to the current LiveData. A null value drops the
                // observation when there is no view model.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // read viewModel.isLoading.getValue()
                boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (java.lang.Boolean) viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: the value is null, which unboxes to false, so the title is set to GONE.
                // Only a true value leaves it at 0 (visible).
                if (!viewModelIsLoadingGetValue) {
                    titleTextVisibility = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelHistoryList = null;
                if (viewModel != null) {
                    // read viewModel.historyList
                    viewModelHistoryList = viewModel.getHistoryList();
                }
                // Registers the history LiveData in slot 1, so its changes reach
                // onChangeHistoryList.
                updateLiveDataRegistration(1, viewModelHistoryList);
                if (viewModelHistoryList != null) {
                    // read viewModel.historyList.getValue()
                    viewModelHistoryListGetValue = (java.util.List) viewModelHistoryList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list is null when there is no view model or the LiveData has no value yet. It is
            // passed through together with the view model.
            ECommerceSearchBindings.bindPickupHistory(this.chipGroup, viewModelHistoryListGetValue, viewModel);
        }
        // Bit 3 is set only by invalidateAll, so listeners are attached on the first pass and
        // after a full invalidation. They do not need reattaching when the view model changes,
        // because the click handler reads mViewModel when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.icon.setOnClickListener(mCallback12);
            this.titleText.setOnClickListener(mCallback13);
        }
        // Uses the same 0xd mask that computed titleTextVisibility, so the default 0 is never
        // written unless it was actually computed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleText.setVisibility(titleTextVisibility);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg) {
        // Id 1 is the icon and id 2 is the title. Both call onHistoryActionClick, and a click is
        // ignored while no view model is set.
        switch(callbackId) {
            case 1: {
                com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHistoryActionClick();
                }
                break;
            }
            case 2: {
                com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHistoryActionClick();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 3, which passes every mask in executeBindings. A full pass therefore
            // re-reads both values, attaches the listeners and sets the visibility.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
}
