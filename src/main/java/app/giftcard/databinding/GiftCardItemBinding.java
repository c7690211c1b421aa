/*
 * Declares the views of a gift card list item layout as final fields, so list code can reach them
 * without looking views up by id. A concrete binding maps the inflated layout and passes each view
 * into the constructor in a fixed order. The constructor stores each view once, and the class
 * declares no variables or binding logic of its own.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass must supply the views through the constructor below.
 */
public abstract class GiftCardItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout invalidLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;

    @NonNull
    public final com.jaldara.cn.baseui.image.SbuxImageView qrcodeImage;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView serviceIcon;


    @NonNull
    public final com.jaldara.cn.baseui.tag.SbuxTag defaultTag;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView unitText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView yuanText;

    /**
     * Several parameters share the type AppCompatTextView, so the compiler cannot catch two
     * swapped arguments. A subclass must pass views in exactly this order. For example, the text
     * view passed fifth from the end becomes priceText. localFieldCount goes to ViewDataBinding
     * and is the number of observable fields it tracks.
     */
    public GiftCardItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  androidx.constraintlayout.widget.ConstraintLayout invalidLayout,
                                  androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                  androidx.appcompat.widget.AppCompatImageView infoIcon,
                                  com.jaldara.cn.baseui.image.SbuxImageView qrcodeImage,
                                  com.makeramen.roundedimageview.RoundedImageView serviceIcon,
                                  com.jaldara.cn.baseui.tag.SbuxTag defaultTag,
                                  androidx.appcompat.widget.AppCompatTextView priceText,
                                  androidx.appcompat.widget.AppCompatTextView timeText,
                                  androidx.appcompat.widget.AppCompatTextView titleText,
                                  androidx.appcompat.widget.AppCompatTextView unitText,
                                  androidx.appcompat.widget.AppCompatTextView yuanText) {
        // The base constructor must run before any field is assigned, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.invalidLayout = invalidLayout;
        this.contentLayout = contentLayout;
        this.infoIcon = infoIcon;
        this.qrcodeImage = qrcodeImage;
        this.serviceIcon = serviceIcon;
        this.defaultTag = defaultTag;
        this.priceText = priceText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.unitText = unitText;
        this.yuanText = yuanText;
    }


}
