/*
 * Shows one food entry: the title, the large image and the description of a FoodModel. setModel
 * stores the model in mFood, sets bit 0x1 and asks for a rebind. executeBindings then reads the
 * three values and pushes them to two text views and the image loader. All child views are found
 * by binding tag, and slot 0 is the root. setVariable also accepts a handler, but setHandler
 * stores nothing, so the handler does not reach the views.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.member.binding.CardViewBinding;
import app.account.membercenter.viewmodel.MemberBenefitsContract;

public class FoodItemBinding2 extends FoodItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final ConstraintLayout rootLayout;

    public FoodItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three tagged children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FoodItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags once mapping is done, so the views' tags are free again.
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. executeBindings tests mask 0x5, so either a new
                // model (0x1) or a full invalidate (0x4) refreshes all three views.
                mDirtyFlags = 4;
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
        // Two ids are accepted, model and handler. Any other id returns false.
        if (BR.model == variableId) {
            setModel((com.jaldara.cn.account.revamp.member.data.model.FoodModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((MemberBenefitsContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.jaldara.cn.account.revamp.member.data.model.FoodModel model) {
        this.mFood = model;
        synchronized(this) {
            // 0x1 is the model bit. requestRebind defers the view update to a later
            // executeBindings call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setHandler(@Nullable MemberBenefitsContract handler) {
        
        
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step keeps any bit set during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses the same model even if setModel runs
        // meanwhile.
        com.jaldara.cn.account.revamp.member.data.model.FoodModel model = this.mFood;
        java.lang.String modelTitle = null;
        java.lang.String foodImageLarge = null;
        java.lang.String modelDesc = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model the three locals stay null, and null is what the two text views
            // and loadImage receive.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read food.imageLarge
                foodImageLarge = model.getImageLarge();
                // read model.desc
                modelDesc = model.getDesc();
            }
        }
        // Same mask as above. Example: after invalidateAll, dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4
        // is non-zero, so the views are set.
        if ((dirtyFlags & 0x5L) != 0) {

            // nameText receives the title and priceText receives the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelTitle);
            // The large-image string goes to CardViewBinding.loadImage together with iconImage.
            CardViewBinding.loadImage(this.iconImage, foodImageLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
