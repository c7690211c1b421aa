/*
 * Abstract data-binding class for a selectable card row. It holds a select button, a check box,
 * three TextViews, a rounded image and the row's ConstraintLayout, plus a nullable Card that a
 * subclass binds through setCard. The inflate pair works like the address item binding: the short
 * overload supplies the default binding component, and the long one inflates
 * R.layout.revamp_item_svc_selection_layout.
 */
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

public abstract class CardItemBinding extends ViewDataBinding {
    @Nullable
    public Card card;
    @NonNull
    public final RoundedImageView cardImage;
    @NonNull
    public final TextView expiredDateText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatButton selectButton;
    @NonNull
    public final TextView defaultTag;

    /**
     * Order here is selectButton, checkBox, expiredDateText, defaultTag, balanceText, cardImage,
     * cardLayout. Swapping the three TextViews still compiles but shows name, number and balance in
     * the wrong views.
     */
    public CardItemBinding(final Object o, final View view, final int n, final AppCompatButton selectButton, final AppCompatCheckBox checkBox, final TextView expiredDateText, final TextView defaultTag, final TextView balanceText, final RoundedImageView cardImage, final ConstraintLayout cardLayout) {
        // n goes to ViewDataBinding as the number of observable fields this binding watches.
        super(o, view, n);
        this.selectButton = selectButton;
        this.checkBox = checkBox;
        this.expiredDateText = expiredDateText;
        this.defaultTag = defaultTag;
        this.balanceText = balanceText;
        this.cardImage = cardImage;
        this.cardLayout = cardLayout;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the fourth argument of the overload below.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The compiler does not check this cast, so it fails at run time if the layout's binding
        // is a different class. b decides whether the root joins viewGroup.
        return (CardItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.revamp_item_svc_selection_layout, viewGroup, b, o);
    }

    /**
     * Declared abstract so that each layout variant supplies its own way of storing the card and
     * rebinding.
     */
    public abstract void setCard(@Nullable final Card p0);
}
