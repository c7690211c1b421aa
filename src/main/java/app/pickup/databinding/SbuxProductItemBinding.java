/*
 * Holds an image view, an SbuxProductView and two text views of a product item layout. There are
 * no bindable variables, so filling these views is left to the code that owns the binding.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;

public abstract class SbuxProductItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;

    /**
     * The int goes to ViewDataBinding as its local-field count, and each view is stored unchanged
     * in the matching field.
     */
    public SbuxProductItemBinding(Object obj, View view, int index, AppCompatImageView imageViews, SbuxProductView productViews, TextView nameTexts, TextView priceTexts) {
        super(obj, view, index);
        this.imageView = imageViews;
        this.productView = productViews;
        this.nameText = nameTexts;
        this.priceText = priceTexts;
    }
}
