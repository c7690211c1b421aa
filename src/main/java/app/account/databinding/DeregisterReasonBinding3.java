/*
 * Binds one deregistration reason row: a radio button showing the reason's Chinese or English
 * text, a message text shown only while the row is checked, and an edit text shown only for a
 * checked "other" reason. The edit text's content flows both ways with the view model's
 * otherReasonText field. Setters and the observed field set bits in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of those bits, clears them, adds more bits as it
 * computes values, and updates only the views whose inputs changed. Radio button clicks come back
 * through onItemClick and are passed to the current reason item.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import ui.binding.DeregisterBinding;
import app.listener2.ClickListener;
import app.account.deregister.injection.DeregisterReasonRepresentation;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.provision.model.DeregisterReason;
import com.jaldara.cn.account.provision.model.Reason;
import com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonViewModel;

public class DeregisterReasonBinding3 extends DeregisterReasonBinding2 implements ClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have an id but no binding expression. The hint view lands in slot 4 of
     * the bindings array, which the constructor hands to the superclass as a ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hint, 4);
    }
    
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final TextView mReasonText;
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * Two-way half of the edit text binding. executeBindings installs it as the text watcher's
     * after-change hook, and it copies the current text into the view model's otherReasonText. If
     * the view model or that field is null, the typed text is not stored anywhere.
     */
    public androidx.databinding.InverseBindingListener mEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonEditText);
            DeregisterReasonViewModel viewModel = DeregisterReasonBinding3.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> mutableLiveValue = viewModel.getOtherReasonText();
                if (mutableLiveValue != null) {
                    mutableLiveValue.set(textString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means otherReasonText changed, 0x2 reasonItem, 0x4 view model, 0x8 full
     * invalidation. executeBindings adds 0x10 to 0x800 for branch outcomes. The field starts as
     * all ones, then the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    
    public DeregisterReasonBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the radio button, 2 the edit text, 3 the reason text and 4
        // the id-only hint view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeregisterReasonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jaldara.cn.account.common.component.ResizableRadioButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.reasonRadioButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mReasonText = (android.widget.TextView) bindings[3];
        this.mReasonText.setTag(null);
        this.reasonEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.reasonItem == variableId) {
            setReasonItem((DeregisterReasonRepresentation) variable);
        }
        else if (BR.deregisterViewModel == variableId) {
            setViewModel((DeregisterReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReasonItem(@Nullable DeregisterReasonRepresentation ReasonItem) {
        this.mReasonOption = ReasonItem;
        synchronized(this) {
            // Bit 0x2 drives the 0xa blocks in executeBindings. It does not rewrite the edit text,
            // because mask 0xd excludes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reasonItem);
        super.requestRebind();
    }

    public void setViewModel(@Nullable DeregisterReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xd, so a new view model re-registers its otherReasonText
            // and rewrites the edit text. The radio button and the visibilities stay as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deregisterViewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 alone meets both masks 0xa and 0xd, so
                // every view is recomputed and the listeners are attached again.
                mDirtyFlags = 0x8L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        int reasonMessageVisibleInt = 0;
        int reasonEditTextInt = 0;
        boolean reasonItemIsChecked = false;
        boolean reasonItemIsOtherReason = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherReason = null;
        java.lang.String viewModelOtherReasonText = null;
        // Reading and clearing under the lock means a bit set concurrently by a setter is either
        // in this snapshot or left for the next pass, never dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reasonItemIsChinese = false;
        java.lang.String reasonNameText = null;
        java.lang.String reasonItemReasonEn = null;
        java.lang.String reasonItemReasonCn = null;
        DeregisterReasonRepresentation reasonItem = this.mReasonOption;
        DeregisterReasonViewModel viewModel = this.mViewModel;

        // Example: setReasonItem on a checked, non-Chinese item gives dirtyFlags 0x2. This block
        // adds 0x80, 0x800 and 0x10, so otherReason and the English text are read below and the
        // Chinese text is skipped. A null item leaves checked false, which hides the message text
        // and the edit text.
        if ((dirtyFlags & 0xaL) != 0) {
            if (reasonItem != null) {
                // read reasonItem.checked
                reasonItemIsChecked = reasonItem.isChecked();
                // read reasonItem.chinese
                reasonItemIsChinese = reasonItem.isChinese();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (reasonItemIsChecked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (reasonItemIsChinese) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read reasonItem.checked ? VISIBLE : GONE
                reasonMessageVisibleInt = ((reasonItemIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for the observed field (0x1), a new view model (0x4) or full invalidation (0x8).
        // updateRegistration is called even with null, so a field from a replaced view model stops
        // reporting to this binding.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.otherReasonText
                    viewModelOtherReason = viewModel.getOtherReasonText();
                }
                updateRegistration(0, viewModelOtherReason);

                if (viewModelOtherReason != null) {
                    // read viewModel.otherReasonText.get()
                    viewModelOtherReasonText = viewModelOtherReason.get();
                }
        }
        // Entered only when the language branch above set 0x10 or 0x20, and only the language that
        // will be shown is read.
        if ((dirtyFlags & 0x30L) != 0) {
                DeregisterReason reasonItemDeregisterReason = null;
                Reason reasonItemReason = null;

                if (reasonItem != null) {
                    // read reasonItem.reason
                    reasonItemDeregisterReason = reasonItem.getDeregisterReason();
                }
                if (reasonItemDeregisterReason != null) {
                    // read reasonItem.reason.reason
                    reasonItemReason = reasonItemDeregisterReason.getReason();
                }
                if ((dirtyFlags & 0x10L) != 0 && reasonItemReason != null) {
                    // read reasonItem.reason.reason.en
                    reasonItemReasonEn = reasonItemReason.getEn();
                }
                if ((dirtyFlags & 0x20L) != 0 && reasonItemReason != null) {
                    // read reasonItem.reason.reason.cn
                    reasonItemReasonCn = reasonItemReason.getCn();
                }
        }
        // 0x80 is set only for a checked item, so otherReason is not read for unchecked rows. It
        // stays false there and the edit text is hidden.
        if ((dirtyFlags & 0x80L) != 0) {

                if (reasonItem != null) {
                    // read reasonItem.otherReason
                    reasonItemIsOtherReason = reasonItem.isOtherReason();
                }
        }
        // Example: a checked item with otherReason true gives VISIBLE for the edit text; an
        // unchecked item gives GONE whatever otherReason says. A null reason text in the chosen
        // language leaves the radio button label null.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read reasonItem.chinese ? reasonItem.reason.reason.cn : reasonItem.reason.reason.en
                    reasonNameText = ((reasonItemIsChinese) ? (reasonItemReasonCn) : (reasonItemReasonEn));

                    // read reasonItem.checked ? reasonItem.otherReason : false
                    reasonItemIsOtherReason = reasonItemIsChecked && reasonItemIsOtherReason;

            if ((dirtyFlags & 0xaL) != 0) {
                if (reasonItemIsOtherReason) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // the input is only shown for a checked "other" reason
                    reasonEditTextInt = ((reasonItemIsOtherReason) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonRadioButton, reasonItemIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonRadioButton, reasonNameText);
            this.mReasonText.setVisibility(reasonMessageVisibleInt);
            DeregisterBinding.bindDeregisterMessages(this.mReasonText, reasonItem);
            this.reasonEditText.setVisibility(reasonEditTextInt);
        }
        // These listeners capture the binding, not the current item or view model. They read
        // mReasonOption and mViewModel when they fire, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.reasonRadioButton.setOnClickListener(this.mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEditText, null, null, null, mEditTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEditText, viewModelOtherReasonText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int resId, View view) {
        // reasonItem
        DeregisterReasonRepresentation reasonItem = this.mReasonOption;
        // reasonItem != null
        boolean reasonItemJavaLangObjectNull = false;

        reasonItemJavaLangObjectNull = (reasonItem != null);
        if (reasonItemJavaLangObjectNull) {
            reasonItem.invokeClickListener();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReasonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReasonText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only BR._all marks bit 0x1. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 makes the next executeBindings re-read the field and rewrite the edit
                // text under mask 0xd. Returning true tells the caller a rebind is needed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
