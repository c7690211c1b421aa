/*
 * Holds four views of a layout and declares one nullable String variable, mText, whose setter a
 * concrete subclass implements. getText returns the public field as it stands.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StringValueBinding extends ViewDataBinding {
    public String mText;

    /**
     * redeem and subtitle are both AppCompatTextView, so their order in the call matters.
     */
    public StringValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView redeem, AppCompatImageView starIcon, AppCompatTextView subtitle,
        ConstraintLayout view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redeem = redeem;
        this.starIcon = starIcon;
        this.subtitle = subtitle;
        this.view = view;
    }

    @NonNull
    public final AppCompatTextView redeem;

    @NonNull
    public final AppCompatImageView starIcon;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ConstraintLayout view;

    /**
     * Accepts null; nothing in this class stores the value.
     */
    public abstract void setText(@Nullable String String);

    @Nullable
    public String getText() {
        return mText;
    }
}
