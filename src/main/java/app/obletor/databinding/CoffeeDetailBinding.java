/*
 * Declares the binding base for a coffee card. It holds the card's image, text, divider, button
 * and animation views plus the CoffeeUIState they show. A subclass implements setState to store
 * the state and schedule the rebind that writes it into these views, and getState returns whatever
 * was last stored. The view fields are final and set once in the constructor in parameter order,
 * so a subclass must pass its views in exactly that order.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.obletor.home.network.data.CoffeeUIState;

public abstract class CoffeeDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout animLayout;
    @NonNull
    public final SbuxImageView animView;
    @NonNull
    public final ConstraintLayout cardView;
    @NonNull
    public final RoundedImageView beanRoundedImage;
    @NonNull
    public final SbuxImageView cover;
    @NonNull
    public final SbuxDivider divider;
    @NonNull
    public final SbuxImageView beanImage;
    @NonNull
    public final SbuxImageView beanTagImage;
    @NonNull
    public final RoundedImageView beanOriginImage;
    @NonNull
    public final AppCompatTextView activityText;
    @NonNull
    public final AppCompatTextView beanNameText;
    @NonNull
    public final AppCompatButton unpackButton;

    /**
     * Last state given to setState: null before any call or after null is set. getState returns it
     * unchanged.
     */
    public CoffeeUIState mState;
    public CoffeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout animLayout
        , SbuxImageView animView
        , ConstraintLayout cardView
        , RoundedImageView beanRoundedImage
        , SbuxImageView cover
        , SbuxDivider divider
        , SbuxImageView beanImage
        , SbuxImageView beanTagImage
        , RoundedImageView beanOriginImage
        , AppCompatTextView activityText
        , AppCompatTextView beanNameText
        , AppCompatButton unpackButton
    ) {
        // The local field count sizes how many observable fields this binding can watch through
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.animLayout = animLayout;
        this.animView = animView;
        this.cardView = cardView;
        this.beanRoundedImage = beanRoundedImage;
        this.cover = cover;
        this.divider = divider;
        this.beanImage = beanImage;
        this.beanTagImage = beanTagImage;
        this.beanOriginImage = beanOriginImage;
        this.activityText = activityText;
        this.beanNameText = beanNameText;
        this.unpackButton = unpackButton;
    }
    /**
     * The implementation must assign mState for getState to see the new value.
     */
    public abstract void setState(@Nullable final CoffeeUIState State);
    @Nullable
    public CoffeeUIState getState() {
        return mState;
    }
}
