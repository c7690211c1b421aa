/*
 * Exposes the input view, submit button and nested scroll view of a form layout as final fields
 * set once in the constructor. No variables are bound here, so any behaviour comes from a subclass
 * or the caller.
 */
package app.account.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.input.SbuxInputView;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final SbuxInputView inputView;

    @NonNull
    public final Button submitButton;


    @NonNull
    public final NestedScrollView scrollView;

    public InputFormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            SbuxInputView inputView,
            Button submitButton,
            NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputView = inputView;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
    }
}
