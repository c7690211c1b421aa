/*
 * Holds typed references to the five views of a card info layout: a root constraint layout, a
 * title, an icon, a subtitle and a price text view. It declares no bound variables and no inflate
 * helper. The views must arrive already resolved through the constructor, which only stores them
 * in final fields for direct access.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PickupCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleView;

    public PickupCardInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout rootLayout,
                                    AppCompatTextView titleView,
                                    AppCompatImageView iconView,
                                    TextView subtitleView,
                                    TextView priceView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
}
