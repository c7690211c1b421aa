/*
 * Keeps the two views of an icon-and-label layout, an image view and a text view, which a concrete
 * subclass locates and passes in. There is no bound variable and no binding logic here.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
@NonNull public final AppCompatImageView iconView;
@NonNull public final AppCompatTextView labelText;
public IconLabelBinding(final Object bindingComponent,final View root, final int localFieldCount
,final AppCompatImageView iconView,final AppCompatTextView labelText
){super(bindingComponent,root,localFieldCount);this.iconView=iconView;this.labelText=labelText;}
}
