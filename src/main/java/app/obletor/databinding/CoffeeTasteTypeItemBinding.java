/*
 * Holds the card, icon, radio button and title views and one TasteTypeItem variable for a
 * taste-type list item. A concrete subclass supplies the views and the rebinding logic. inflate
 * passes the layout to the data-binding runtime, which creates that subclass. setTasteItem is
 * abstract so the subclass can flag the change and schedule a rebind.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.starbucks.taste.model.TasteTypeItem;
import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.obletor.R;

public abstract class CoffeeTasteTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final TextView titleView;

    /**
     * The subclass reads this when it rebinds. Assigning it directly sets no dirty bit, so the
     * views keep the old item until some rebind is triggered.
     */
    public TasteTypeItem tasteItem;
    /**
     * The card comes last even though its field is declared at the end of the class. The subclass
     * passes its root slot, bindings[0], here.
     */
    public CoffeeTasteTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, AppCompatRadioButton radioButton, TextView titleView, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.cardView = cardView;
    }
    public abstract void setTasteItem(@Nullable TasteTypeItem tasteItem);

    @NonNull
    public static CoffeeTasteTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component; otherwise the same as the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CoffeeTasteTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.coffee_taste_type_item, root, attachToRoot, component);
    }

    /**
     * Assigned in the constructor like the other views despite its position. As a final field it
     * must be set exactly once there.
     */
    @NonNull
    public final MaterialCardView cardView;
}
