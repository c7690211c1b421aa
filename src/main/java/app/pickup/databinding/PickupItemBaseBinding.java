/*
 * Abstract binding holder for a pickup item row with an icon, title, subtitle and product view,
 * all fixed by the constructor.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.product.SbuxProductView;
import app.coffee.card.injector.CoffeeCardRepresentation;

public abstract class PickupItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SbuxProductView productView;

    /**
     * The constructor does not set it and no setter is declared here, so it stays null until
     * assigned directly; because it is public and non-final, any holder can replace it.
     */
    public CoffeeCardRepresentation itemBinding;

    public PickupItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, AppCompatTextView titleText, SbuxProductView productView,
            AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.productView = productView;
        this.subtitleText = subtitleText;
    }
}
