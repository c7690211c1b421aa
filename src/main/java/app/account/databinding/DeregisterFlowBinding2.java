/*
 * Wires a multi-step layout to a fragment and a view model. The constructor maps views from the
 * inflated root into slots and builds six listeners. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and re-reads
 * only the values the bits cover: the submit button's enabled state and the three check boxes.
 * Clicks go to the fragment and check changes go to the view model, each read at event time, so
 * setFragment never has to rebind views.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.ui.setting.deregister.DeregisterFlowFragment;
import com.jaldara.cn.account.ui.setting.deregister.DeregisterFlowViewModel;
import app.di.BR;
import app.listener2.CheckedChangeListener;
import app.listener2.ClickListener;

/**
 * Serves as the target of both click and checked callbacks. Each listener instance carries a
 * source id, and onItemClick and onItemChecked switch on that id.
 */
public class DeregisterFlowBinding2 extends DeregisterFlowBinding implements CheckedChangeListener.CheckedCallback, ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array for views that have no binding
        // expressions; slots 0 to 6 are the tagged views cleared in the constructor. For example,
        // R.id.title lands in slot 7, which reaches the superclass as its last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.step_3, 8);
        sViewsWithIds.put(R.id.step_2, 9);
        sViewsWithIds.put(R.id.step_1, 10);
        sViewsWithIds.put(R.id.step_1_layout, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.first_item, 13);
        sViewsWithIds.put(R.id.privilege_content_first, 14);
        sViewsWithIds.put(R.id.second_item, 15);
        sViewsWithIds.put(R.id.privilege_content_second, 16);
        sViewsWithIds.put(R.id.third_item, 17);
        sViewsWithIds.put(R.id.privilege_content_third, 18);
        sViewsWithIds.put(R.id.privilege_tips, 19);
        sViewsWithIds.put(R.id.step_2_layout, 20);
        sViewsWithIds.put(R.id.step_2_description, 21);
        sViewsWithIds.put(R.id.step_2_first_title, 22);
        sViewsWithIds.put(R.id.step_2_first_description, 23);
        sViewsWithIds.put(R.id.step_2_second_title, 24);
        sViewsWithIds.put(R.id.step_2_second_description, 25);
        sViewsWithIds.put(R.id.step_3_layout, 26);
        sViewsWithIds.put(R.id.step_3_layout_main, 27);
        sViewsWithIds.put(R.id.step_3_description, 28);
        sViewsWithIds.put(R.id.step_3_first_title, 29);
        sViewsWithIds.put(R.id.step_3_first_description, 30);
        sViewsWithIds.put(R.id.step_3_second_title, 31);
        sViewsWithIds.put(R.id.step_3_second_description, 32);
        sViewsWithIds.put(R.id.step_3_third_title, 33);
        sViewsWithIds.put(R.id.step_3_third_description, 34);
        sViewsWithIds.put(R.id.step_3_fourth_title, 35);
        sViewsWithIds.put(R.id.step_3_fourth_description, 36);
        sViewsWithIds.put(R.id.step_3_fifth_title, 37);
        sViewsWithIds.put(R.id.step_3_fifth_description, 38);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText2;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener checkedListener1;
    @Nullable
    public final View.OnClickListener clickListener6;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener checkedListener2;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener checkedListener4;
    // dirty flag
    public long mDirtyFlags = -1L;

    public DeregisterFlowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array, one slot for each index from 0 to 38 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public DeregisterFlowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the allAgreed LiveData, registered as field
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root and the other tagged views below were found through their layout tags, and each
        // tag is cleared once its view is mapped.
        this.rootFrame.setTag(null);
        this.headerText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.headerText2.setTag(null);
        this.submitButton.setTag(null);
        this.reasonFourText.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener5 = new ClickListener(this, 5);
        this.checkedListener1 = new CheckedChangeListener(this, 1);
        this.clickListener6 = new ClickListener(this, 6);
        this.checkedListener2 = new CheckedChangeListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        this.checkedListener4 = new CheckedChangeListener(this, 4);
        // Leaves the flags at 0x8. Because 0x8 falls inside both the 0xd and 0xc masks, the first
        // pass attaches the listeners and also reads the view model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags instead of ORing them: 0x8 alone already selects every
                // block in executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the allAgreed LiveData registered in executeBindings; no other id is
        // ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAllowedState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id is ignored and
     * returns false, so no rebind follows.
     */
    public final boolean onChangeAllowedState(androidx.lifecycle.MutableLiveData<Boolean> AllowedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id changes nothing and returns false, so the caller
        // can tell the variable was not accepted.
        if (BR.fragment == variableId) {
            setFragment((DeregisterFlowFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DeregisterFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable DeregisterFlowFragment Fragment) {
        // Bit 0x2 is set, but no block in executeBindings tests it. The fragment is read only
        // inside onItemClick, when a click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeregisterFlowViewModel ViewModel) {
        // Bit 0x4 falls in both the 0xd and 0xc masks, so the next pass re-reads allAgreed and
        // checkedItems from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change made while bindings run
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAllowedState = false;
        boolean viewModelCheckedItems2 = false;
        boolean viewModelCheckedItems0 = false;
        boolean viewModelCheckedItems1 = false;
        DeregisterFlowViewModel viewModel = mViewModel;
        boolean[] viewModelCheckedItems = null;

        // 0xd covers allAgreed, viewModel and full invalidation. With no view model the LiveData
        // is null and safeUnbox turns the missing value into false, so the submit button ends up
        // disabled.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData viewModelAllAgreed = null;
            if (viewModel != null) {
                // read viewModel.allAgreed
                viewModelAllAgreed = viewModel.getAllAgreed();
            }
            // Registering on every pass moves the observer to the current LiveData, so a new view
            // model's allAgreed replaces the old one as field 0.
            updateLiveDataRegistration(0, viewModelAllAgreed);
            // read viewModel.allAgreed.getValue()
            viewModelAllowedState = ViewDataBinding.safeUnbox(viewModelAllAgreed != null ? (Boolean) viewModelAllAgreed.getValue() : null);
        }
        // checkedItems is a plain array and is not observed. Changes to it reach the boxes only on
        // a pass with bit 0x4 or 0x8 set.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkedItems
                    viewModelCheckedItems = viewModel.getCheckedItems();
                }


                // getFromArray returns false for an index past the array's end, so a short array
                // leaves the later boxes unchecked. The locals are named out of order:
                // viewModelCheckedItems1 holds index 2 and viewModelCheckedItems2 holds index 1.
                if (viewModelCheckedItems != null) {
                    // read ViewDataBinding.getFromArray(viewModel.checkedItems, 0)
                    viewModelCheckedItems0 = ViewDataBinding.getFromArray(viewModelCheckedItems, 0);
                    // read ViewDataBinding.getFromArray(viewModel.checkedItems, 2)
                    viewModelCheckedItems1 = ViewDataBinding.getFromArray(viewModelCheckedItems, 2);
                    // read ViewDataBinding.getFromArray(viewModel.checkedItems, 1)
                    viewModelCheckedItems2 = ViewDataBinding.getFromArray(viewModelCheckedItems, 1);
                }
        }
        // Only a full invalidation attaches the listeners. They never change, so later passes skip
        // this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerText2.setOnClickListener(this.clickListener5);
            this.submitButton.setOnClickListener(this.clickListener6);
            this.reasonFourText.setOnClickListener(this.clickListener3);
            // Passing null as the last argument attaches only the checked-change callback and no
            // attribute-change listener.
            CompoundButtonBindingAdapter.setListeners(this.checkBoxOne, this.checkedListener1, null);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxTwo, this.checkedListener2, null);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxThree, this.checkedListener4, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(viewModelAllowedState);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Box one shows index 0, box two index 1 and box three index 2, matching the indexes
            // passed to toggleItem in onItemChecked. setChecked skips boxes already in the wanted
            // state, so re-applying a state the user just set does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, viewModelCheckedItems0);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, viewModelCheckedItems2);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, viewModelCheckedItems1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // fragment
        DeregisterFlowFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is copied to a local once, so it cannot change between the null test and
        // the call. With no fragment set, every click is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        switch(sourceId) {
            // Source 3 is reasonFourText, 6 is the submit button and 5 is headerText2, as wired in
            // executeBindings.
            case 3: {
                if (fragmentJavaLangObjectNull) {



                    fragment.openTransactionHistory();
                }
                break;
            }
            case 6: {
                if (fragmentJavaLangObjectNull) {



                    fragment.updateStepVisibility();
                }
                break;
            }
            case 5: {
                if (fragmentJavaLangObjectNull) {



                    fragment.openRewards();
                }
                break;
            }
        }
    }
    @Override
    public final void onItemChecked(int sourceId, CompoundButton button, boolean checked) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DeregisterFlowViewModel viewModel = mViewModel;



        // Uses the same local-copy pattern as onItemClick. With no view model set, a check change
        // is not recorded anywhere.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source 1 is box one and index 0, source 2 is box two and index 1, and source 4 is box
        // three and index 2. The checked value is not passed on; toggleItem receives only the
        // index.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleItem(1);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleItem(2);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleItem(0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.allAgreed
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
