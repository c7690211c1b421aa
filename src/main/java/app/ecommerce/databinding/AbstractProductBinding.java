/*
 * Holds six typed view references for a product row layout. A concrete binding subclass passes
 * them in, and they are stored once in final fields in the constructor.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Parameters map by position, not by name: clInfo becomes rootLayout, ivArrow leadingIcon,
     * ivCar trailingIcon, tvParcel titleText, tvSingle subtitleText and tvTime priceText.
     */
    public AbstractProductBinding(Object obj, View view, int i, ConstraintLayout clInfo, AppCompatImageView ivArrow, AppCompatImageView ivCar, AppCompatTextView tvParcel, AppCompatTextView tvSingle,
            AppCompatTextView tvTime) {
        super(obj, view, i);
        this.rootLayout = clInfo;
        this.leadingIcon = ivArrow;
        this.trailingIcon = ivCar;
        this.titleText = tvParcel;
        this.subtitleText = tvSingle;
        this.priceText = tvTime;
    }
}
