package app.delivery.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiptLabelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Backing value for setText. The subclass implementation decides how it reaches labelView.
     */
    public String text;

    /**
     * Views arrive as icon, label, then container, which is not the field order.
     */
    public ReceiptLabelBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.labelView = appCompatTextView;
        this.container = linearLayout;
    }

    public abstract void setText(@Nullable String str);

}
