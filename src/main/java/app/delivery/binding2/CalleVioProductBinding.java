/*
 * Keeps sixteen final view references for a product card layout and one mutable model field, so
 * code holding the binding can reach each view directly. The constructor forwards the binding
 * component, root view and local-field count to ViewDataBinding, then stores each view in
 * declaration order. A model reaches the layout through setCalleVioProduct, which subclasses
 * implement.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioProduct;

/**
 * Abstract binding for a group meal product card, holding its views and the calleVioProduct
 * variable.
 */
public abstract class CalleVioProductBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final SbuxProductView productView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final Group hiddenGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final IconicsTextView iconText;
    /**
     * Public and not final; nothing in this class writes it, so it stays null until a subclass or
     * caller assigns it.
     */
    public DeliveryCalleVioProduct calleVioProduct;
    
    /**
     * Arguments must match the field types position by position; several parameters share a type,
     * such as the text views or the two ConstraintLayouts, so swapping two of them compiles and
     * binds the wrong view.
     */
    public CalleVioProductBinding(final Object o, final View view, final int n, final AppCompatImageView productImage, final CardView cardContainer, final SbuxProductView productView, final AppCompatButton actionButton, final AppCompatTextView priceText, final ConstraintLayout contentLayout, final AppCompatTextView titleText, final LinearLayout optionsLayout, final AppCompatTextView subtitleText, final ConstraintLayout footerLayout, final AppCompatTextView totalText, final RecyclerView itemsList, final AppCompatImageView badgeIcon, final Group hiddenGroup, final View divider, final IconicsTextView iconText) {
        super(o, view, n);
        this.productImage = productImage;
        this.cardContainer = cardContainer;
        this.productView = productView;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.optionsLayout = optionsLayout;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.totalText = totalText;
        this.itemsList = itemsList;
        this.badgeIcon = badgeIcon;
        this.hiddenGroup = hiddenGroup;
        this.divider = divider;
        this.iconText = iconText;
    }
    
    /**
     * Accepts null; what the layout shows for a null product is up to the implementing subclass.
     */
    public abstract void setCalleVioProduct(@Nullable final DeliveryCalleVioProduct p0);
}
