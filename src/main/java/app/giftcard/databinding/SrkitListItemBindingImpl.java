/*
 * Writes an SRKitModel into a list row. setModel, or setVariable with BR.value, stores the model
 * and raises flag 0x1, and the base class schedules a rebind. executeBindings then copies the
 * bound time, title, card number and status text, plus the purchase-again visibility, into the
 * views. Flag 0x2, set by invalidateAll from the constructor, marks a full refresh, which also
 * applies the rounded outline to the root. Flags are read and cleared under the instance lock, so
 * a change made during a pass triggers another one.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitModel;
import app.util2.ViewUtilsKt;
import app.di.BR;
import app.util2.ViewUtilsKt;

public class SrkitListItemBindingImpl extends SrkitListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Pending bits: 0x1 for a new model and 0x2 for a full refresh. Zero means the views reflect
     * the model.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id (slot 6). Slots 1 to 5 come from binding tags on the
        // bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.image_view, 6);
    }


    public SrkitListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, 
        root, 7, sIncludes, sViewsWithIds));
    }

    public SrkitListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 3 is the bound time, 4 the button, 2 the card number, 6 the image, 5 the
        // status and 1 the title.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2],
                (SbuxImageView) bindings[6], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1]);
         this.mDirtyFlags = -1L;
        this.boundTimeView.setTag(null);
        this.purchaseAgainButton.setTag(null);
        this.cardNumView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with the full-refresh flag, so the first pass both binds the text
        // and sets the outline.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.value is accepted. Other ids return false and leave the model unchanged.
        if (BR.value == variableId) {
            setModel((SRKitModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SRKitModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SRKitModel Model = this.model;
        boolean modelIsPurchaseAgain = false;
        java.lang.Boolean modelIsPurchaseAgain1 = null;
        String modelBoundTime = null;
        String modelTitle = null;
        String modelCardNum = null;
        String modelStatus = null;

        // Either bit (mask 0x3) refreshes the row. With a null model, every string and the Boolean
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                modelBoundTime = Model.getBoundTime();
                modelTitle = Model.getTitle();
                modelCardNum = Model.getCardNum();
                modelStatus = Model.getStatus();
                modelIsPurchaseAgain1 = Model.isPurchaseAgain();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or a missing flag
            // yields false rather than an unboxing exception.
            modelIsPurchaseAgain = ViewDataBinding.safeUnbox(modelIsPurchaseAgain1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.boundTimeView, modelBoundTime);
            ViewUtilsKt.setVisible(this.purchaseAgainButton, modelIsPurchaseAgain);
            TextViewBindingAdapter.setText(this.cardNumView, modelCardNum);
            TextViewBindingAdapter.setText(this.statusView, modelStatus);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
        // Only the full-refresh bit applies the outline. After construction the flags are 0x2, so
        // it runs; a later setModel that leaves only 0x1 skips it, because the outline does not
        // depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtilsKt.setRoundedOutline(this.rootLayout, 8);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
