/*
 * Binds a RoomReservationDetailViewModel to the reservation detail layout, switching between a
 * time-selection group and a selected-time text. setViewModel stores the model and sets bit 1.
 * executeBindings then reads the model's timesEmpty LiveData, registers it as observed field 0,
 * and shows the text when the value is true and the group otherwise. Later LiveData changes come
 * back through onFieldChange and onChangeModelLiveData, which set bit 0 so the next pass rereads
 * the value.
 */
package app.home.databinding;

import com.jaldara.cn.home.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.blur.ViewExtensionsKt;
import app.di.BR;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel;

public class RoomReservationDetailBinding9 extends RoomReservationDetailBinding8 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group selectTimeGroup;
    @NonNull
    public final TextView selectedTimeText;
    // bit 0: timesEmpty changed, bit 1: view model set, bit 2: full rebind
    public long dirtyFlags;

    public RoomReservationDetailBinding9(@Nullable DataBindingComponent component, @NonNull View root) {
        // There are 11 slots: the root, the group and selected-time text in slots 1 and 2, and the
        // eight id-only views in slots 3 to 10.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    public RoomReservationDetailBinding9(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Local field 0 holds the timesEmpty LiveData
        // registered in executeBindings.
        super(component, root, 1, (TextView) bindings[5], (SbuxDivider) bindings[4], (TextView) bindings[9],
                (RecyclerView) bindings[6], (RecyclerView) bindings[10], (RecyclerView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectTimeGroup = (Group) bindings[1];
        this.selectTimeGroup.setTag(null);
        this.selectedTimeText = (TextView) bindings[2];
        this.selectedTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((RoomReservationDetailViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable RoomReservationDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only one registered, so any other id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModelLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    public final boolean onChangeModelLiveData(androidx.lifecycle.MutableLiveData<Boolean> flag, int fieldId) {
        // Only a BR.all notification marks the value dirty. Other field ids return false and
        // schedule nothing.
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        boolean timesEmptyBoolean;
        long dirtyFlags2;
        boolean viewVisible;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomReservationDetailViewModel model = this.mViewModel;
        long bindingFlag = dirtyFlags2 & 7;
        if (bindingFlag != 0) {
            LiveData<Boolean> timesEmpty = model != null ? model.getTimesEmpty() : null;
            // Registers timesEmpty as local field 0, replacing any LiveData from a previous model,
            // and a null argument unregisters it. LiveData updates are delivered only while a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, timesEmpty);
            // safeUnbox turns a null model, null LiveData or null value into false. Example: with
            // no value yet the result is false, so selectTimeGroup shows and selectedTimeText
            // hides, and a value of true reverses that.
            boolean booleanUnboxed = ViewDataBinding.safeUnbox(timesEmpty != null ? timesEmpty.getValue() : null);
            boolean viewInvisible = ViewDataBinding.safeUnbox(!booleanUnboxed);
            timesEmptyBoolean = booleanUnboxed;
            viewVisible = viewInvisible;
        } else {
            viewVisible = false;
            timesEmptyBoolean = false;
        }
        // Bits 0, 1 and 2 all lead here, so a LiveData change, a new model or invalidateAll each
        // reapply both visibilities.
        if (bindingFlag != 0) {
            ViewExtensionsKt.setViewVisible(this.selectTimeGroup, viewVisible);
            ViewExtensionsKt.setViewVisible(this.selectedTimeText, timesEmptyBoolean);
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvSelectTimeTitle, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.rvDate, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.rvTime, 8);
        sViewsWithIds.put(R.id.peopleNumber, 9);
        sViewsWithIds.put(R.id.rvPeopleNumber, 10);
    }
}
