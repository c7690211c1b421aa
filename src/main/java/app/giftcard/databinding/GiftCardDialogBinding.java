/*
 * Binds the bind-card dialog from a DialogContent. Each pass reads the font size, title and
 * description, replaces an empty title or description with a string resource, and writes the
 * results into two text views. setContent and invalidateAll set bits under the object lock and
 * request a rebind. executeBindings takes and clears the mask, then does all its work only when
 * bit 0x1 or 0x2 is set.
 */
package app.giftcard.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.services.giftcard.model.DialogContent;

import app.di.BR;

public class GiftCardDialogBinding extends BindSuccessDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 3 to 8 of the bindings array. Slot 0 is the root, and slots 1 and 2
        // are the two text views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor, 3);
        sViewsWithIds.put(R.id.middle_icon, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.avator, 7);
        sViewsWithIds.put(R.id.positiveButton, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GiftCardDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two tagged text views and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GiftCardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a layout change that
        // moves a view to another slot or type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Starting dirty forces a first pass, so even without content the dialog shows the default
        // title and description strings.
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
        // Any other variable id returns false, so the caller learns that the id does not belong to
        // this layout.
        if (BR.content == variableId) {
            setContent((DialogContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable DialogContent content) {
        this.content = content;
        synchronized(this) {
            // Bit 0x1 marks the content as changed, and executeBindings runs for this bit or for
            // invalidateAll's 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a change made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when content is null: font size 0 and a null title and
        // description.
        int contentFontSize = 0;
        java.lang.String DialogTitleContentTitle = null;
        DialogContent content = this.content;
        boolean contentDialogTitleEmpty = false;
        java.lang.String contentDialogTitle = null;
        java.lang.String contentDialogDesc = null;
        boolean DialogDescEmptyContentDialogDesc = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // When content is null the getters are skipped, and the isEmpty checks below see null,
            // which TextUtils.isEmpty treats as empty just like "". So a missing content object
            // and an empty field take the same fallback path.
            if (content != null) {
                // read content.fontSize
                contentFontSize = content.getFontSize();
                // read content.dialogTitle
                contentDialogTitle = content.getDialogTitle();
                // read content.dialogDesc
                contentDialogDesc = content.getDialogDesc();
            }

                // read TextUtils.isEmpty(content.dialogTitle)
                contentDialogTitleEmpty = TextUtils.isEmpty(contentDialogTitle);
                // read TextUtils.isEmpty(content.dialogDesc)
                DialogDescEmptyContentDialogDesc = TextUtils.isEmpty(contentDialogDesc);
            if((dirtyFlags & 0x3L) != 0) {
                if(contentDialogTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(DialogDescEmptyContentDialogDesc) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // empty title or description falls back to the default resource text
                DialogTitleContentTitle = (contentDialogTitleEmpty) ? actionText.getResources().getString(R.string.giftcard_bind_card_dialog_title) : contentDialogTitle;
                // Example: a dialogDesc of "" becomes the default dialog content string, while a
                // non-empty description is kept as it is.
                contentDialogDesc = (DialogDescEmptyContentDialogDesc) ? titleText.getResources().getString(R.string.giftcard_bind_card_dialog_content) : contentDialogDesc;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description, possibly the fallback, and the content's font size go to titleText,
            // and the title goes to actionText. A null content gives a size of 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentDialogDesc);
            app.ui.text.TextViewUtils.setTextSize(this.titleText, contentFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, DialogTitleContentTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: content
        0x2L: invalidate all
        0x4L / 0x8L: content.dialogTitle not empty / empty
        0x10L / 0x20L: content.dialogDesc not empty / empty
    */
}
