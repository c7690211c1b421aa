package app.address.binding;

import com.jaldara.cn.services.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.services.giftcard.model.Card;

/**
 * Base for a selectable card row inflated from revamp_item_svc_selection_layout. A subclass
 * implements setCard, the only writer of card.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    @Nullable
    public Card card;
    @NonNull
    public final RoundedImageView cardImage;
    @NonNull
    public final TextView cardName;
    @NonNull
    public final TextView cardBalance;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatButton selectButton;
    @NonNull
    public final TextView cardNumber;

    /**
     * Order here is selectButton, checkBox, cardName, cardNumber, cardBalance, cardImage,
     * container. Swapping the three TextViews still compiles but shows name, number and balance in
     * the wrong views.
     */
    public CardItemBinding(final Object o, final View view, final int n, final AppCompatButton selectButton, final AppCompatCheckBox checkBox, final TextView cardName, final TextView cardNumber, final TextView cardBalance, final RoundedImageView cardImage, final ConstraintLayout container) {
        super(o, view, n);
        this.selectButton = selectButton;
        this.checkBox = checkBox;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cardBalance = cardBalance;
        this.cardImage = cardImage;
        this.container = container;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the fourth argument of the overload below.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The cast holds only if this layout yields a CardItemBinding subclass.
        return (CardItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.revamp_item_svc_selection_layout, viewGroup, b, o);
    }

    public abstract void setCard(@Nullable final Card p0);
}
