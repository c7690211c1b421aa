/*
 * Abstract data-binding base for a product card. It holds image views, a divider, a title and a
 * price text, a container, a RecyclerView and an included bottom-bar binding. Whether the card is
 * expanded is set through the abstract setIsExpanded, which concrete subclasses implement, and
 * kept in a nullable Boolean field.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemProductCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView productImage;
    @NonNull
    public final com.jaldara.cn.baseui.divider.SbuxDivider divider;
    /**
     * Included binding, not a view; its bind cycle runs under this binding's control once it is
     * registered as contained.
     */
    @NonNull
    public final BaseModBinding bottomBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    /**
     * Nullable Boolean, so three states are possible. This class never writes it; setIsExpanded
     * implementations do.
     */
    public java.lang.Boolean mIsExpanded;

    public ItemProductCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , com.makeramen.roundedimageview.RoundedImageView productImage
        , com.jaldara.cn.baseui.divider.SbuxDivider divider
        , BaseModBinding bottomBar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.AppCompatTextView priceText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.productImage = productImage;
        this.divider = divider;
        this.bottomBar = bottomBar;
        // Registering bottomBar as contained routes its rebind requests through this binding, so
        // both update in one pass.
        setContainedBinding(this.bottomBar);
        this.titleText = titleText;
        this.container = container;
        this.recycler = recycler;
        this.priceText = priceText;
    }
    /**
     * Accepts null, so implementations must decide how a null expanded state is shown.
     */
    public abstract void setIsExpanded(@Nullable java.lang.Boolean IsExpanded);
}
