/*
 * Holds typed references to the views of the fragment_choose_birthday_dialog layout: a date
 * picker, a title, cancel and confirm buttons, and a loading view. The constructor passes its
 * first three arguments to ViewDataBinding and stores each view in a final field. The static
 * inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the result
 * to this type.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.picker.SbuxDatePicker;

public abstract class ChooseBirthdayDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final CircleLoadingView loadingView;
    @NonNull
    public final SbuxDatePicker datePicker;
    @NonNull
    public final TextView titleText;


    public ChooseBirthdayDialogBinding(Object bindingComponent, View root, int localFieldCount, SbuxDatePicker datePicker, TextView titleText, TextView cancelButton, CircleLoadingView loadingView, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.datePicker = datePicker;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.loadingView = loadingView;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ChooseBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so both overloads end in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout's generated binding extending this class; attachToRoot
        // decides whether the inflated view is added to root or only uses it for layout
        // parameters.
        return ((ChooseBirthdayDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_birthday_dialog, root, attachToRoot, bindingComponent));
    }
}
