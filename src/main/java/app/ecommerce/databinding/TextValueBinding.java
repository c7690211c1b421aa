/*
 * Holds an image, three text views, a close icon and a continue-pay text view, all set in the
 * constructor. A label is reached through an abstract setter and a getter.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final AppCompatTextView continuePay;

    /**
     * A public field separate from mLabel, and getLabel never reads it.
     */
    public String text;

    public TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image, TextView firstText, TextView secondText,
        AppCompatTextView thirdText, AppCompatImageView close, AppCompatTextView continuePay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.close = close;
        this.continuePay = continuePay;
    }

    public abstract void setLabel(@Nullable String text);

    @Nullable
    public String mLabel;

    /**
     * Returns mLabel, which this class never assigns, so it is null until a subclass or caller
     * sets it.
     */
    @Nullable
    public String getLabel() {
        return mLabel;
    }
}
