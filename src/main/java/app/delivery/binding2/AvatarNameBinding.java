/*
 * Holds the avatar image and name text views of a data-bound layout, each set once in the
 * constructor, with n passed to ViewDataBinding as its local-field count.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarNameBinding extends ViewDataBinding
{
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final TextView nameText;
    
    public AvatarNameBinding(final Object o, final View view, final int n, final RoundedImageView avatarImage, final TextView nameText) {
        super(o, view, n);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
