/*
 * Binds the profile app bar to a ProfileViewModel in both directions: the model's full name fills
 * the title view, and edits to that view go back through setFullName. The model is observed in
 * slot 0, so its change notifications reach onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings then takes and clears those bits and updates only the views they cover.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldara.cn.ui.account.libra.ProfileViewModel;
import com.taobao.windmill.open.R;

public class ProfileAppbarBindingImpl extends ProfileAppbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id and put in binding slots 2 to 6. Slots 0 and 1, the
        // app bar and the title, come from layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.iwc_bottomNavigationView, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.text_right, 4);
        sViewsWithIds.put(R.id.image_profile_left, 5);
        sViewsWithIds.put(R.id.text_profile_edit, 6);
    }
    // listeners
    private InverseBindingListener textTitleandroidTextAttrChanged = new InverseBindingListener() {
        // mViewModel is copied to a local so that the null check and setFullName see the same
        // object. With no model, the edit is dropped.
        @Override
        public void onChange() {
            // Writes the edited title text back through viewModel.setFullName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textTitle);
            // localize variables for thread safety
            // viewModel
            ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setFullName(callbackArg_0);
            }
        }
    };

    public ProfileAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, used only by the view model at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.appbar.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Bit 0x4 marks a full invalidation, and it alone covers both setting the title text and
        // attaching the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than 14 returns false, telling the caller that this layout has no such
        // variable.
        if (14 == variableId) {
            setViewModel((com.jaldara.cn.ui.account.libra.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ui.account.libra.ProfileViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The 0x1 bit is set before the rebind request, so the scheduled pass sees the new model.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jaldara.cn.ui.account.libra.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldara.cn.ui.account.libra.ProfileViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed, and id 8 sets the fullName bit 0x2. Returning
        // true asks for a rebind; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so changes that arrive during the update set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component com.jaldara.cn.ui.account.libra.ProfileViewModel -> viewModel
        com.jaldara.cn.ui.account.libra.ProfileViewModel viewModel = mViewModel;
        // field component com.jaldara.cn.ui.account.libra.ProfileViewModel -> viewModel.fullName
        java.lang.String viewModelFullName = null;
        // Any of 0x1, 0x2 or 0x4 passes the 0x7 mask and causes fullName to be reread. With a null
        // model, the title is set to null.
        if (((dirtyFlags & 0x7L) != 0)) {

            if (viewModel != null) {
                // read com.jaldara.cn.ui.account.libra.ProfileViewModel -> viewModel.fullName
                viewModelFullName = viewModel.getFullName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelFullName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change slot gets the inverse listener, and only on passes carrying
            // 0x4, which only invalidateAll sets.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTitle, null, null, null, textTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.fullName
    flag mapping end*/
}
