/*
 * Abstract binding for a store recommendation block. It holds seven views, including a carousel,
 * text views, an image and a badge, together with the recommendation being shown. Binding logic
 * and assignment of the recommendation are left to a subclass.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.carousel.CarouselViewPager;
import com.jaldara.cn.alvidex.custom.EllipsizingTextView;
import com.jaldara.cn.home.room.data.models.StoreRecommendRepresentation;

/**
 * Declares no setter, dirty flags or executeBindings of its own.
 */
public abstract class StoreRecommendBinding extends ViewDataBinding  {

    @NonNull
    public final CarouselViewPager carouselPager;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final EllipsizingTextView descriptionText;
    /**
     * Not assigned anywhere in this class.
     */
    public StoreRecommendRepresentation recommendation;

    public StoreRecommendBinding(Object bindingComponent, View root, int localFieldCount
            , CarouselViewPager carouselPager
            , TextView titleText
            , ConstraintLayout rootLayout
            , TextView subtitleText
            , AppCompatImageView imageView
            , AppCompatTextView badgeText
            , EllipsizingTextView descriptionText
    ) {
        // localFieldCount reserves the base binding's observable slots for whatever the subclass
        // registers; the view references are then stored as given.
        super(bindingComponent, root, localFieldCount);
        this.carouselPager = carouselPager;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.badgeText = badgeText;
        this.descriptionText = descriptionText;
    }

}
