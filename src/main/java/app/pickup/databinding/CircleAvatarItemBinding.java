/*
 * Holds direct references to the four views of a circle-avatar row (an icon, a round avatar image,
 * a title and a subtitle), so callers can reach them without lookups, plus a public view-model
 * slot. The constructor only passes the shared binding arguments to ViewDataBinding and stores the
 * views.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.custom.CircleImageView;

import app.coffee.card.injector.PersonCoffeeCardRepresentation;

public abstract class CircleAvatarItemBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it starts out null until something assigns it.
     */
    public PersonCoffeeCardRepresentation mViewModel;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView subtitleText;

    public CircleAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, CircleImageView avatarImage, AppCompatTextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
