/*
 * Binding for the birthday-selection bottom dialog layout: a close button, a confirm button, three
 * labels and three LoopView pickers inside a picker layout. It declares no variables. Two static
 * inflate methods build the view tree from fragment_birthday_selection_bottom_dialog and return it
 * typed as this class.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.weigan.loopview.LoopView;

public abstract class BirthdaySelectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final TextView yearLabel;
    @NonNull
    public final LoopView dateLoopView;
    @NonNull
    public final TextView monthLabel;
    @NonNull
    public final LoopView monthLoopView;
    @NonNull
    public final TextView dayLabel;
    @NonNull
    public final LoopView yearLoopView;
    @NonNull
    public final LinearLayout pickerLayout;

    /**
     * Argument positions must match the views the caller resolved; the three TextViews and three
     * LoopViews share types, so swapping a pair compiles but binds each field to the wrong widget.
     */
    public BirthdaySelectionBinding(Object _bindingComponent, View _root, int localFieldCount
            , AppCompatImageView closeButton
            , AppCompatButton confirmButton
            , TextView yearLabel
            , LoopView dateLoopView
            , TextView monthLabel
            , LoopView monthLoopView
            , TextView dayLabel
            , LoopView yearLoopView
            , LinearLayout pickerLayout
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.yearLabel = yearLabel;
        this.dateLoopView = dateLoopView;
        this.monthLabel = monthLabel;
        this.monthLoopView = monthLoopView;
        this.dayLabel = dayLabel;
        this.yearLoopView = yearLoopView;
        this.pickerLayout = pickerLayout;
    }

    /**
     * Delegates to the four-argument form, using androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static BirthdaySelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null it supplies the inflated view's layout parameters, and attachToRoot
     * true also adds the view to root; with a null root attachToRoot has no effect.
     */
    @Deprecated
    @NonNull
    public static BirthdaySelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, so the cast narrows it and throws
        // ClassCastException if the layout's binding is of another type.
        return (BirthdaySelectionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_birthday_selection_bottom_dialog, root, attachToRoot, component);
    }
}
