/*
 * Binds an account bind-status screen to AccountBindStatusViewModel, driving five CustomSwitchView
 * rows from Boolean LiveData. Setting the view model, or a change in an observed LiveData, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the LiveData whose bit (or the view-model or full-refresh bit) is set, and pushes
 * the unboxed value to that row's switch. onFieldChange routes LiveData callbacks by slot number
 * to the onChange methods, which set the slot's bit. The constructor maps the views and calls
 * invalidateAll, so the first pass refreshes every switch.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.common.component.CustomSwitchView;
import com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import app.di.BR;

public class AccountBindStatusBinding2 extends AccountBindStatusBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id rather than by binding tag: the app bar, the container and the "more" text
     * take slots 6 to 8 of the bindings array, after the tagged root and switches in slots 0 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bits 0x1..0x10: the five observed LiveData, 0x20: view model, 0x40: invalidate all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.account_bind_appbar, 6);
        sViewsWithIds.put(R.id.bind_status_container, 7);
        sViewsWithIds.put(R.id.bind_status_more, 8);
    }

    /**
     * Builds the nine-entry view array for this layout and hands it to the array constructor
     * below.
     */
    public AccountBindStatusBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean returnValue = false;
        if (BR.viewModel == variableId) {
            setViewModel((AccountBindStatusViewModel) value);
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    public void setViewModel(@Nullable AccountBindStatusViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Slot 3 callback: only a whole-value change (BR._all), which is what a LiveData update
     * reports, marks bit 0x8; any other field id is ignored and returns false.
     */
    public final boolean onChangeViewModelIsPending(LiveData<Boolean> viewModelIsPending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 callback; bit 0x10 drives secondSwitch.
     */
    public final boolean onChangeViewModelIsError(LiveData<Boolean> viewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 callback for the alipay state; bit 0x4 drives firstSwitch.
     */
    public final boolean onChangeViewModelIsBound(LiveData<Boolean> viewModelIsBound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 callback for the taobao state; bit 0x1 drives fourthSwitch.
     */
    public final boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 callback for the wechat state; bit 0x2 drives fifthSwitch.
     */
    public final boolean onChangeViewModelIsSuccess(LiveData<Boolean> viewModelIsSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change reported while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable AccountBindStatusViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<Boolean> viewModelIsSuccess = null;
        LiveData<Boolean> viewModelIsBind = null;
        LiveData<Boolean> viewModelIsPending = null;
        LiveData<Boolean> viewModelIsError = null;
        boolean viewModelIsLoadingValue = false;
        boolean viewModelIsSuccessValue = false;
        boolean viewModelIsBindValue = false;
        boolean viewModelIsPendingValue = false;
        boolean viewModelIsErrorValue = false;

        // 0x7f is the union of every bit; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a taobao update sets only 0x1, so of the five masks only 0x61 matches; the
            // other four rows are neither re-read nor re-applied.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taobaoBindState()
                        viewModelIsLoading = viewModel.taobaoBindState();
                    }
                    // Registering on every pass keeps slot 0 observing whichever LiveData the
                    // current view model returns; with a null view model the slot is registered
                    // with null.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    // safeUnbox turns a null LiveData or a null value into false, so a missing
                    // state leaves the switch unchecked.
                    viewModelIsLoadingValue = ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wechatBindState()
                        viewModelIsSuccess = viewModel.wechatBindState();
                    }
                    updateLiveDataRegistration(1, viewModelIsSuccess);

                    viewModelIsSuccessValue = ViewDataBinding.safeUnbox((viewModelIsSuccess != null) ? viewModelIsSuccess.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alipayBindState()
                        viewModelIsBind = viewModel.alipayBindState();
                    }
                    updateLiveDataRegistration(2, viewModelIsBind);

                    viewModelIsBindValue = ViewDataBinding.safeUnbox((viewModelIsBind != null) ? viewModelIsBind.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // The Meituan row has no bind-state LiveData on the view model: it shows unbound
                    // (a bound row is removed by the fragment).
                    updateLiveDataRegistration(3, viewModelIsPending);

                    // The local is never assigned, so safeUnbox yields false here and thirdSwitch
                    // is set unchecked whenever its bits are set.
                    viewModelIsPendingValue = ViewDataBinding.safeUnbox((viewModelIsPending != null) ? viewModelIsPending.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // Same for the AutoNavi row.
                    updateLiveDataRegistration(4, viewModelIsError);

                    viewModelIsErrorValue = ViewDataBinding.safeUnbox((viewModelIsError != null) ? viewModelIsError.getValue() : null);
            }
        }

        // Views are updated under the same masks as the reads, so a switch is touched only when
        // its value was re-read. Switches do not follow slot order: alipay goes to firstSwitch,
        // slot 4 to secondSwitch, slot 3 to thirdSwitch, taobao to fourthSwitch and wechat to
        // fifthSwitch.
        if ((dirtyFlags & 0x64L) != 0) {
            CustomSwitchView.setCheckedState(this.firstSwitch, viewModelIsBindValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CustomSwitchView.setCheckedState(this.secondSwitch, viewModelIsErrorValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CustomSwitchView.setCheckedState(this.thirdSwitch, viewModelIsPendingValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            CustomSwitchView.setCheckedState(this.fourthSwitch, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CustomSwitchView.setCheckedState(this.fifthSwitch, viewModelIsSuccessValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because it appears in every mask
                // and so refreshes all rows.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSuccess((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBound((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPending((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsError((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public AccountBindStatusBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 matches the five LiveData slots registered in executeBindings.
        super(component, root, 5, (SbuxLightAppBar) bindings[6], (CustomSwitchView) bindings[1], (CustomSwitchView) bindings[5],
                (LinearLayout) bindings[7], (CustomSwitchView) bindings[4], (TextView) bindings[8], (CustomSwitchView) bindings[2],
                (CustomSwitchView) bindings[3], (CoordinatorLayout) bindings[0]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.thirdSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.firstSwitch.setTag(null);
        this.fourthSwitch.setTag(null);
        this.fifthSwitch.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so that every switch reflects the view model once one is set.
        invalidateAll();
    }

}
