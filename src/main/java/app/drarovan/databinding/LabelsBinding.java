/*
 * Holds an icon and three text views, plus four bindable values (subtitle, enabled, title, price)
 * that a subclass stores through its abstract setters. There is no inflate helper, so instances
 * come only from a subclass constructor.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView tertiaryText;
    public String mSubtitle;
    /**
     * Boxed Boolean with three states: true, false, and null before anything is set.
     */
    public Boolean mEnabled;
    public String mTitle;
    /**
     * Price is kept as a String, so any formatting happens before it reaches this binding.
     */
    public String mPrice;

    /**
     * Stores each view in the field of the same name after ViewDataBinding has taken the root and
     * field count.
     */
    public LabelsBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView, AppCompatTextView primaryText, AppCompatTextView secondaryText,
        AppCompatTextView tertiaryText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public abstract void setSubtitle(@Nullable String viewModel);

    public abstract void setEnabled(@Nullable Boolean viewModel);

    public abstract void setTitle(@Nullable String viewModel);

    public abstract void setPrice(@Nullable String viewModel);
}
