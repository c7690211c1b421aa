/*
 * Base for a binding that keeps an icon image view and a title text view, both handed in at
 * construction and never reassigned, plus a public bindingIndex whose setter each subclass must
 * supply.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseModBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    public int bindingIndex;

    public abstract void setBindingIndex(int index);

    public BaseModBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView iconImage, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
