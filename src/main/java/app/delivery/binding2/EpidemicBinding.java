/*
 * Shows an `Epidemic` model in an info dialog: a plain title plus four rows (health code, proof,
 * temperature, vaccines). Each row has an icon and an HTML text view. `setEpidemic` sets bit 0x1
 * and `invalidateAll` sets 0x2. One pass then reads all five strings and, for each row, sets the
 * text and toggles the icon and text visibility from whether that string is empty.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

import app.di.BR;

public class EpidemicBinding extends EpidemicInfoDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 are located by id and given to the superclass; no value is bound to
        // them.
        sViewsWithIds.put(R.id.ivRider, 10);
        sViewsWithIds.put(R.id.tvRiderName, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public EpidemicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 is the root, slots 1 to 9 are tag-bound, and slots 10 and 11 come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public EpidemicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so changes made inside an `Epidemic` object after it is set do not
        // redraw; only another `setEpidemic` or `invalidateAll` does.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked slots 1 to 9 for binding.
        this.epidemicIcon.setTag(null);
        this.warningIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only `BR.epidemic` is accepted; any other id returns false.
        if (BR.epidemic == variableId) {
            setEpidemic((com.jaldara.cn.delivery.model.Epidemic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x1; the views are rewritten on the scheduled rebind, not here.
     */
    @Override
    public void setEpidemic(@Nullable com.jaldara.cn.delivery.model.Epidemic Epidemic) {
        this.mEpidemic = Epidemic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.epidemic);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.jaldara.cn.delivery.model.Epidemic epidemic = this.mEpidemic;
        java.lang.String epidemicTemperature = null;
        java.lang.String epidemicProof = null;
        boolean epidemicProofIsEmpty = false;
        boolean epidemicHealthCodeIsEmpty = false;
        java.lang.String epidemicHealthCode = null;
        java.lang.String epidemicVaccines = null;
        boolean epidemicTemperatureIsEmpty = false;
        boolean epidemicVaccinesIsEmpty = false;
        java.lang.String epidemicPopupTitle = null;


        // Mask 0x3 matches both a new model and a full invalidation, so every field is always
        // reread together.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all five strings stay null. `TextUtils.isEmpty` is true for
                // null, so every row is hidden and the title is set to null.
                if(epidemic != null) {
                    // read epidemic.healthCode
                    epidemicHealthCode = epidemic.getHealthCode();
                    // read epidemic.vaccines
                    epidemicVaccines = epidemic.getVaccines();
                    // read epidemic.popupTitle
                    epidemicPopupTitle = epidemic.getPopupTitle();
                    // read epidemic.temperature
                    epidemicTemperature = epidemic.getTemperature();
                    // read epidemic.proof
                    epidemicProof = epidemic.getProof();
                }


                // read TextUtils.isEmpty(epidemic.healthCode)
                epidemicHealthCodeIsEmpty = android.text.TextUtils.isEmpty(epidemicHealthCode);
                // read TextUtils.isEmpty(epidemic.vaccines)
                epidemicVaccinesIsEmpty = android.text.TextUtils.isEmpty(epidemicVaccines);
                // read TextUtils.isEmpty(epidemic.temperature)
                epidemicTemperatureIsEmpty = android.text.TextUtils.isEmpty(epidemicTemperature);
                // read TextUtils.isEmpty(epidemic.proof)
                epidemicProofIsEmpty = android.text.TextUtils.isEmpty(epidemicProof);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // each row is shown only when its text is not empty

            app.blur.ViewExtensionsKt.setViewVisible(this.epidemicIcon, !epidemicHealthCodeIsEmpty);
            // Row pairing: `epidemicIcon` and `subtitleText` follow the health code, `warningIcon`
            // and `footerText` the proof, `arrowIcon` and `actionText` the temperature,
            // `closeIcon` and `messageText` the vaccines.
            app.blur.ViewExtensionsKt.setViewVisible(this.warningIcon, !epidemicProofIsEmpty);
            app.blur.ViewExtensionsKt.setViewVisible(this.arrowIcon, !epidemicTemperatureIsEmpty);
            app.blur.ViewExtensionsKt.setViewVisible(this.closeIcon, !epidemicVaccinesIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, epidemicPopupTitle);
            // Row strings are rendered as HTML through `setHtmlText`, while the title goes through
            // the plain `setText` adapter. Example: a health code of "" gives isEmpty true, so
            // `epidemicIcon` and `subtitleText` are both hidden.
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.subtitleText, epidemicHealthCode);
            app.blur.ViewExtensionsKt.setViewVisible(this.subtitleText, !epidemicHealthCodeIsEmpty);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.footerText, epidemicProof);
            app.blur.ViewExtensionsKt.setViewVisible(this.footerText, !epidemicProofIsEmpty);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.actionText, epidemicTemperature);
            app.blur.ViewExtensionsKt.setViewVisible(this.actionText, !epidemicTemperatureIsEmpty);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.messageText, epidemicVaccines);
            app.blur.ViewExtensionsKt.setViewVisible(this.messageText, !epidemicVaccinesIsEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): epidemic
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
