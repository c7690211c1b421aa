/*
 * Fills the gift card RecyclerView with the view model's gift card list, using the fragment's
 * adapter. The dirty bits are 1 for a change in the observed LiveData, 2 for a new view model, 4
 * for a new fragment and 8 for a full invalidation. executeBindings masks with 0xf, so any of
 * these redoes the whole binding. Each pass registers the current LiveData again in observer slot
 * 0, so later list emissions reach onChangeGiftCards and trigger another pass.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

public class PickGiftCardDialogBindingImpl extends PickGiftCardDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    static {
        sIncludes = null;
        // Five views are found by id. Only the root and the list (slots 0 and 1) come from layout
        // tags, so only their tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.services.R.id.title_container, 2);
        sViewsWithIds.put(com.jaldara.cn.services.R.id.close, 3);
        sViewsWithIds.put(com.jaldara.cn.services.R.id.rule_title, 4);
        sViewsWithIds.put(com.jaldara.cn.services.R.id.bind_gift_card, 5);
        sViewsWithIds.put(com.jaldara.cn.services.R.id.confirm_button, 6);
    }

    public PickGiftCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PickGiftCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observer slot used for the gift card LiveData.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.giftCardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside the 0xf mask, so the first pass reads the list and sets the
            // adapter.
            mDirtyFlags = 8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model is bound under the variable name model and the fragment under fragment.
        if (BR.model == variableId) {
            setViewModel((app.payment.passcode.GiftCardListViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.jaldara.cn.services.payment.ui.fragment.PickGiftCardDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.payment.passcode.GiftCardListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.jaldara.cn.services.payment.ui.fragment.PickGiftCardDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftCards((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.services.payment.model.GiftCardRepresentation>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGiftCards(androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.services.payment.model.GiftCardRepresentation>> GiftCards, int fieldId) {
        // Returning true with bit 1 set makes the next pass read the new list value.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.payment.passcode.GiftCardListViewModel viewModel = mViewModel;
        java.util.List<com.jaldara.cn.services.payment.model.GiftCardRepresentation> ViewModelGiftCardItemsValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.services.payment.model.GiftCardRepresentation>> ViewModelGiftCardItems = null;
        com.jaldara.cn.services.payment.ui.fragment.PickGiftCardDialogFragment fragment = mFragment;

        // Example: if only setFragment has run, dirtyFlags is 4, and 4 & 0xf is non-zero, so the
        // list is read again and the adapter applied again even though the data is unchanged.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.giftCardItems
                    ViewModelGiftCardItems = viewModel.getGiftCardItems();
                }
            // Switches observation to the current LiveData, or drops it when there is no view
            // model.
            updateLiveDataRegistration(0, ViewModelGiftCardItems);



                // getValue returns null until the LiveData holds a value, and in that case a null
                // list is passed to the adapter call.
                if (ViewModelGiftCardItems != null) {
                    // read viewModel.giftCardItems.getValue()
                    ViewModelGiftCardItemsValue = ViewModelGiftCardItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
                // With a null fragment the adapter argument is null, so which adapter the list
                // gets depends on whether setFragment ran before this pass.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.giftCardList,fragment!= null ? fragment.getAdapter() : null, ViewModelGiftCardItemsValue, null,null,null,null);
        }
    }
}
