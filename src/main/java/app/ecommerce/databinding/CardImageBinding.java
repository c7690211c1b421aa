/*
 * Holds a card layout's CardView and icon view as final fields set once by the constructor; it
 * declares no bindable variables, so subclasses only pass the views found in the layout up to
 * ViewDataBinding.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView icon;
    public CardImageBinding(Object bindingComponent, View root, int localFieldCount,
        CardView cardView, AppCompatImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
    }
}
