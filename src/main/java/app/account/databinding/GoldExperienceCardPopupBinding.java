/*
 * Holds references to ten views of the account_gold_experience_card_popup_dialog layout and three
 * bindable variables: subtitle, visible and title. Getters return the mSubtitle, mVisible and
 * mTitle fields, but the setters are abstract, so a concrete subclass decides how a value is
 * stored and pushed into the views. Both inflate methods inflate the layout without a parent and
 * cast the result to this type.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class GoldExperienceCardPopupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final ConstraintLayout popupContainer;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final SbuxImageView icon;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final SbuxImageView backgroundImage;
    /**
     * Nothing in this class assigns these fields, so each getter returns null until a subclass's
     * setter stores a value.
     */
    public String mSubtitle;
    public Boolean mVisible;
    public String mTitle;


    public GoldExperienceCardPopupBinding(Object bindingComponent, View root, int localFieldCount, SbuxImageView icon, AppCompatTextView description, AppCompatButton actionButton, AppCompatImageView badgeImage, ConstraintLayout cardContainer, ConstraintLayout popupContainer, AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView statusText, SbuxImageView backgroundImage) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.description = description;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.cardContainer = cardContainer;
        this.popupContainer = popupContainer;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.backgroundImage = backgroundImage;
    }

    public abstract void setSubtitle(@Nullable String subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setTitle(@Nullable String title);
    @NonNull
    public static GoldExperienceCardPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, then follows the same path as the two-argument
        // form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoldExperienceCardPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false returns a detached root whose layout parameters
        // are not resolved against any parent; the caller must add the view somewhere itself.
        return ((GoldExperienceCardPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_gold_experience_card_popup_dialog, null, false, bindingComponent));
    }
}
