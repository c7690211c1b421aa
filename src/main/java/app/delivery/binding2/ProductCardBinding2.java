/*
 * Holds four views of a card layout: an icon, a product view, and title and subtitle text views.
 * It declares no variables or setters, so it only gives typed access to views located by the
 * caller.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;

public abstract class ProductCardBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SbuxProductView product;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Only the root and the slot count reach ViewDataBinding; the four views are kept exactly as
     * passed.
     */
    public ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, SbuxProductView product, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.product = product;
        this.title = title;
        this.subtitle = subtitle;
    }
}
