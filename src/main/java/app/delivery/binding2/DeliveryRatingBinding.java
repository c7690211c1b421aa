/*
 * Abstract base for the delivery rating binding: it holds the rating layout's views, including two
 * RatingLayout rows, the comment input with its layout and counter, and the submit button, along
 * with the view model that concrete subclasses set.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldara.cn.delivery.ui.order.DeliveryRatingViewModel;
import com.jaldara.cn.delivery.widget.RatingLayout;

public abstract class DeliveryRatingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final ImageView ratingIcon;
    @NonNull
    public final TextView ratingTitle;
    @NonNull
    public final TextView ratingHint;
    @NonNull
    public final RatingLayout serviceRating;
    @NonNull
    public final RatingLayout foodRating;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final  TextInputLayout commentLayout;
    @NonNull
    public final TextView commentCounter;
    /**
     * Assigned by the concrete subclass's setViewModel and read when bindings execute.
     */
    public DeliveryRatingViewModel viewModel;

    /**
     * The first three arguments go to ViewDataBinding as binding component, root view and
     * observable slot count. The rest are the views found in the layout.
     */
    public DeliveryRatingBinding(Object o, View view, int n, ConstraintLayout rootLayout, EditText commentInput, ImageView ratingIcon, TextView ratingTitle, TextView ratingHint, RatingLayout serviceRating, RatingLayout foodRating, TextView submitButton, TextInputLayout commentLayout, TextView commentCounter) {
        super(o, view, n);
        this.rootLayout = rootLayout;
        this.commentInput = commentInput;
        this.ratingIcon = ratingIcon;
        this.ratingTitle = ratingTitle;
        this.ratingHint = ratingHint;
        this.serviceRating = serviceRating;
        this.foodRating = foodRating;
        this.submitButton = submitButton;
        this.commentLayout = commentLayout;
        this.commentCounter = commentCounter;
    }

    /**
     * Concrete bindings store the view model here and request a rebind.
     */
    public abstract void setViewModel(@Nullable DeliveryRatingViewModel viewModel);
}
