/*
 * Declares the views and three variables of a third-party kit card layout, for a concrete binding
 * to fill and bind. The constructor takes each view in a fixed order and stores it once. The three
 * variables are public mutable fields with abstract setters, so the subclass decides how a change
 * is bound. Only toggleChecked also has a getter here, which reads the field directly.
 */
package app.giftcard.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import com.jaldara.cn.giftcard.common.model.Srkit3rdPartyRepresentation;

/**
 * Abstract: a subclass supplies the views and implements the three setters.
 */
public abstract class SrkitThirdPartyBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardRoot;

    public final android.widget.TextView titleText;

    public final android.view.View topDivider;

    public final android.view.View bottomDivider;

    public final androidx.appcompat.widget.AppCompatButton leftButton;

    public final androidx.appcompat.widget.AppCompatButton rightButton;

    public final android.widget.ImageView iconImage;

    public final androidx.appcompat.widget.AppCompatImageView closeIcon;

    public final android.widget.LinearLayout listLayout;

    public final androidx.legacy.widget.Space spacer;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final android.widget.TextView amountText;

    public final android.widget.TextView balanceText;

    public final android.widget.TextView nameText;

    public final android.widget.TextView codeText;

    public final android.widget.TextView dateText;

    public final android.widget.TextView statusText;

    public final android.widget.TextView descText;

    public final android.widget.TextView noteText;

    public final android.widget.TextView tipText;

    public final android.widget.TextView labelText;

    public final android.widget.TextView valueText;

    public final android.widget.TextView extraText;

    public final android.widget.TextView footerText;

    /**
     * The single RecyclerView. detailViewModel has the ItemDecoration type, which a RecyclerView
     * accepts.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * A boxed Boolean, so null is allowed, and code that unboxes it must handle the unset case.
     */
    public Boolean toggleChecked;

    public Srkit3rdPartyRepresentation representation;

    /**
     * Typed as RecyclerView.ItemDecoration even though it is named detailViewModel.
     */
    public ItemDecoration detailViewModel;

    /**
     * Most parameters are TextView, and the compiler does not check their order. A subclass must
     * pass views in exactly this order. localFieldCount goes to ViewDataBinding as its count of
     * observed fields.
     */
    public SrkitThirdPartyBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.cardview.widget.CardView cardRoot
        , android.widget.TextView titleText
        , android.view.View topDivider
        , android.view.View bottomDivider
        , androidx.appcompat.widget.AppCompatButton leftButton
        , androidx.appcompat.widget.AppCompatButton rightButton
        , android.widget.ImageView iconImage
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , android.widget.LinearLayout listLayout
        , androidx.legacy.widget.Space spacer
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView amountText
        , android.widget.TextView balanceText
        , android.widget.TextView nameText
        , android.widget.TextView codeText
        , android.widget.TextView dateText
        , android.widget.TextView statusText
        , android.widget.TextView descText
        , android.widget.TextView noteText
        , android.widget.TextView tipText
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.TextView extraText
        , android.widget.TextView footerText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // The base constructor must run before the fields are assigned, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconImage = iconImage;
        this.closeIcon = closeIcon;
        this.listLayout = listLayout;
        this.spacer = spacer;
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.descText = descText;
        this.noteText = noteText;
        this.tipText = tipText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
    }
    /**
     * Abstract, so the effect of a change depends on the subclass. The getter below reads the
     * field directly.
     */
    public abstract void setToggleChecked(@Nullable Boolean ToggleChecked);
    @Nullable
    public Boolean getToggleChecked() {
        return this.toggleChecked;
    }
    /**
     * The annotation allows null. How it reaches the views is left to the subclass.
     */
    public abstract void setRepresentation(@Nullable Srkit3rdPartyRepresentation Representation);
    /**
     * Takes the same ItemDecoration type as the detailViewModel field.
     */
    public abstract void setDetailViewModel(@Nullable ItemDecoration DetailViewModel);

}
