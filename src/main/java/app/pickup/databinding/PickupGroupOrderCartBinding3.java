/*
 * Binds a group order cart card to PickupGroupOrderCartViewModel. Three LiveData values (invite
 * button text, an enabled flag and a cart info title) feed the text and enabled state of titleText
 * and the text of subtitleText. Each LiveData change sets its own bit in mDirtyFlags.
 * executeBindings then rereads and reapplies only the values whose bit is set, or all of them when
 * the view model bit 0x8 or the invalidate-all bit 0x10 is set. Setting the view model or calling
 * invalidateAll schedules a pass that refreshes all three.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import com.jaldara.cn.mop.R;

public class PickupGroupOrderCartBinding3 extends PickupGroupCartBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; only avatarLayout is found by id, into slot 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarLayout, 3);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public PickupGroupOrderCartBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card in 0, the two text views in 1 and 2, and avatarLayout in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PickupGroupOrderCartBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching ids 0 to 2 registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags on views found by tag; avatarLayout was found by id, so its tag is left
        // alone.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so this one bit refreshes all three
                // values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so pending work means only this binding's own
        // flags.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel) variable);
        }
        else {
            // Other ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model rereads every LiveData and
            // re-registers each observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations in executeBindings: 0 is inviteButtonText, 1 is
        // enabledData and 2 is cartInfoTitle. Each handler sets the bit of the same number,
        // whatever its name.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReloadRequired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInviteButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnabledData(androidx.lifecycle.LiveData<java.lang.String> ViewModelEnabledData, int fieldId) {
        // Only a whole-value change (BR.all) counts; returning true asks ViewDataBinding for a
        // rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReloadRequired(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReloadRequired, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x1a, so this change only rereads enabledData and redoes
                    // setEnabled.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInviteButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelInviteButtonText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x1c, so only cartInfoTitle is reread and subtitleText is
                    // set again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabled = false;
        java.lang.String viewModelInviteButtonTextGetValue = null;
        java.lang.String viewModelCartInfoTitleGetValue = null;

        com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel viewModel = this.viewModel;

        // 0x1f is the union of all five stored bits; the inner masks pick out each value.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1 plus view model 0x8 plus invalidate-all 0x10. Example: when only
            // enabledData changes (0x2), this block and the cartInfoTitle block are skipped and
            // titleText keeps its text.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelInviteButtonText = null;
                    if (viewModel != null) {
                        // read ViewModel.inviteButtonText
                        viewModelInviteButtonText = viewModel.getInviteButtonText();
                    }
                    // Points local field 0 at the current LiveData, so its changes arrive as id 0
                    // in onFieldChange.
                    updateLiveDataRegistration(0, viewModelInviteButtonText);

                if (viewModelInviteButtonText != null) {
                    // read ViewModel.inviteButtonText.getValue()
                    viewModelInviteButtonTextGetValue = viewModelInviteButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData viewModelEnabledData = null;
                    if (viewModel != null) {
                        // read ViewModel.enabledData
                        viewModelEnabledData = viewModel.getEnabledData();
                    }
                    // Points local field 1 at enabledData. A null view model, LiveData or value
                    // unboxes below to false, which disables titleText.
                    updateLiveDataRegistration(1, viewModelEnabledData);

                // read safeUnbox(ViewModel.enabledData.getValue())
                viewModelEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledData != null ? (java.lang.Boolean) viewModelEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCartInfoTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.cartInfoTitle
                        viewModelCartInfoTitle = viewModel.getCartInfoTitle();
                    }
                    updateLiveDataRegistration(2, viewModelCartInfoTitle);

                if (viewModelCartInfoTitle != null) {
                    // read ViewModel.cartInfoTitle.getValue()
                    viewModelCartInfoTitleGetValue = viewModelCartInfoTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // titleText's enabled state and its text sit under separate masks, so either can
            // change without the other.
            this.titleText.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null text, from a missing view model, LiveData or value, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelInviteButtonTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // subtitleText changes only with the cart info title, the view model or a full
            // invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCartInfoTitleGetValue);
        }
    }
    // dirty flags: 0x1 inviteButtonText, 0x2 enabledData, 0x4 cartInfoTitle, 0x8 viewModel, 0x10 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
