/*
 * Binds a refund screen whose layout includes two child bindings, an app bar and a bottom bar,
 * along with a card, a placeholder group and a list. The one variable, the refund view model, is
 * pushed into both children. The view model's freight text LiveData is observed and its value
 * passed to the bottom bar. executeBindings reads and clears the dirty bits, updates the
 * children's inputs, then runs the children's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to both children so they stay in step with
 * this binding.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

public class FoPaidRefundBinding2 extends FoPaidRefundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The app bar layout is included directly under the root (index 0) and its binding lands
        // in slot 2. The bottom layout is included inside slot 1, the card view, and lands in slot
        // 3.
        INCLUDES.setIncludes(
        0, new String[]{"layout_e_commerce_fo_paid_refund_appbar"}, new int[]{2}, new int[]{R.layout.layout_e_commerce_fo_paid_refund_appbar});
        INCLUDES.setIncludes(
        1, new String[]{"layout_e_commerce_fo_paid_refund_bottom"}, new int[]{3}, new int[]{R.layout.layout_e_commerce_fo_paid_refund_bottom});
        VIEW_IDS = new SparseIntArray();
        // Slots 4 to 7 are found by view id and must agree with the casts in the three-argument
        // constructor.
        VIEW_IDS.put(R.id.empty_placeholder, 4);
        VIEW_IDS.put(R.id.icon_placeholder, 5);
        VIEW_IDS.put(R.id.retry_button_placeholder, 6);
        VIEW_IDS.put(R.id.recyclerView, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0: bottom, bit 1: appbar, bit 2: freight data, bit 3: view model, bit 4: everything
    public long mDirtyFlags = -1L;

    public FoPaidRefundBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    public FoPaidRefundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3,
                (ECommerceFoPaidRefundBinding) bindings[3],
                (CardView) bindings[1],
                (RefundStatusBinding) bindings[2],
                (LinearLayoutCompat) bindings[4],
                (AppCompatImageView) bindings[5],
                (RecyclerView) bindings[7],
                (FloatingResizableActionPillCompact) bindings[6]);
        // setContainedBinding ties each child's rebinds to this binding. onFieldChange treats
        // local field 0 as the bottom binding and local field 1 as the app bar.
        setContainedBinding(this.appBarBottomLayout);
        this.cardView.setTag(null);
        setContainedBinding(this.appbarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls within both masks in executeBindings (0x1c and 0x18), so a full
            // invalidation reloads the freight text and hands the view model to both children.
            mDirtyFlags = 0x10L;
        }
        appbarBinding.invalidateAll();
        appBarBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings also runs
        // the children's bindings.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        if (appBarBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setFoPaidViewModel((ECommerceFoPaidRefundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFoPaidViewModel(@Nullable ECommerceFoPaidRefundViewModel fopaidViewModel) {
        this.fopaidViewModel = fopaidViewModel;
        synchronized (this) {
            // Bit 3 lies within both masks, so a new view model both re-registers its freight
            // LiveData and is passed to the children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 2 is the freight LiveData registered in executeBindings. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((ECommerceFoPaidRefundBinding) object
                    , fieldId);
            case 1 :
                return onChangeAppbar((RefundStatusBinding) object
                    , fieldId);
            case 2 :
                return onChangeViewModelData((LiveData<String>) object
                    , fieldId);
        }
        return false;
    }
    public final boolean onChangeBottom(ECommerceFoPaidRefundBinding bottom, int fieldId) {
        // Only a whole-object change (BR._all) marks the bottom as dirty. Bit 0 feeds no mask in
        // executeBindings, so it only causes a pass that re-runs the children's bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeAppbar(RefundStatusBinding appbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelData(LiveData<String> viewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ECommerceFoPaidRefundViewModel viewModel = this.fopaidViewModel;
        // 0x1c covers bits 2 to 4. For example, if only the LiveData changed, dirtyFlags is 0x4:
        // the text is re-read, and the view model push guarded by 0x18 is skipped.
        long freightChanged = dirtyFlags & 0x1cL;
        String viewModelDataValue = null;
        if (freightChanged != 0) {
            LiveData<String> viewModelData;
            if (viewModel != null) {
                viewModelData = viewModel.getFreightData();
            } else {
                viewModelData = null;
            }
            // Registering under id 2 replaces any LiveData observed earlier, and a null view model
            // drops the registration. Later value changes come back through onChangeViewModelData.
            updateLiveDataRegistration(2, viewModelData);
            if (viewModelData != null) {
                // getValue can be null before the LiveData has a value, and that null is passed
                // through as the refund text.
                viewModelDataValue = viewModelData.getValue();
            }
        }
        if (freightChanged != 0) {
            this.appBarBottomLayout.setRefundText(viewModelDataValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.appBarBottomLayout.setViewModel(viewModel);
            this.appbarBinding.setFoPaidViewModel(viewModel);
        }
        // The children run after their inputs are set, so they apply the values set just above in
        // this same pass.
        executeBindingsOn(appbarBinding);
        executeBindingsOn(appBarBottomLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any LiveData they observe follows the same
        // lifecycle as this binding.
        this.appbarBinding.setLifecycleOwner(lifecycleOwner);
        this.appBarBottomLayout.setLifecycleOwner(lifecycleOwner);
    }
}
