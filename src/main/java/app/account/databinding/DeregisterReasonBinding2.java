/*
 * Abstract binding for a layout with a radio button and an edit text inside a constraint layout.
 * It also has two public variable slots, a reason option and a view model, which this constructor
 * leaves unset.
 */
package app.account.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.deregister.injection.DeregisterReasonRepresentation;
import com.jaldara.cn.account.common.component.ResizableRadioButton;
import com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonViewModel;

public abstract class DeregisterReasonBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ResizableRadioButton reasonRadioButton;

    @NonNull
    public final EditText reasonEditText;

    /**
     * Null until assigned. This class declares no setter for it or for mViewModel, so both change
     * only through direct field writes.
     */
    public DeregisterReasonRepresentation mReasonOption;

    public DeregisterReasonViewModel mViewModel;

    public DeregisterReasonBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ResizableRadioButton reasonRadioButton, EditText reasonEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.reasonRadioButton = reasonRadioButton;
        this.reasonEditText = reasonEditText;
    }

}
