/*
 * Holds eight views of a layout with an add button, several text labels, a product view and an
 * image, plus a public GwpActivityModel field. A concrete subclass implements setGwpActivity,
 * while this class only stores the views handed to its constructor.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.confirm.entry.response.GwpActivityModel;

public abstract class GwpActivityBinding extends ViewDataBinding {

    /**
     * A public mutable field that stays null until something assigns it.
     */
    public GwpActivityModel gwpActivity;

    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final SbuxProductView product;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatTextView originalPrice;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView badge;

    /**
     * The views are stored as given; the super call receives only the root and the observable slot
     * count.
     */
    public GwpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatButton addButton, AppCompatTextView title, SbuxProductView product,
                              AppCompatTextView price, AppCompatTextView originalPrice, AppCompatImageView image,
                              AppCompatTextView subtitle, AppCompatTextView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.title = title;
        this.product = product;
        this.price = price;
        this.originalPrice = originalPrice;
        this.image = image;
        this.subtitle = subtitle;
        this.badge = badge;
    }

    /**
     * The parameter is nullable, so implementations must handle a cleared model.
     */
    public abstract void setGwpActivity(@Nullable GwpActivityModel gwpActivityModel);
}
