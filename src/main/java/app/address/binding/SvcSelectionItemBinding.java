/*
 * Declares the Svc selection item's checkbox, balance text, rounded card image and container, and
 * holds the Card shown in them. Instances come from inflate, which loads
 * item_svc_selection_layout. setCard is left to the subclass, which is responsible for storing the
 * card for binding.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.services.R;
import com.jaldara.cn.services.giftcard.model.Card;

public abstract class SvcSelectionItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final RoundedImageView cardImage;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Null until setCard is called.
     */
    public Card mCard;

    public SvcSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
        , TextView balanceText
        , RoundedImageView cardImage
        , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.balanceText = balanceText;
        this.cardImage = cardImage;
        this.container = container;
    }

    @NonNull
    public static SvcSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. New callers should
        // use this three-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SvcSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the inflated layout is a data binding layout mapped to this
        // class. root gives layout parameters and receives the view only when attachToRoot is
        // true.
        return (SvcSelectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_svc_selection_layout, root, attachToRoot, bindingComponent);
    }

    public abstract void setCard(@Nullable Card card);
}
