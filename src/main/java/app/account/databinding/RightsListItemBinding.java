/*
 * Binds one row of the item_member_center_rights_list layout to a RightsData item; the row holds
 * an icon, a title, an image, a description and a value inside nested containers. The static
 * inflate methods build the concrete subclass through ViewDataBinding.inflateInternal. That
 * subclass implements setRightsData, and getRightsData returns whatever rightsData currently
 * holds, which is null until something assigns it.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.RightsData;
import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class RightsListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SbuxImageView rightsImage;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Protected, so the subclass's setRightsData can store into it. It is read back unchanged by
     * getRightsData.
     */
    protected RightsData rightsData;

    /**
     * Seven views arrive by position, and three of them are AppCompatTextView. The subclass must
     * keep this order, or title, description and value would land in each other's fields.
     */
    public RightsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayoutCompat rootLayout, ConstraintLayout itemLayout, AppCompatImageView iconImage,
                                    AppCompatTextView titleText, SbuxImageView rightsImage, AppCompatTextView descText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rightsImage = rightsImage;
        this.descText = descText;
        this.valueText = valueText;
    }

    @NonNull
    public static RightsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RightsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the generated subclass, which is why the cast holds for this
        // layout.
        return (RightsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_member_center_rights_list, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public RightsData getRightsData() {
        return rightsData;
    }

    public abstract void setRightsData(@Nullable RightsData RightsData);
}
