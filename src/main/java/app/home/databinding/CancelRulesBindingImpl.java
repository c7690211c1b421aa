/*
 * Binds a cancellation-rules view to five variables through androidx data binding. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The first three rules of cancelRules fill the condition and description texts,
 * isChangeable picks the title string, and isRefundable switches between the title and refund
 * texts. View references come from one lookup array built by mapBindings: some slots go to the
 * superclass and the rest are kept here.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public class CancelRulesBindingImpl extends RoomReservationConfirmationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancelRulesTitle, 9);
        sViewsWithIds.put(R.id.lyRules, 10);
        sViewsWithIds.put(R.id.lyStartTime, 11);
        sViewsWithIds.put(R.id.lyEndTime, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView ruleCondition0;
    @NonNull
    public final TextView ruleDescription0;
    @NonNull
    public final TextView ruleDescription1;
    @NonNull
    public final TextView ruleDescription2;

    public CancelRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 15 is the highest slot, 14, plus one; a view missing from the layout
        // leaves its slot null, and the matching field then holds null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CancelRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are registered, which is why
        // onFieldChange always returns false. The slot order in this call decides which superclass
        // field receives which view, so a swap between same-typed TextViews would still compile.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[13]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view read from the array has its tag cleared once the lookup that used it is done;
        // the bound views below are treated the same way.
        this.rootLayout.setTag(null);
        this.ruleCondition0 = (android.widget.TextView) bindings[3];
        this.ruleCondition0.setTag(null);
        this.ruleDescription0 = (android.widget.TextView) bindings[4];
        this.ruleDescription0.setTag(null);
        this.ruleDescription1 = (android.widget.TextView) bindings[6];
        this.ruleDescription1.setTag(null);
        this.ruleDescription2 = (android.widget.TextView) bindings[8];
        this.ruleDescription2.setTag(null);
        this.titleText.setTag(null);
        this.refundText.setTag(null);
        this.changeText.setTag(null);
        this.noteText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first executeBindings
        // recomputes every group of views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter ran or invalidateAll was called since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a known id with a value of the wrong type fails with a ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (app.di.BR.isRefundable == variableId) {
            setRefundable((Boolean) variable);
        }
        else if (app.di.BR.cancelRules == variableId) {
            setCancelRules((java.util.List<com.jaldara.cn.home.room.reservation.confirmation.CancelRule>) variable);
        }
        else if (app.di.BR.isChangeable == variableId) {
            setChangeable((Boolean) variable);
        }
        else if (app.di.BR.cipType == variableId) {
            setCipType((Boolean) variable);
        }
        else if (app.di.BR.roomReservation == variableId) {
            setRoomReservation((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefundable(@Nullable Boolean Refundable) {
        this.mIsRefundable = Refundable;
        synchronized(this) {
            // Bit 0x1 drives only the visibility of titleText and refundText in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.isRefundable);
        super.requestRebind();
    }
    @Override
    public void setChangeable(@Nullable Boolean Changeable) {
        this.mIsChangeable = Changeable;
        synchronized(this) {
            // Bit 0x4 drives only the choice of title string.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.di.BR.isChangeable);
        super.requestRebind();
    }
    @Override
    public void setCancelRules(@Nullable java.util.List<com.jaldara.cn.home.room.reservation.confirmation.CancelRule> CancelRules) {
        this.mCancelRules = CancelRules;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the first three rules.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.di.BR.cancelRules);
        super.requestRebind();
    }
    @Override
    public void setCipType(@Nullable Boolean CipType) {
        this.mCipType = CipType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(app.di.BR.cipType);
        super.requestRebind();
    }
    @Override
    public void setRoomReservation(@Nullable Boolean RoomReservation) {
        this.mRoomReservation = RoomReservation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(app.di.BR.roomReservation);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 is part of every mask in executeBindings (0x9,
            // 0xa and 0xc), so this bit alone forces all three groups to refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step; a setter that runs while the
            // views are being updated sets a fresh bit and gets its own rebind rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRefundable = this.mIsRefundable;
        java.util.List<com.jaldara.cn.home.room.reservation.confirmation.CancelRule> cancelRules = this.mCancelRules;
        java.lang.Boolean isChangeable = this.mIsChangeable;
        boolean notRefundable = false;
        java.lang.String cancelRules2Description = null;
        java.lang.String cancelRules1Condition = null;
        java.lang.String cancelRules2Condition = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChangeable = false;
        java.lang.String reservationRefundable = null;
        com.jaldara.cn.home.room.reservation.confirmation.CancelRule cancelRules1 = null;
        java.lang.String cancelRules0Condition = null;
        java.lang.String cancelRules1Description = null;
        com.jaldara.cn.home.room.reservation.confirmation.CancelRule cancelRules2 = null;
        boolean refundable = false;
        com.jaldara.cn.home.room.reservation.confirmation.CancelRule cancelRules0 = null;
        java.lang.String cancelRules0Description = null;

        // 0x9 means refundable or full invalidation. For example, after setChangeable alone the
        // flags are 0x4, and 0x4 & 0x9 is 0, so visibility is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null isRefundable is treated as not
            // refundable.
            refundable = androidx.databinding.ViewDataBinding.safeUnbox(isRefundable);
            notRefundable = androidx.databinding.ViewDataBinding.safeUnbox(!refundable);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null list, all six strings stay null and the six rule texts are cleared.
            if (cancelRules != null) {
                // read cancelRules[1]
                cancelRules1 = androidx.databinding.ViewDataBinding.getFromList(cancelRules, 1);
                // read cancelRules[0]
                cancelRules0 = androidx.databinding.ViewDataBinding.getFromList(cancelRules, 0);
                // read cancelRules[2]
                cancelRules2 = androidx.databinding.ViewDataBinding.getFromList(cancelRules, 2);
            }
            // getFromList gives null for an index past the end. With a single rule, rules 1 and 2
            // stay null and their texts are set to null.
            if (cancelRules1 != null) {
                // read cancelRules[1].description
                cancelRules1Description = cancelRules1.getDescription();
                // read cancelRules[1].condition
                cancelRules1Condition = cancelRules1.getCondition();
            }
            if (cancelRules0 != null) {
                // read cancelRules[0].condition
                cancelRules0Condition = cancelRules0.getCondition();
                // read cancelRules[0].description
                cancelRules0Description = cancelRules0.getDescription();
            }
            if (cancelRules2 != null) {
                // read cancelRules[2].description
                cancelRules2Description = cancelRules2.getDescription();
                // read cancelRules[2].condition
                cancelRules2Condition = cancelRules2.getCondition();
            }
        }
        // 0xc means isChangeable or full invalidation; a null isChangeable unboxes to false.
        if ((dirtyFlags & 0xcL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsChangeable = androidx.databinding.ViewDataBinding.safeUnbox(isChangeable);

            if ((dirtyFlags & 0xcL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsChangeable) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read isChangeable
            if (androidxDatabindingViewDataBindingSafeUnboxIsChangeable) {
        // isChangeable true gives the room_reservation_activity_cancel_rules string; false or null
        // gives seat_reservation_activity_cancel_rules. Both are read through titleText's
        // resources.
        reservationRefundable = this.titleText.getResources().getString(com.jaldara.cn.home.R.string.room_reservation_activity_cancel_rules);
            }
            else {
        reservationRefundable = this.titleText.getResources().getString(com.jaldara.cn.home.R.string.seat_reservation_activity_cancel_rules);
            }
        }
        // The rule 0 condition goes to ruleCondition0, while the conditions of rules 2 and 1 go to
        // changeText and noteText. The descriptions of rules 0 to 2 fill the three ruleDescription
        // views.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleCondition0, cancelRules0Condition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleDescription0, cancelRules0Description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleDescription1, cancelRules1Description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleDescription2, cancelRules2Description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, cancelRules2Condition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, cancelRules1Condition);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reservationRefundable);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // titleText always gets the opposite value from refundText, so exactly one of the two
            // is passed true; refundable true passes true to refundText.
            app.blur.ViewExtensionsKt.setViewVisible(this.titleText, notRefundable);
            app.blur.ViewExtensionsKt.setViewVisible(this.refundText, refundable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundable
        flag 1 (0x2L): cancelRules
        flag 2 (0x4L): changeable
        flag 3 (0x8L): null
        flag 4 (0x10L): changeable ? room_reservation_activity_cancel_rules : seat_reservation_activity_cancel_rules
        flag 5 (0x20L): changeable ? room_reservation_activity_cancel_rules : seat_reservation_activity_cancel_rules
    flag mapping end*/
}
