/*
 * Holds a label row with a close icon, a label view and a tips container, plus a text value that a
 * subclass assigns through setText.
 */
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
    public final LinearLayout tipsContainer;

    @NonNull
    public final AppCompatImageView closeTipsView;

    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Written through the subclass's setText; nothing in this class reads it.
     */
    public String text;

    /**
     * Views arrive as icon, label, then tipsContainer, which is not the field order.
     */
    public ReceiptLabelBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.closeTipsView = appCompatImageView;
        this.labelView = appCompatTextView;
        this.tipsContainer = linearLayout;
    }

    /**
     * A subclass must store the text and rebind. In the receipt binding, this type fills slot 10
     * and reports changes under local field id 0.
     */
    public abstract void setText(@Nullable String str);

}
