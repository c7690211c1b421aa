/*
 * Binds a passcode-reset screen to its view model. Two click listeners, with source ids 1 and 2,
 * share onItemClick: the title text requests an SMS code and the submit button verifies the
 * entered code. A string resource is formatted with the view model's masked phone number and shown
 * in the error text. setViewModel sets bit 1 and invalidateAll sets bit 2, and the mask 3 accepts
 * either. Listeners are attached only on a full refresh and look up mViewModel at click time.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

import app.di.BR;
import app.listener2.ClickListener;

public class SvcPassCodeResetBinding2 extends SvcPassCodeResetBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by id. Slots 1 to 3 and slot 0 (root) have no entry, and the
        // array holds 9 slots.
        sViewsWithIds.put(R.id.svc_pass_code_reset_appbar, 4);
        sViewsWithIds.put(R.id.scroller, 5);
        sViewsWithIds.put(R.id.form_code, 6);
        sViewsWithIds.put(R.id.text_cant, 7);
        sViewsWithIds.put(R.id.resendButton, 8);
    }
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public SvcPassCodeResetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SvcPassCodeResetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved, so onFieldChange returns false. The field each slot
        // feeds is fixed by the position of its argument here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.jaldara.cn.baseui.input.SbuxInputView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.submitButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Ids 1 and 2 select the case in onItemClick. The assignments below give 1 to the title
        // text and 2 to the submit button.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 marks a full refresh, which attaches both listeners and also rewrites the
                // text, because 2 & 3 is nonzero.
                mDirtyFlags = 2L;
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        java.lang.String androidStringPv_t1_0 = null;
        com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetViewModel viewModel = mViewModel;
        java.lang.String viewModelPhonenumber = null;

        if ((dirtyFlags & 3L) != 0) {



                // With no view model, the masked phone stays null, yet the resource is still
                // formatted with it.
                if (viewModel != null) {
                    viewModelPhonenumber = viewModel.getMaskedPhone();
                }


                // read @string/pv_t1_0
                androidStringPv_t1_0 = errorText.getResources().getString(R.string.pv_t1_0, viewModelPhonenumber);
        }
        // For example, setViewModel after the first pass gives flags 1, and 1 & 2 is 0, so the
        // listeners stay as they are while 1 & 3 rewrites the text.
        if ((dirtyFlags & 2L) != 0) {

            this.submitButton.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, androidStringPv_t1_0);
        }
    }
    // callback impls
    // onClickListener
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetViewModel viewModel = mViewModel;



        // sourceId comes from the ClickListener that fired, so the view clicked picks the action.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A title tap before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendSmsCode();
                }
                break;
            }
            case 2: {
                // viewModel
                com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {

                    // viewModel.codeinput != null
                    boolean viewModelCodeinputJavaLangObjectNull = false;
                    androidx.databinding.ObservableField<java.lang.String> viewModelCodeinput = null;

                    // The input is held in an ObservableField; a null field skips verification
                    // entirely.
                    viewModelCodeinput = viewModel1.getCodeInput();

                    viewModelCodeinputJavaLangObjectNull = (viewModelCodeinput) != (null);
                    if (viewModelCodeinputJavaLangObjectNull) {




                        // The code is read at tap time and passed on as is, including null when
                        // the field holds no value.
                        viewModel1.verifySmsCode(viewModelCodeinput.get());
                    }
                }
                break;
            }
        }
    }
}
