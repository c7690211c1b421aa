/*
 * Fills one rights list item from a RightsData model. setRightsData stores the model and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings reads title and linkText into two text views
 * when either bit is set. RightsData is a plain variable that is not observed, so edits made
 * inside it show only after setRightsData or invalidateAll is called again.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.account.R;

import app.di.BR;

public class MemberRightsItemBinding extends RightsListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 are id-only views; 0 is the root and 1 and 2 are the two bound text views.
        sViewsWithIds.put(R.id.item_member_center_rights_list_logo_iv, 3);
        sViewsWithIds.put(R.id.item_member_center_rights_list_desc_iv, 4);
        sViewsWithIds.put(R.id.list_sub_title, 5);
        sViewsWithIds.put(R.id.item_member_center_rights_layout, 6);
    }

    public MemberRightsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MemberRightsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing here registers for change notifications.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in mask 0x3, so the first pass writes both texts.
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
        // Only BR.rightsData is accepted; any other id returns false.
        if (BR.rightsData == variableId) {
            setRightsData((com.jaldara.cn.account.revamp.member.data.model.RightsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightsData(@Nullable com.jaldara.cn.account.revamp.member.data.model.RightsData RightsData) {
        this.rightsData = RightsData;
        synchronized(this) {
            // Bit 0x1 is also in mask 0x3, so a new model, or null, rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightsData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightsDataTitle = null;
        java.lang.String rightsDataLinkText = null;
        com.jaldara.cn.account.revamp.member.data.model.RightsData rightsData = this.rightsData;

        // 0x3 covers both the model bit and the catch-all bit. With null rightsData both strings
        // stay null and the text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rightsData != null) {
                    // read rightsData.title
                    rightsDataTitle = rightsData.getTitle();
                    // read rightsData.linkText
                    rightsDataLinkText = rightsData.getLinkText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // linkText goes to titleText and title goes to descText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rightsDataLinkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, rightsDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightsData
        flag 1 (0x2L): null
    flag mapping end*/
}
