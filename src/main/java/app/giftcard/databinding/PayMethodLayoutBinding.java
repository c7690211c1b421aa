/*
 * Abstract holder for the seven views of a payment-method layout: close button, root, footer
 * button, header, method container, spacer and title. It declares no bind variables; the generated
 * subclass maps the views and passes them in.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public abstract class PayMethodLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton footerButton;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout payMethodContainer;
    @NonNull
    public final Space spaceView;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order must match the order in which the subclass casts its binding slots;
     * swapping two views of the same type would still compile but would wire the wrong view.
     */
    public PayMethodLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton,
                                  ConstraintLayout rootLayout, AppCompatButton footerButton, LinearLayout headerLayout,
                                  LinearLayout payMethodContainer, Space spaceView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.footerButton = footerButton;
        this.headerLayout = headerLayout;
        this.payMethodContainer = payMethodContainer;
        this.spaceView = spaceView;
        this.titleText = titleText;
    }
}
