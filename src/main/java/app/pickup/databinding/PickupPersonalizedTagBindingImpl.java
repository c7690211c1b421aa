/*
 * Binds the personalized tag screen to its edit view model, keeping one live observation on the
 * model's tagsAvailable LiveData and using it to enable or disable the save view. setModel marks
 * bit 0x2, a LiveData change reported through onFieldChange marks bit 0x1, and invalidateAll marks
 * 0x4. Any of them makes executeBindings reread the model, re-register the observer and set the
 * enabled state.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.mop.R;
import app.di.BR;

public class PickupPersonalizedTagBindingImpl extends PickupPersonalizedTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fourteen views are located by resource id, each value being the view's slot in the
        // bindings array. Slots 0 (the root) and 1 are found by binding tag instead.
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tagsRecyclerView, 5);
        sViewsWithIds.put(R.id.changeLabelView, 6);
        sViewsWithIds.put(R.id.dialogLayout, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.saveInfoView, 8);
        sViewsWithIds.put(R.id.bubbleContainer, 10);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.loading, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.productView, 13);
        sViewsWithIds.put(R.id.tvProductName, 12);
        sViewsWithIds.put(R.id.tvProductTag, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout34;

    public PickupPersonalizedTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, one tagged view and fourteen id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PickupPersonalizedTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the tagsAvailable LiveData. Array slots
        // go to the parent in its parameter order, for example slot 10 becomes rootLayout and slot
        // 1 becomes saveInfoView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jaldara.cn.drarovan.base.view.SplitTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Only saveInfoView and the root are cleared, matching the two slots not listed by id.
        this.saveInfoView.setTag(null);
        this.rootLayout34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout34.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 over the all-ones initial mask, so the first bind runs with only the
                // full-bind bit set.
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
        if (BR.model == variableId) {
            setModel((com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Or-ing keeps pending bits, so setting a model before the first bind still leaves 0x4
            // in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and the raw cast matches what
                // updateLiveDataRegistration(0, ...) stored there.
                return onChangeStateLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateLiveData, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks 0x1. Returning true makes
        // the base class request a rebind; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxLifecycleLiveDataVMTagsAvailableGetValueBoolean0 = false;
        com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel model = mModel;
        LiveData androidxLifecycleLiveDataVMTagsAvailable1 = null;
        java.lang.Boolean androidxLifecycleLiveDataVMTagsAvailableGetValue2 = null;

        // Mask 0x7 covers every bit, so a new model, a new LiveData value and a full invalidate
        // all take this same path.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                        // read model.tagsAvailable
                        androidxLifecycleLiveDataVMTagsAvailable1 = model.getTagsAvailable();
                }
            // Called even when the LiveData is null, so replacing the model drops the observer
            // left on the previous model's LiveData.
            updateLiveDataRegistration(0, androidxLifecycleLiveDataVMTagsAvailable1);

            if (androidxLifecycleLiveDataVMTagsAvailable1 != null) {
                // read model.tagsAvailable.getValue()
                androidxLifecycleLiveDataVMTagsAvailableGetValue2 = (java.lang.Boolean) androidxLifecycleLiveDataVMTagsAvailable1.getValue();
            }

                // read safeUnbox(model.tagsAvailable.getValue())
                androidxLifecycleLiveDataVMTagsAvailableGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataVMTagsAvailableGetValue2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false. Example: a null model, or tagsAvailable
            // holding null, gives false and disables saveInfoView, while a value of true enables
            // it.
            this.saveInfoView.setEnabled(androidxLifecycleLiveDataVMTagsAvailableGetValueBoolean0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.tagsAvailable
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
