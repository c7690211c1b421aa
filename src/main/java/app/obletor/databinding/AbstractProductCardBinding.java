/*
 * Holds final references to the views of a product card layout so callers can reach them without
 * looking them up: a card, an image, a title, number and star views, and two constraint groups
 * that each have their own icon and text. The only logic is the constructor. It hands the binding
 * component, root view and observed-field count to ViewDataBinding and then stores each view.
 * ProductCardBinding supplies those views from its mapped bindings array and adds the rebinding
 * methods.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;

/**
 * Abstract because it only fixes the view fields; dirty tracking and executeBindings come from a
 * subclass such as ProductCardBinding.
 */
public abstract class AbstractProductCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView abText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout downLayout;
    @NonNull
    public final ConstraintLayout grayLayout;
    @NonNull
    public final AppCompatImageView downGrayIcon;
    @NonNull
    public final AppCompatTextView downGrayText;
    @NonNull
    public final AppCompatImageView grayIcon;
    @NonNull
    public final SbuxImageView productImage;
    @NonNull
    public final AppCompatImageView starIcon;
    @NonNull
    public final AppCompatImageView topStarIcon;
    @NonNull
    public final AppCompatTextView topNoText;
    @NonNull
    public final AppCompatTextView grayText;
    @NonNull
    public final AppCompatTextView noText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Views are stored by parameter position, so a subclass that passes them in a different order
     * would silently put the wrong view into a field of the same type, for example swapping
     * topNoText and noText, which are both AppCompatTextView.
     */
    public AbstractProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView abText,
                                         CardView cardView, ConstraintLayout downLayout, ConstraintLayout grayLayout,
                                         AppCompatImageView downGrayIcon, AppCompatTextView downGrayText, AppCompatImageView grayIcon,
                                         SbuxImageView productImage, AppCompatImageView starIcon, AppCompatImageView topStarIcon,
                                         AppCompatTextView topNoText, AppCompatTextView grayText, AppCompatTextView noText,
                                         AppCompatTextView titleText) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // ProductCardBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.abText = abText;
        this.cardView = cardView;
        this.downLayout = downLayout;
        this.grayLayout = grayLayout;
        this.downGrayIcon = downGrayIcon;
        this.downGrayText = downGrayText;
        this.grayIcon = grayIcon;
        this.productImage = productImage;
        this.starIcon = starIcon;
        this.topStarIcon = topStarIcon;
        this.topNoText = topNoText;
        this.grayText = grayText;
        this.noText = noText;
        this.titleText = titleText;
    }
}
