/*
 * Concrete binding that copies text and an icon from a student-rights model's verify info into six
 * views. setStudentRights stores the model, sets dirty bit 1 and requests a rebind.
 * executeBindings copies and clears the flags. On bit 1 or 2 it reads six strings from
 * getVerifyInfo, all of which stay null when the model or its verify info is null. Bit 2, set by
 * invalidateAll, also applies a transparent error background to the badge image. That step
 * therefore runs on the first pass and after each invalidateAll, but not on model-only updates.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.image.ImageExtensionsKt;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.StudentRights;
import com.jaldara.cn.account.revamp.member.data.model.VerifyInfo;
import com.jaldara.cn.baseui.image.SbuxImageView;

public class StudentRightsItemBinding extends StudentRightsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Only the tip container in slot 7 is found by id; the other views fill slots 0 to 6. That
        // gives the 8 slots passed to mapBindings.
        viewIdToIndex.put(R.id.tip_view, 7);
    }

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll narrows the value to 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Declared in this class rather than the superclass and filled from slot 6. executeBindings
     * writes the verify-info description into it.
     */
    @NonNull
    public final AppCompatTextView descriptionView;

    public StudentRightsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.studentRights and returns false for any other id.
        if (BR.studentRights == variableId) {
            setStudentRights((StudentRights) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStudentRights(@Nullable StudentRights StudentRights) {
        this.mStudentRights = StudentRights;
        synchronized (this) {
            // The OR keeps a pending bit 2, so a model set right after construction still gets the
            // error-color step on the next pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.studentRights);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The local copy is taken and the field zeroed under the lock. A setStudentRights
            // during binding therefore marks the flags dirty again and triggers another pass.
            this.dirtyFlags = 0;
        }
        // 0 is only the default. It is applied solely inside the same bit-2 check that first
        // replaces it with R.color.transparent, so 0 is never applied.
        int badgeImageErrorColorRes = 0;
        StudentRights studentRights = this.mStudentRights;
        String verifyInfoButtonString = null;
        String verifyInfoHideTipString = null;
        String verifyInfoIconString = null;
        String verifyInfoTitleString = null;
        String verifyInfoDescriptionString = null;
        String verifyInfoContentString = null;
        // Stays null when the model is null, which in turn leaves all six strings null.
        VerifyInfo verifyInfo = null;

        // Flags of 1 (model set), 2 (invalidated) or 3 all enter; 0 skips reading the model.
        if ((dirtyFlags & 3) != 0) {
            if (studentRights != null) {
                // read studentRights.verifyInfo
                verifyInfo = studentRights.getVerifyInfo();
            }
            if (verifyInfo != null) {
                // read verifyInfo.button
                verifyInfoButtonString = verifyInfo.getButton();
                // read verifyInfo.hideTip
                verifyInfoHideTipString = verifyInfo.getHideTip();
                // read verifyInfo.icon
                verifyInfoIconString = verifyInfo.getIcon();
                // read verifyInfo.title
                verifyInfoTitleString = verifyInfo.getTitle();
                // read verifyInfo.description
                verifyInfoDescriptionString = verifyInfo.getDescription();
                // read verifyInfo.content
                verifyInfoContentString = verifyInfo.getContent();
            }
        }
        // This tests bit 2 alone, not mask 3. The color is a constant, so it is applied only after
        // invalidateAll, not on each model change.
        if ((dirtyFlags & 2) != 0) {
            badgeImageErrorColorRes = R.color.transparent;
        }
        if ((dirtyFlags & 3) != 0) {
            // The mapping does not follow the names. hideTip goes to titleText, title to
            // subtitleText, description to descriptionView and content to descriptionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, verifyInfoButtonString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, verifyInfoDescriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, verifyInfoHideTipString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, verifyInfoTitleString);
            // Passes the icon string and two null trailing arguments to the project's image
            // helper. With a null model, the icon argument is null too.
            ImageExtensionsKt.bindImage(this.badgeImage, verifyInfoIconString, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, verifyInfoContentString);
        }
        if ((dirtyFlags & 2) != 0) {
            // When the flags are 2 or 3, this runs in the same pass, after bindImage.
            this.badgeImage.setBackgroundColorWhenError(badgeImageErrorColorRes);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 and drops any pending bit 1. Bit 2 still passes mask 3, so the model is
            // read again anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public StudentRightsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 4, 2, 1, 3, 7 and 5, in that order, cast to button, text
        // view, text view, image, container and text view. A layout with different types in these
        // slots fails at the casts.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (SbuxImageView) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[5]
        );
        // Tags are cleared only on the root and on views that receive bound values. The tip
        // container in slot 7, found by id, is left alone.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[6];
        this.descriptionView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeImage.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
