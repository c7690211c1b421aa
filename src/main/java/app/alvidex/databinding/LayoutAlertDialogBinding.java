/*
 * Holds typed references to the views of the alert dialog layout and the dialog content shown in
 * them. Copying that content into the views is left to a subclass through setContent. Callers
 * create an instance with inflate and set the content, and the concrete subclass pushes the title
 * and message into the text views.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.dialog.popup.PopupDialogContent;

public abstract class LayoutAlertDialogBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout bottomButtons;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatButton negativeButton;
    @NonNull
    public final AppCompatButton positiveButton;
    /**
     * Content last stored by the subclass in setContent. getContent returns it, and it is null
     * until content is first set.
     */
    public PopupDialogContent mContent;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    
    /**
     * The int n goes unchanged to ViewDataBinding as its count of observed local fields. The
     * subclass passes zero because it watches no observables.
     */
    public LayoutAlertDialogBinding(final Object o, final View view, final int n, final LinearLayout bottomButtons, final ConstraintLayout rootLayout, final TextView messageText, final AppCompatButton negativeButton, final AppCompatButton positiveButton, final TextView titleText) {
        super(o, view, n);
        this.bottomButtons = bottomButtons;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
    }
    
    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view itself.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return (LayoutAlertDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_alert_dialog, null, false, o);
    }
    
    public abstract void setContent(@Nullable final PopupDialogContent p0);

    @androidx.annotation.Nullable
    public PopupDialogContent getContent() {
        return mContent;
    }
}
