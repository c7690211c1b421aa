/*
 * Keeps typed references to an icon image view and a label text view. It has no inflate helper and
 * no bindable variable, and because the class is abstract, its instances come from a concrete
 * subclass.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView labelText;

    public IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
