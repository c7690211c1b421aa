/*
 * Holds the views of a common alert layout: title, message, a container for the bottom buttons,
 * and negative and positive button texts. Unlike the list item bindings, inflate takes only an
 * inflater. The layout is created with no parent and is not attached, so the caller decides where
 * the returned root goes.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;

public abstract class LayoutCommonAlertBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomButtons;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView title;

    /**
     * Stores the five views after the base class has recorded the component, root and
     * observed-field count.
     */
    public LayoutCommonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomButtons,
                                    TextView message, TextView negativeButton, TextView positiveButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtons = bottomButtons;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @NonNull
    public static LayoutCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflateInternal( inflater, androidx.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static LayoutCommonAlertBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // With a null parent and attach set to false, the root's layout parameters are not
        // resolved against any parent here.
        return ViewDataBinding.inflateInternal( inflater, R.layout.layout_common_alert, null, false,
                component );
    }
}
