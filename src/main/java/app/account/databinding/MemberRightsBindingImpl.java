/*
 * Connects the rights dialog's background image, ConstraintLayout root, MemberRightsLayout, title
 * text and close icon to the fields of MemberRightsDialogBinding, and keeps the memberDetails
 * value. mapBindings fills a five-slot array, with the root in slot 0 and the four ids in slots 1
 * to 4. The constructor casts those slots in the order the superclass constructor expects.
 * setVariable routes the memberDetails id to setMemberDetails, which stores the model in the
 * inherited field. executeBindings writes nothing to the views, so the stored model reaches no
 * view through this binding.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel;

/**
 * Binding of fragment_member_rights_dialog: all views are found by id and the memberDetails
 * variable is only held (the dialog hands it to the rights layout itself).
 */
public class MemberRightsBindingImpl extends MemberRightsDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.member_rights_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.close_view, 4);
    }
    // bit 0: memberDetails, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public MemberRightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MemberRightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: background image, root, rights layout,
        // title, close view. Slot numbers come from sViewsWithIds, so slot 2
        // (member_rights_layout) is the third argument while slot 0 is the second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldara.cn.account.revamp.member.ui.view.MemberRightsLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set, so after construction the flags read 2 rather than -1,
                // and hasPendingBindings stays true until executeBindings runs.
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
        // Returns true only for BR.memberDetails. Any other id leaves the state untouched and
        // yields false, which lets a caller tell whether this layout declares that variable. A
        // value of another type fails the cast with ClassCastException.
        if (BR.memberDetails == variableId) {
            setMemberDetails((MemberDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberDetails(@Nullable MemberDetailsModel MemberDetails) {
        // The model is stored without touching mDirtyFlags or requesting a rebind, since
        // executeBindings reads no variable.
        this.memberDetails = MemberDetails;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
